/*
 * Re-exports the stories list-item layout id from the app's R class.
 */
package app.home;

/** Layout resources under the names the home screen's files use. */
public final class LayoutIds {
    public static final int recycler_list_item_stories = app.R.layout.recycler_list_item_stories;
}
