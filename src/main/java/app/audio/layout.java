/*
 * Re-exports one list-item layout id from the app's resources.
 */
package app.audio;

/** Layout ids under this holder's name (the app's R). */
public final class layout {
    public static final int recycler_list_item_audio = app.R.layout.recycler_list_item_audio;
}
