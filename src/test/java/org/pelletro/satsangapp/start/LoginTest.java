package org.pelletro.satsangapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.SmsManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;


import in.aabhasjindal.otptextview.OtpTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.login.LoginActivity;
import org.pelletro.satsangapp.main.MainActivity;
import org.pelletro.satsangapp.otp.OtpActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.audio.util.AppPreferences;
import app.ids.ResourceIds;
import testsupport.Host;

/** J2: a new user logs in from the launcher with phone number and the code sent by SMS, after choosing the language. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @After
    public void reset() {
        Host.reset();
    }

    @Test
    public void newUserLogsInWithTheSmsCodeAndReachesTheMainScreen() {
        Host.backend();
        Host.start(Host.launcherIntent());
        Host.services();
        Host.run(2500);
        LoginActivity login = (LoginActivity) Host.next();

        login.findViewById(ResourceIds.login_material_button_language_gujarati).performClick();
        assertEquals("gu", login.getSharedPreferences("language", 0).getString("app_language", null));
        assertEquals("આગળ", ((Button) login.findViewById(ResourceIds.login_material_button_next)).getText().toString());
        login.findViewById(ResourceIds.login_material_button_language_english).performClick();
        assertEquals("Go", ((Button) login.findViewById(ResourceIds.login_material_button_next)).getText().toString());

        // an empty number gets the code's own message
        login.findViewById(ResourceIds.login_material_button_next).performClick();
        Host.run(100);
        assertEquals(login.getString(R.string.login_mobile_number_validation_failed_message), ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(ResourceIds.login_edit_text_mobile_number)).setText("9876543210");
        login.findViewById(ResourceIds.login_material_button_next).performClick();
        Host.run(100);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.run(100);
        OtpActivity otp = (OtpActivity) Host.next();
        Host.run(200);

        String sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText();
        ((OtpTextView) otp.findViewById(ResourceIds.otp_digits_view)).b.setText(sms.substring(0, 6));
        otp.findViewById(ResourceIds.otp_material_button_go).performClick();
        Host.run(3000);

        // the main screen opens on the home dashboard
        Intent main = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNotNull(AppPreferences.getSessionToken(otp));
        Host.playerService();
        Activity home = Host.start(main);
        Host.run(2000);
        assertTrue(Host.texts(home).contains("Live: Evening sabha"));
    }
}
