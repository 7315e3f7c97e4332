/*
 * Passes the Application to its v1.q.a superclass and adds no state or methods of its own.
 */
package app.blog.list;

import android.app.Application;

import androidx.annotation.NonNull;

import r1.y.c.j;

public final class BlogViewModel extends v1.q.a {

    public BlogViewModel(@NonNull Application application) {
        super(application);
        j.f(application, "application");
    }
}
