// Stand-in for OtpTextView's OtpListener (aabhasjindal OtpTextView, not served) under the obfuscated
// name the code uses: a() is onInteractionListener, b(otp) is onOTPComplete.
package x1.a.a;

public interface c {
    void a();

    void b(String otp);
}
