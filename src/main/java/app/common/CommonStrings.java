/*
 * Re-exports the API error and API failure message ids from the app's R class. The holder is never
 * instantiated.
 */
package app.common;

/** Common strings, under the names the library's files use. */
public final class CommonStrings {
    public static final int api_error_message = app.R.string.api_error_message;
    public static final int api_failure_message = app.R.string.api_failure_message;

    private CommonStrings() {
    }
}
