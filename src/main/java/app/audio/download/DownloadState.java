package app.audio.download;

/**
 * Where a track's download stands, in the order of ExoPlayer's download state codes 0 to 4.
 */
public enum DownloadState {
    DOWNLOAD_START,
    DOWNLOAD_RESUME,
    DOWNLOAD_PAUSE,
    DOWNLOAD_COMPLETED,
    DOWNLOAD_RETRY
}
