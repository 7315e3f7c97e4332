/*
 * Re-exports the book screen, book details and book more-menu layout ids from the app's R class.
 * The holder is never instantiated.
 */
package app.drawable;

/** Layout resources of the book screens, under the names their files use. */
public final class LayoutRes {
    public static final int fragment_book = app.R.layout.fragment_book;
    public static final int book_details_fragment = app.R.layout.book_details_fragment;
    public static final int fragment_book_more_menu = app.R.layout.fragment_book_more_menu;

    private LayoutRes() {
    }
}
