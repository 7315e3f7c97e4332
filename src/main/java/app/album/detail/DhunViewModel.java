/*
 * View model with no state of its own; it only passes the application to its superclass.
 */
package app.album.detail;

import android.app.Application;

import r1.y.c.j;

public final class DhunViewModel extends v1.q.a {

    public DhunViewModel(Application application) {
        super(application);
        j.f(application, "application");
    }
}
