// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (crash reporting service): records a non-fatal
// exception in the log.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    /**
     * The exception is only logged here; Crashlytics uploads it as a non-fatal report.
     */
    public void recordException(Throwable throwable) {
        Log.e("FirebaseCrashlytics", "Non-fatal exception recorded", throwable);
    }
}
