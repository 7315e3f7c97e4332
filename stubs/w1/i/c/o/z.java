// Stand-in for com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken under its obfuscated name.
package w1.i.c.o;

public final class z {
}
