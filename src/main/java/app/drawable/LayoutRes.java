package app.drawable;

/** Layout resources of the book screens, under the names their files use. */
public final class LayoutRes {
    public static final int fragment_book = app.R.layout.fragment_book;

    private LayoutRes() {
    }
}
