/*
 * Subclass of v1.q.a that only passes the Application to its superclass and adds nothing.
 */
package app.album.repository;

import android.app.Application;

public final class TrackAlbumViewModel extends v1.q.a {
    public TrackAlbumViewModel(Application application) {
        super(application);
    }
}
