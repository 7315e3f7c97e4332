/*
 * Re-exports the audio list-item layout id from the app's resources.
 */
package app.book;

/** List-item layouts, under the names the library's files use. */
public final class BookLayouts {
    public static final int recycler_list_item_audio = app.R.layout.recycler_list_item_audio;

    private BookLayouts() {
    }
}
