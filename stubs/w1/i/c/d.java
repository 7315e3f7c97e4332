// Stand-in for com.google.firebase.FirebaseApp's static entry points: hands on to the real FirebaseApp and, as the
// messaging SDK does on start, makes sure the app has a messaging token.
package w1.i.c;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessagingService;

public final class d {
    /** initializeApp */
    public static FirebaseApp g(Context context) {
        FirebaseApp app = FirebaseApp.initializeApp(context);
        FirebaseMessagingService.issueToken(context);
        return app;
    }

    /** getInstance */
    public static FirebaseApp c() {
        return FirebaseApp.getInstance();
    }
}
