/*
 * One-method callback fired when the audio player's play queue changes.
 */
package app.core.util;

/**
 * Told when the audio player service's play queue changes (AudioPlayerService.setOnTrackChangeListener).
 */
public interface OnTrackChangeListener {
    void onTrackChanged();
}
