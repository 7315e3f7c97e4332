/*
 * Re-exports the add-to-favourite and remove-from-favourite menu string ids. The private
 * constructor prevents instances.
 */
package app.common.res;

/** Strings shared by the item menus, under the names the book menu uses. */
public final class CommonStringIds {
    public static final int menu_add_to_my_favorite = app.R.string.menu_add_to_my_favorite;
    public static final int menu_remove_from_my_favorite = app.R.string.menu_remove_from_my_favorite;

    private CommonStringIds() {
    }
}
