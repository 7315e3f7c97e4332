/*
 * Handles a click in the mobile-number dialog. It reads the chosen country code and the typed
 * number from inputView into ProfileActivity.countryCodeCopy and phoneNumberCopy, then compares
 * them with the stored countryCode and phoneNumber. OtpActivity is started with both copies as
 * extras unless both values match. The clicked button index is not read.
 */
package app.profile.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import app.ids.ResourceIds;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import org.pelletro.satsangapp.main.profile.ProfileActivity;
import org.pelletro.satsangapp.otp.OtpActivity;

public final class MobileNumberChangeDialogListener implements DialogInterface.OnClickListener {
    public final ProfileActivity activity;
    public final View inputView;

    public MobileNumberChangeDialogListener(final ProfileActivity activity, final View inputView) {
        this.activity = activity;
        this.inputView = inputView;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        ProfileActivity profileActivity = this.activity;
        CountryCodePicker countryCodePicker = (CountryCodePicker)this.inputView.findViewById(ResourceIds.profile_country_code_picker);
        Integer countryCode = null;
        if (countryCodePicker != null) {
            countryCode = Integer.valueOf(countryCodePicker.getSelectedCountryCodeAsInt());
        }
        // The country code is stored before the number is parsed, so an invalid-number return
        // below still leaves the new code in countryCodeCopy.
        profileActivity.countryCodeCopy = countryCode;
        ProfileActivity profileActivity2 = this.activity;
        AppCompatEditText appCompatEditText = (AppCompatEditText)this.inputView.findViewById(ResourceIds.profile_edit_text_mobile_number);
        Long l = null;
        // If the edit text or its text is missing, l stays null and phoneNumberCopy becomes null.
        // The comparison below then fails, and OtpActivity starts with a null number.
        if (appCompatEditText != null) {
            Editable text = appCompatEditText.getText();
            if (text != null) {
                String string = text.toString();
                if (string != null) {
                    try {
                        // Long.parseLong rejects empty text, spaces and values beyond long range.
                        // For example, "98765 43210" shows the toast, and phoneNumberCopy keeps
                        // its previous value.
                        l = Long.parseLong(string);
                    } catch (NumberFormatException e) {
                        Toast.makeText(activity, "Please Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        }
        profileActivity2.phoneNumberCopy = l;

        // Only start verification when the number actually changed.
        ProfileActivity profileActivity3 = this.activity;
        Integer countryCode2 = profileActivity3.countryCode;
        // If the stored countryCode is null, the check is skipped and OtpActivity opens. Example:
        // stored 91 and 9876543210 with the same copies shows the toast, while a copy of 44 opens
        // OtpActivity.
        if (countryCode2 != null && countryCode2.equals(profileActivity3.countryCodeCopy)) {
            ProfileActivity profileActivity4 = this.activity;
            Long l3 = profileActivity4.phoneNumber;
            if (l3 != null && l3.equals(profileActivity4.phoneNumberCopy)) {
                Toast.makeText(activity, "Please Enter New Mobile Number", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Intent launchOtpActivity = new Intent(activity, OtpActivity.class);
        // The extras are keyed "county_code" and "phoneNumber". OtpActivity must read exactly
        // these keys.
        launchOtpActivity.putExtra("county_code", this.activity.countryCodeCopy);
        launchOtpActivity.putExtra("phoneNumber", this.activity.phoneNumberCopy);
        activity.startActivity(launchOtpActivity);
    }
}
