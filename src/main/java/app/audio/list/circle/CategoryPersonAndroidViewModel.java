package app.audio.list.circle;

import android.app.Application;

import v1.q.a;

/**
 * Application-bound view model for the category person list
 */
public final class CategoryPersonAndroidViewModel extends a {

    /**
     * This passes the application to the superclass and keeps no state of its own.
     */
    public CategoryPersonAndroidViewModel(Application application) {
        super(application);
    }
}
