/*
 * Hands the Application to superclass a, then runs j.f on it; nothing else is declared.
 */
package app.audiosearch.ui;

import android.app.Application;

import r1.y.c.j;

import v1.q.a;

public final class AudioViewModel extends a {
    public AudioViewModel(Application application) {
        super(application);
        j.f(application, "application");
    }
}
