// Stand-in for com.google.firebase.FirebaseException under its obfuscated name.
package w1.i.c;

import com.google.firebase.FirebaseException;

public class i extends FirebaseException {
    public i(String message) {
        super(message);
    }
}
