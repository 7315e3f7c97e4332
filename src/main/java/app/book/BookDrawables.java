/*
 * Re-exports the login background drawable id from the app's resources.
 */
package app.book;

/** Drawables, under the names the library's files use. */
public final class BookDrawables {
    public static final int login_background = app.R.drawable.login_background;

    private BookDrawables() {
    }
}
