// Stand-in for com.google.firebase.auth.PhoneAuthProvider (firebase-auth is not served): sends a new six-digit code by
// SMS to the number, reports the verification id through the options' callbacks, and remembers the code for sign-in.
package com.google.firebase.auth;

import android.telephony.SmsManager;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import w1.i.c.o.y;
import w1.i.c.o.z;

public final class PhoneAuthProvider {
    private static final SecureRandom random = new SecureRandom();
    /** verification id -> {phone number, code} */
    private static final Map<String, String[]> sent = new HashMap<>();

    public static void verifyPhoneNumber(final y options) {
        final String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        synchronized (sent) {
            sent.put(verificationId, new String[]{options.e, code});
        }
        // In this stub the code goes out as an SMS from this device; Firebase sends it from its
        // own servers.
        SmsManager.getDefault().sendTextMessage(options.e, null, code + " is your verification code.", null, null);
        options.d.execute(() -> options.c.b(verificationId, new z()));
    }

    /** The phone number the code was sent to, when it is the code sent for this verification id. */
    static String phoneNumberFor(String verificationId, String code) {
        synchronized (sent) {
            String[] entry = verificationId != null ? sent.get(verificationId) : null;
            return entry != null && entry[1].equals(code) ? entry[0] : null;
        }
    }
}
