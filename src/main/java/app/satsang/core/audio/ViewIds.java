/*
 * Re-exposes nine app.R.id values for the audio_kirtan sections under their own names, each
 * reading the R.id field of the same name.
 */
package app.satsang.core.audio;

/** Id ids under this holder's name (the app's R). */
public final class ViewIds {
    public static final int audio_kirtan_recycler_view_all_albums = app.R.id.audio_kirtan_recycler_view_all_albums;
    public static final int audio_kirtan_recycler_view_all_kirtans = app.R.id.audio_kirtan_recycler_view_all_kirtans;
    public static final int audio_kirtan_recycler_view_instrumental = app.R.id.audio_kirtan_recycler_view_instrumental;
    public static final int audio_kirtan_recycler_view_occasion = app.R.id.audio_kirtan_recycler_view_occasion;
    public static final int audio_kirtan_recycler_view_trending = app.R.id.audio_kirtan_recycler_view_trending;
    /**
     * Count headers exist for all_albums, all_kirtans, instrumental and trending; occasion has a
     * list id here but no count-header id.
     */
    public static final int audio_kirtan_text_view_count_header_all_albums = app.R.id.audio_kirtan_text_view_count_header_all_albums;
    public static final int audio_kirtan_text_view_count_header_all_kirtans = app.R.id.audio_kirtan_text_view_count_header_all_kirtans;
    public static final int audio_kirtan_text_view_count_header_instrumental = app.R.id.audio_kirtan_text_view_count_header_instrumental;
    public static final int audio_kirtan_text_view_count_header_trending = app.R.id.audio_kirtan_text_view_count_header_trending;
}
