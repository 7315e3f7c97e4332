/*
 * Declares a single no-argument callback, onComplete, that returns nothing.
 */
package app.audio.download;

public interface DownloadCallback {
    void onComplete();
}
