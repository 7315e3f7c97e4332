// Stand-in for com.google.firebase.auth.FirebaseUser under its obfuscated name: the signed-in phone user.
package w1.i.c.o;

/**
 * Holds only a uid and a phone number, while the real FirebaseUser is abstract and carries much
 * more.
 */
public final class p {
    public final String a;
    public final String b;

    public p(String uid, String phoneNumber) {
        this.a = uid;
        this.b = phoneNumber;
    }

    public String getUid() {
        return a;
    }

    public String getPhoneNumber() {
        return b;
    }
}
