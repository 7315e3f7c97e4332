/*
 * Aliases the page fragment layout id from the app's R.layout.
 */
package app.resource.ids;

/** Layout resources under the names the page screen uses. */
public final class LayoutIds {
    public static final int fragment_page = app.R.layout.fragment_page;
}
