/*
 * Aliases the API error and failure message strings; the base module's StringResources holds the
 * same ids.
 */
package app.res.common;

/** Common strings, under the names the library's files use. */
public final class CommonStringResources {
    public static final int api_error_message = app.R.string.api_error_message;
    public static final int api_failure_message = app.R.string.api_failure_message;

    private CommonStringResources() {
    }
}
