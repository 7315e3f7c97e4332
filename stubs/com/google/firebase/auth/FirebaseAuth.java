// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth is not served): phone sign-in on this device.
// A credential signs in when its code is the one PhoneAuthProvider sent for its verification id; the user id
// is the same for the same phone number.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import w1.i.c.o.p;
import w1.i.c.o.x;

public final class FirebaseAuth {
    /** One per FirebaseApp, by name; a new app of that name gets a new one. */
    private static final Map<String, FirebaseAuth> instances = new HashMap<>();

    private final FirebaseApp app;
    private p currentUser;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        FirebaseAuth auth = instances.get(app.getName());
        if (auth == null || auth.app != app) {
            auth = new FirebaseAuth(app);
            instances.put(app.getName(), auth);
        }
        return auth;
    }

    public synchronized p getCurrentUser() {
        return currentUser;
    }

    /** Completes with the signed-in user, or fails with an invalid-credentials exception. */
    public synchronized Task<Object> signInWithCredential(x credential) {
        String phoneNumber = PhoneAuthProvider.phoneNumberFor(credential.a, credential.b);
        if (phoneNumber == null) {
            return Tasks.forException(new w1.i.c.o.i("The verification code is invalid for this verification id."));
        }
        // The user id here is a name-based UUID of the phone number, made on the device; real
        // Firebase assigns the uid on its servers.
        String uid = UUID.nameUUIDFromBytes(phoneNumber.getBytes(StandardCharsets.UTF_8)).toString();
        currentUser = new p(uid, phoneNumber);
        return Tasks.forResult(currentUser);
    }
}
