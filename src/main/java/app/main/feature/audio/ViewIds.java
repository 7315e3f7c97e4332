/*
 * Re-exposes the audio_katha_ section ids under their own names, each constant reading the
 * app.R.id field of the same name; the class holds nothing but these static fields.
 */
package app.main.feature.audio;

/** View ids under this holder's name (the app's R). */
public final class ViewIds {
    /**
     * Nine list ids, one for each section: aakhyano, all_albums, all_katha, authors, category,
     * kiratn_vivechan, orators, recently_streamed_katha and trending.
     */
    public static final int audio_katha_recycler_view_aakhyano = app.R.id.audio_katha_recycler_view_aakhyano;
    public static final int audio_katha_recycler_view_all_albums = app.R.id.audio_katha_recycler_view_all_albums;
    public static final int audio_katha_recycler_view_all_katha = app.R.id.audio_katha_recycler_view_all_katha;
    public static final int audio_katha_recycler_view_authors = app.R.id.audio_katha_recycler_view_authors;
    public static final int audio_katha_recycler_view_category = app.R.id.audio_katha_recycler_view_category;
    public static final int audio_katha_recycler_view_kiratn_vivechan = app.R.id.audio_katha_recycler_view_kiratn_vivechan;
    public static final int audio_katha_recycler_view_orators = app.R.id.audio_katha_recycler_view_orators;
    public static final int audio_katha_recycler_view_recently_streamed_katha = app.R.id.audio_katha_recycler_view_recently_streamed_katha;
    public static final int audio_katha_recycler_view_trending = app.R.id.audio_katha_recycler_view_trending;
    /**
     * One count-header id for each section above, with the same suffix, so every list id here has
     * exactly one matching header id.
     */
    public static final int audio_katha_text_view_count_header_aakhyano = app.R.id.audio_katha_text_view_count_header_aakhyano;
    public static final int audio_katha_text_view_count_header_all_albums = app.R.id.audio_katha_text_view_count_header_all_albums;
    public static final int audio_katha_text_view_count_header_all_katha = app.R.id.audio_katha_text_view_count_header_all_katha;
    public static final int audio_katha_text_view_count_header_authors = app.R.id.audio_katha_text_view_count_header_authors;
    public static final int audio_katha_text_view_count_header_category = app.R.id.audio_katha_text_view_count_header_category;
    public static final int audio_katha_text_view_count_header_kiratn_vivechan = app.R.id.audio_katha_text_view_count_header_kiratn_vivechan;
    public static final int audio_katha_text_view_count_header_orators = app.R.id.audio_katha_text_view_count_header_orators;
    public static final int audio_katha_text_view_count_header_recently_streamed_katha = app.R.id.audio_katha_text_view_count_header_recently_streamed_katha;
    public static final int audio_katha_text_view_count_header_trending = app.R.id.audio_katha_text_view_count_header_trending;
}
