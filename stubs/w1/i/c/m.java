// Stand-in for com.google.firebase.FirebaseTooManyRequestsException under its obfuscated name.
package w1.i.c;

public class m extends i {
    public m(String message) {
        super(message);
    }
}
