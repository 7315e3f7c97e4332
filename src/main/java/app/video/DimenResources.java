/*
 * Re-exports app.R.dimen._10sdp under the app.video package for video screen code.
 */
package app.video;

/**
 * Dimension ids of the video screens.
 */
public final class DimenResources {
    public static final int _10sdp = app.R.dimen._10sdp;
}
