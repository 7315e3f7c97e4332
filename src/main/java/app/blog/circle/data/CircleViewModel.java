/*
 * View model shell that only passes the Application to its superclass.
 */
package app.blog.circle.data;

import android.app.Application;

public final class CircleViewModel extends v1.q.a {

    public CircleViewModel(Application application) {
        super(application);
    }
}
