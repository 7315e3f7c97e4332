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

    /**
     * ActionFileUpgradeUtil.upgradeAndDelete(actionFile, idProvider, downloadIndex, deleteOnFailure,
     * addNewDownloadsAsCompleted): action files are the download records of ExoPlayer before 2.10,
     * which ExoPlayer 2.19.1 can no longer read, so a file left from such a version is removed
     * without being carried into the index; with no file nothing happens.
     */
    public static void x1(java.io.File actionFile, Object idProvider, w1.i.a.b.k1.h downloadIndex,
            boolean deleteOnFailure, boolean addNewDownloadsAsCompleted) throws java.io.IOException {
        // Unlike the real upgradeAndDelete, which first merges the file's download requests into
        // downloadIndex, this stub only deletes the file and ignores the id provider, the index
        // and both flags.
        if (actionFile.exists() && !actionFile.delete()) {
            throw new java.io.IOException("Failed to delete " + actionFile);
        }
    }
}
