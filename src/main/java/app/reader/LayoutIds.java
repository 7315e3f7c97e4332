/*
 * Aliases the reader's eleven layout ids from the app's R.layout. They are the reader activity and
 * its settings panel, the note and correction bottom sheets, rows for bookmarks, highlights and
 * notes, the book index item, the highlight list fragment and a swiping blog reader activity.
 */
package app.reader;

/** Layout resources of the reader, under the names its files use. */
public final class LayoutIds {
    public static final int folio_activity = app.R.layout.folio_activity;
    public static final int reader_config = app.R.layout.reader_config;
    public static final int fragment_note_bottom_sheet = app.R.layout.fragment_note_bottom_sheet;
    public static final int note_bottom_sheet = app.R.layout.note_bottom_sheet;
    public static final int fragment_correction_bottom_sheet = app.R.layout.fragment_correction_bottom_sheet;
    public static final int row_book_mark = app.R.layout.row_book_mark;
    public static final int row_highlight = app.R.layout.row_highlight;
    public static final int row_notes = app.R.layout.row_notes;
    public static final int book_index_item_layout = app.R.layout.book_index_item_layout;
    public static final int fragment_highlight_list = app.R.layout.fragment_highlight_list;
    public static final int activity_blog_reader_swipe = app.R.layout.activity_blog_reader_swipe;

    private LayoutIds() {
    }
}
