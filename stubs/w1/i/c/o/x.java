// Stand-in for com.google.firebase.auth.PhoneAuthCredential under its obfuscated name: a verification id and the code typed for it.
package w1.i.c.o;

public final class x {
    public final String a;
    public final String b;

    public x(String verificationId, String smsCode) {
        this.a = verificationId;
        this.b = smsCode;
    }

    /** PhoneAuthProvider.getCredential */
    public static x D0(String verificationId, String smsCode) {
        return new x(verificationId, smsCode);
    }
}
