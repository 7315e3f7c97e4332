/*
 * Re-exports two colour ids from the app's R class under this holder's name.
 */
package app.client.mobile.main;

/** Color ids under this holder's name (the app's R). */
public final class ColorIds {
    public static final int colorWhite = app.R.color.colorWhite;
    public static final int notification_unread_color = app.R.color.notification_unread_color;
}
