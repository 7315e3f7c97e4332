/*
 * Re-exposes four app.R.id values under the same names: a list id and a count-header id each for
 * the dhun_by_raaga and singer sections.
 */
package app.lib.core.audio;

/** Id ids under this holder's name (the app's R). */
public final class ViewIds {
    public static final int audio_dhun_recycler_view_dhun_by_raaga = app.R.id.audio_dhun_recycler_view_dhun_by_raaga;
    public static final int audio_dhun_recycler_view_singer = app.R.id.audio_dhun_recycler_view_singer;
    public static final int audio_dhun_text_view_count_header_dhun_by_raaga = app.R.id.audio_dhun_text_view_count_header_dhun_by_raaga;
    public static final int audio_dhun_text_view_count_header_singer = app.R.id.audio_dhun_text_view_count_header_singer;
}
