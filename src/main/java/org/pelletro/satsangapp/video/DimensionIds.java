/*
 * Gives the video package its own name for a shared dimension resource.
 */
package org.pelletro.satsangapp.video;

/**
 * Dimension ids of the video player.
 */
public final class DimensionIds {
    public static final int _12sdp = app.R.dimen._12sdp;
}
