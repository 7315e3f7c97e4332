// Stand-in for the rilixtech CountryCodePicker (not served): a plain text view showing "+code" of the
// selected region (attribute ccp_defaultNameCode, else the locale's country), a pick dialog on click,
// and the registered phone number field parsed and validated with the real libphonenumber.
// F = phone-number watcher enabled, i() = attach that watcher, e() = isValid, as the code names them.
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * Shows just the "+code" text, while the library's picker is a RelativeLayout with a flag, code
 * and optional name that opens a searchable country dialog.
 */
public class CountryCodePicker extends AppCompatTextView {
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    /** Whether i() formats the registered number field while typing. */
    public boolean F = true;

    private final PhoneNumberUtil util = PhoneNumberUtil.getInstance();
    private String region;
    private TextView numberView;
    private PhoneNumberFormattingTextWatcher watcher;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        String code = attrs == null ? null : attrs.getAttributeValue(NS, "ccp_defaultNameCode");
        if (code == null || code.isEmpty()) code = Locale.getDefault().getCountry();
        setCountryForNameCode(code);
        setOnClickListener(v -> showPicker());
    }

    public void setCountryForNameCode(String nameCode) {
        region = nameCode == null ? "" : nameCode.toUpperCase(Locale.ROOT);
        setText("+" + getSelectedCountryCodeAsInt());
        if (watcher != null) i();
    }

    public String getSelectedCountryNameCode() {
        return region;
    }

    public int getSelectedCountryCodeAsInt() {
        return util.getCountryCodeForRegion(region);
    }

    public String getSelectedCountryCodeWithPlus() {
        return "+" + getSelectedCountryCodeAsInt();
    }

    public void setTypeFace(Typeface typeface) {
        setTypeface(typeface);
    }

    public void setRegisteredPhoneNumberTextView(TextView view) {
        numberView = view;
    }

    public TextView getRegisteredPhoneNumberTextView() {
        return numberView;
    }

    /** Formats the registered number field for the selected region while the user types. */
    public void i() {
        if (numberView == null) return;
        if (watcher != null) numberView.removeTextChangedListener(watcher);
        watcher = new PhoneNumberFormattingTextWatcher(region);
        numberView.addTextChangedListener(watcher);
    }

    /** The registered field's number parsed for the selected region, or null when it does not parse. */
    public y1.a.a.a.j getPhoneNumber() {
        Phonenumber.PhoneNumber number = parse();
        return number == null ? null : new y1.a.a.a.j(number);
    }

    public String getFullNumber() {
        Phonenumber.PhoneNumber number = parse();
        return number == null ? String.valueOf(getSelectedCountryCodeAsInt())
                : util.format(number, PhoneNumberUtil.PhoneNumberFormat.E164).substring(1);
    }

    public String getFullNumberWithPlus() {
        return "+" + getFullNumber();
    }

    /** isValid: the registered number is a valid number of the selected region. */
    public boolean e() {
        Phonenumber.PhoneNumber number = parse();
        return number != null && util.isValidNumberForRegion(number, region);
    }

    private Phonenumber.PhoneNumber parse() {
        if (numberView == null) return null;
        try {
            return util.parse(numberView.getText().toString(), region);
        } catch (NumberParseException e) {
            return null;
        }
    }

    /**
     * Lists every region libphonenumber supports, sorted by region code, with no search box,
     * unlike the library's filterable dialog.
     */
    private void showPicker() {
        final List<String> regions = new ArrayList<>(new TreeSet<>(util.getSupportedRegions()));
        String[] labels = new String[regions.size()];
        for (int k = 0; k < labels.length; k++) {
            String r = regions.get(k);
            labels[k] = new Locale("", r).getDisplayCountry() + " (+" + util.getCountryCodeForRegion(r) + ")";
        }
        new AlertDialog.Builder(getContext())
                .setItems(labels, (dialog, which) -> setCountryForNameCode(regions.get(which)))
                .show();
    }
}
