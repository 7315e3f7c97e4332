/*
 * Aliases the app's kirtan and dhun video fragment layout ids for this package.
 */
package app.main.modules.video;

/** Layout ids under this package's name (the app's R). */
public final class LayoutIds {
    public static final int fragment_video_kirtan = app.R.layout.fragment_video_kirtan;
    public static final int fragment_video_dhun = app.R.layout.fragment_video_dhun;
}
