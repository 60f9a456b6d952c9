// Stand-in for the simulation runtime's description page entry; the description window that would open its path is not part of it.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;

  public HtmlPageInfo(LocaleItem localeItem, String path, String keywords) { this.localeItem = localeItem; }

  public LocaleItem getLocaleItem() { return localeItem; }
}
