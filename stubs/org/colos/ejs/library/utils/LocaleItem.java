// Stand-in for the simulation runtime's locale entry: the default item or one of the available Java locales.
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
  private static final String DEFAULT = "_default_";
  private final String name;
  private final Locale locale;

  private LocaleItem(String name, Locale locale) {
    this.name = name;
    this.locale = locale;
  }

  /** The default item for "_default_", an item for the name of an available locale such as "zh_TW", else null. */
  public static LocaleItem getLocaleItem(String name) {
    if (DEFAULT.equals(name)) return new LocaleItem(name, Locale.ROOT);
    for (Locale locale : Locale.getAvailableLocales()) {
      if (locale.toString().equals(name)) return new LocaleItem(name, locale);
    }
    return null;
  }

  public boolean isDefaultItem() { return DEFAULT.equals(name); }
  public Locale getLocale() { return locale; }

  @Override
  public boolean equals(Object other) { return other instanceof LocaleItem && ((LocaleItem) other).name.equals(name); }
  @Override
  public int hashCode() { return name.hashCode(); }
}
