package app.search.results.track;

import android.app.Application;

import r1.y.c.j;

import v1.q.a;

/**
 * Holds no state; it only hands the application to the superclass.
 */
public final class TrackSearchViewModel extends a {
    public TrackSearchViewModel(Application application) {
        super(application);
        j.f(application, "application");
    }
}
