// Stand-in for the simulation runtime's translator: the model's resource bundle, read per locale.
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TranslatorResourceUtil {
  private final String baseName;

  public TranslatorResourceUtil(String baseName) { this.baseName = baseName; }

  /** The value of the key in the bundle of that locale, or null when no bundle holds it. */
  public String getString(LocaleItem item, String key) {
    try {
      ResourceBundle bundle = ResourceBundle.getBundle(baseName, item==null ? java.util.Locale.ROOT : item.getLocale(),
        ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES));
      return bundle.containsKey(key) ? bundle.getString(key) : null;
    } catch (MissingResourceException exc) { return null; }
  }
}
