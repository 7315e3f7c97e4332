// Stand-in for aabhasjindal's OtpTextView (not served): a plain view holding one six-digit field b;
// every edit tells the listener (a), and six digits hand the code on (b).
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * One plain EditText stands in for the library's row of separate digit boxes.
 */
public class OtpTextView extends FrameLayout {
    /**
     * Fixed here and read from no attribute, whereas the library takes the length from the
     * layout's length attribute.
     */
    private static final int LENGTH = 6;
    /** the field the digits are typed into */
    public final EditText b;
    private x1.a.a.c otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        b = new EditText(context);
        b.setInputType(InputType.TYPE_CLASS_NUMBER);
        b.setFilters(new InputFilter[] {new InputFilter.LengthFilter(LENGTH)});
        addView(b, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        b.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (otpListener != null) {
                    otpListener.a();
                    if (s.length() == LENGTH) {
                        otpListener.b(s.toString());
                    }
                }
            }
        });
    }

    public void setOtpListener(x1.a.a.c listener) {
        this.otpListener = listener;
    }

    public String getOTP() {
        return b.getText().toString();
    }

    public void setOTP(CharSequence otp) {
        b.setText(otp);
    }
}
