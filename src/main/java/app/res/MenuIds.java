/*
 * Constant integer ids for the notification and sort menus.
 */
package app.res;

public final class MenuIds {
    public static final int menu_notification = 2131623941;
    public static final int menu_sort;

    static {
        menu_sort = 2131623943;
    }
}
