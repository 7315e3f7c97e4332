/*
 * Holds int ids for five menu-named fields, in ascending order. Three are blank finals set in the
 * static initializer, and two are compile-time constants.
 */
package app.reader;

public final class MenuIds {
  public static final int menu_blog_reader;

  public static final int menu_main;

  public static final int menu_notification = 2131623941;

  public static final int menu_search;

  public static final int menu_sort = 2131623943;

  static {
    menu_blog_reader = 2131623938;
    menu_main = 2131623940;
    menu_search = 2131623942;
  }
}
