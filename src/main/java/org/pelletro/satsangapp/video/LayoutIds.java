/*
 * Gives the video package its own name for the player layout resource.
 */
package org.pelletro.satsangapp.video;

/**
 * Layout ids of the video player.
 */
public final class LayoutIds {
    public static final int activity_youtube_video_player = app.R.layout.activity_youtube_video_player;
}
