/*
 * Names the six download states a track can be in and maps each one to the fixed label text shown
 * for it.
 */
package app.audio.download;

/**
 * Where a track's download stands, in the order of ExoPlayer's download state codes 0 to 4.
 */
public enum DownloadState {
    DOWNLOAD_START,
    DOWNLOAD_RESUME,
    DOWNLOAD_PAUSE,
    DOWNLOAD_COMPLETED,
    DOWNLOAD_RETRY,
    DOWNLOAD_QUEUE;

    /** The label the lists and the download queue table store for this state. */
    public String getValue() {
        // DOWNLOAD_START has no case of its own and takes the default label, as would any constant
        // added later without a case.
        switch (this) {
            case DOWNLOAD_RESUME: return "Resume Download";
            case DOWNLOAD_PAUSE: return "Pause Download";
            case DOWNLOAD_COMPLETED: return "Downloaded";
            case DOWNLOAD_RETRY: return "Retry Download";
            case DOWNLOAD_QUEUE: return "Download In Queue";
            default: return "Start Download";
        }
    }
}
