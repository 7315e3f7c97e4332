package app.audio.album.ui;

import android.app.Application;

import r1.y.c.j;

/**
 * Holds no state of its own. The application goes straight to the superclass.
 */
public final class AlbumFetchViewModel extends v1.q.a {
    public AlbumFetchViewModel(Application application) {
        super(application);
        j.f(application, "application");
    }
}
