/*
 * Re-exports the status view, image view and text view ids from the app's R class.
 */
package app.home;

/** View ids under the names the home screen's files use. */
public final class ResourceIds {
    public static final int circular_status_view = app.R.id.circular_status_view;
    public static final int image_view = app.R.id.image_view;
    public static final int textView = app.R.id.textView;
}
