// Stand-in for com.google.firebase.auth.PhoneAuthOptions under its obfuscated name: what a phone verification needs.
package w1.i.c.o;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.Executor;

public final class y {
    public final FirebaseAuth a;
    /** timeout in seconds */
    public final Long b;
    public final a0 c;
    public final Executor d;
    /** phone number */
    public final String e;
    public final Activity f;
    /** resend token */
    public final z g;
    public final Object h;
    public final Object i;
    public final boolean j;

    /**
     * Takes every value as given, with none of the checks PhoneAuthOptions.Builder.build makes,
     * such as a required phone number and a timeout of 0 to 120 seconds.
     */
    public y(FirebaseAuth auth, Long timeoutSeconds, a0 callbacks, Executor executor, String phoneNumber, Activity activity,
             z forceResendingToken, Object multiFactorSession, Object multiFactorInfo, boolean requireSmsValidation) {
        this.a = auth;
        this.b = timeoutSeconds;
        this.c = callbacks;
        this.d = executor;
        this.e = phoneNumber;
        this.f = activity;
        this.g = forceResendingToken;
        this.h = multiFactorSession;
        this.i = multiFactorInfo;
        this.j = requireSmsValidation;
    }
}
