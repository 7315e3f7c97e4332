/*
 * Re-exports one album list-item layout id. The private constructor keeps the holder from being
 * instantiated.
 */
package app.client.modules.common;

/** Common list-item layouts, under the names the library's files use. */
public final class layout {
    public static final int recycler_list_item_album = app.R.layout.recycler_list_item_album;

    private layout() {
    }
}
