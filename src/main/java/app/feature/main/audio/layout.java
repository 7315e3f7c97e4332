/*
 * Re-exports the playlist dialog layout id from the app's R class.
 */
package app.feature.main.audio;

/** Layout ids under this package's name (the app's R). */
public final class layout {
    public static final int dialog_playlist = app.R.layout.dialog_playlist;
}
