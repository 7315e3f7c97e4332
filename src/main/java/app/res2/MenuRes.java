/*
 * Holds fixed integer identifiers for five menu resources as compile-time constants.
 */
package app.res2;

public final class MenuRes {

    public static final int menu_blog_reader = 2131623938;
    public static final int menu_main = 2131623940;
    public static final int menu_notification = 2131623941;
    public static final int menu_search = 2131623942;
    public static final int menu_sort = 2131623943;
}
