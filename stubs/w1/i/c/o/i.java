// Stand-in for com.google.firebase.auth.FirebaseAuthInvalidCredentialsException under its obfuscated name.
package w1.i.c.o;

/**
 * Extends FirebaseException directly and carries no error code, unlike the real exception, which
 * is a FirebaseAuthException.
 */
public class i extends w1.i.c.i {
    public i(String message) {
        super(message);
    }
}
