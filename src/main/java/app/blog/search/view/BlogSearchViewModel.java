/*
 * Adds nothing to v1.q.a beyond passing the application up and calling j.f on it.
 */
package app.blog.search.view;

import android.app.Application;

import r1.y.c.j;

public final class BlogSearchViewModel extends v1.q.a {
    public BlogSearchViewModel(Application application) {
        super(application);
        j.f(application, "application");
    }
}
