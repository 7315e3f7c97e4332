/*
 * Holds no state of its own; the constructor only passes the Application on to the superclass.
 */
package app.video.album.callback;

import android.app.Application;

/**
 * CATEGORYPERSONVIEWMODEL CLASS INHERITS ANDROIDVIEWMODEL.
 */
public final class CategoryPersonViewModel extends v1.q.a {

    public CategoryPersonViewModel(Application application) {
        super(application);
        r1.y.c.j.f(application, "application");
    }
}
