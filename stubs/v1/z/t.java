package v1.z;

import android.text.TextUtils;

/**
 * Stand-in for an obfuscated bag of static checks merged from several libraries (Play services'
 * Preconditions, ExoPlayer's Assertions).
 */
public final class t {
    private t() {
    }

    /** checkNotNull(reference, message) */
    public static <T> T u(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /** checkNotNull(reference) */
    public static <T> T y(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** checkNotEmpty(string, message) */
    public static String r(String string, Object errorMessage) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return string;
    }

    /** checkArgument(expression, message) */
    public static void m(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /** checkState(expression) */
    public static void z(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
