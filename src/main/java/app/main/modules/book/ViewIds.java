package app.main.modules.book;

/** View ids of the new-playlist dialog, under the names its files use. */
public final class ViewIds {
    public static final int my_library_text_view_create_playlist = app.R.id.my_library_text_view_create_playlist;

    private ViewIds() {
    }
}
