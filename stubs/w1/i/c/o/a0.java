// Stand-in for com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks under its obfuscated name.
package w1.i.c.o;

/**
 * Has no onCodeAutoRetrievalTimeOut, which the real callbacks also offer.
 */
public abstract class a0 {
    /** onCodeSent */
    public void b(String verificationId, z token) {
    }

    /** onVerificationCompleted */
    public abstract void c(x credential);

    /** onVerificationFailed */
    public abstract void d(w1.i.c.i exception);
}
