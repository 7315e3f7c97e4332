package app.audio.list.square;

import android.app.Application;

import v1.q.a;

/**
 * Application-bound view model for the track album list
 */
public final class TrackAlbumAndroidViewModel extends a {

    /**
     * This passes the application to the superclass and keeps no state of its own.
     */
    public TrackAlbumAndroidViewModel(Application application) {
        super(application);
    }
}
