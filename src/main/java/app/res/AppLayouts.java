/*
 * Collects fifteen layout ids from the app's R.layout for the audio screens. They include the list
 * and detail fragments for each audio kind, the mood and occasion rows, the player and trimmer
 * activities, the playlist dialogs, and the up-next and other rows. Each value is the app's own
 * id, so inflating through this holder or through R gives the same layout.
 */
package app.res;

/** Layout ids under this holder's name (the app's R). */
public final class AppLayouts {
    public static final int audio_list_square_fragment = app.R.layout.audio_list_square_fragment;
    public static final int fragment_audio = app.R.layout.fragment_audio;
    public static final int fragment_audio_books = app.R.layout.fragment_audio_books;
    public static final int fragment_audio_detail = app.R.layout.fragment_audio_detail;
    public static final int fragment_audio_dhun = app.R.layout.fragment_audio_dhun;
    public static final int fragment_audio_kirtan = app.R.layout.fragment_audio_kirtan;
    public static final int fragment_audio_list_circle = app.R.layout.fragment_audio_list_circle;
    public static final int recycler_list_item_mood = app.R.layout.recycler_list_item_mood;
    public static final int recycler_list_item_occasion = app.R.layout.recycler_list_item_occasion;
    public static final int activity_audio_player = app.R.layout.activity_audio_player;
    public static final int activity_audio_trimmer = app.R.layout.activity_audio_trimmer;
    public static final int dialog_playlist = app.R.layout.dialog_playlist;
    /**
     * Several other holders alias this same dialog layout, so editing it changes every
     * new-playlist dialog.
     */
    public static final int new_playlist_create_dialog = app.R.layout.new_playlist_create_dialog;
    public static final int recycler_list_item_audio_upnext_upnext = app.R.layout.recycler_list_item_audio_upnext_upnext;
    public static final int recycler_list_item_other = app.R.layout.recycler_list_item_other;
}
