package app.reader;

/** Layout resources of the reader, under the names its files use. */
public final class LayoutIds {
    public static final int folio_activity = app.R.layout.folio_activity;
    public static final int reader_config = app.R.layout.reader_config;
    public static final int activity_blog_reader_swipe = app.R.layout.activity_blog_reader_swipe;

    private LayoutIds() {
    }
}
