/*
 * Re-exports app.R.layout.fragment_video_list_circle so video screen code can reference it from
 * here.
 */
package app.video;

/**
 * Layout ids of the video screens.
 */
public final class LayoutResources {
    public static final int fragment_video_list_circle = app.R.layout.fragment_video_list_circle;
}
