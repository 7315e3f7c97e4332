/*
 * Drives login end to end through Host. The launcher intent leads to LoginActivity, and a language
 * button plus a phone number lead through a confirmation dialog to OtpActivity. The code read back
 * from the last SMS recorded by the shadow SmsManager then opens MainActivity and stores a session
 * token. The second test carries a Gujarati choice through the OTP, main and settings screens, and
 * back to English from settings. The helpers in and gu read a string in a given locale straight
 * from the app's resources, so the expected texts do not depend on the locale the app is in.
 */
package org.pelletro.satsangapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.telephony.SmsManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;


import in.aabhasjindal.otptextview.OtpTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.login.LoginActivity;
import org.pelletro.satsangapp.main.MainActivity;
import org.pelletro.satsangapp.otp.OtpActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;

import app.audio.util.AppPreferences;
import app.ids.ResourceIds;
import testsupport.Host;

/** A new user logs in from the launcher with phone number and the code sent by SMS, after choosing the language. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @After
    public void reset() {
        Host.reset();
    }

    @Test
    public void newUserLogsInWithTheSmsCodeAndReachesTheMainScreen() {
        // Host.backend and Host.services are called around starting the launcher. Host.run(2500)
        // must pass before Host.next hands back the LoginActivity the launcher opens.
        Host.backend();
        Host.start(Host.launcherIntent());
        Host.services();
        Host.run(2500);
        LoginActivity login = (LoginActivity) Host.next();

        Host.tap(login.findViewById(ResourceIds.login_material_button_language_gujarati));
        // Picking Gujarati writes "gu" under app_language in the "language" preferences file and
        // relabels the next button at once, without a restart.
        assertEquals("gu", login.getSharedPreferences("language", 0).getString("app_language", null));
        assertEquals("આગળ", ((Button) login.findViewById(ResourceIds.login_material_button_next)).getText().toString());
        // Switching back to English must relabel the same button, so both directions of the switch
        // are checked before a number is entered.
        Host.tap(login.findViewById(ResourceIds.login_material_button_language_english));
        assertEquals("Go", ((Button) login.findViewById(ResourceIds.login_material_button_next)).getText().toString());

        // an empty number gets the code's own message
        Host.tap(login.findViewById(ResourceIds.login_material_button_next));
        // The 100 run lets the toast post before the latest toast text is compared with the app's
        // validation string.
        Host.run(100);
        assertEquals(login.getString(R.string.login_mobile_number_validation_failed_message), ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(ResourceIds.login_edit_text_mobile_number)).setText("9876543210");
        Host.tap(login.findViewById(ResourceIds.login_material_button_next));
        Host.run(100);
        // A ten-digit number passes validation and raises an AlertDialog, whose positive button
        // leads on to OtpActivity.
        Host.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Host.run(100);
        OtpActivity otp = (OtpActivity) Host.next();
        Host.run(200);

        // The code is the first six characters of the last SMS text the shadow SmsManager
        // recorded, typed into the OTP view before go is tapped.
        String sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText();
        ((OtpTextView) otp.findViewById(ResourceIds.otp_digits_view)).b.setText(sms.substring(0, 6));
        Host.tap(otp.findViewById(ResourceIds.otp_material_button_go));
        // The 3000 run gives verification time to finish; afterwards the next started activity
        // must be MainActivity and a session token must be stored.
        Host.run(3000);

        // the main screen opens on the home dashboard
        Intent main = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNotNull(AppPreferences.getSessionToken(otp));
        // Host.playerService is called before the main screen starts, and the home dashboard must
        // then show the live sabha text.
        Host.playerService();
        Activity home = Host.start(main);
        Host.run(2000);
        assertTrue(Host.texts(home).contains("Live: Evening sabha"));
    }

    /** The string in the language given, as the app's resources hold it. */
    private static String in(String language, int id) {
        // The app's configuration is copied, so setting the locale leaves the app's own resources
        // untouched. A separate Resources on the same assets then resolves the id in that
        // language, e.g. in("en", id) gives the English text whatever locale the app is in.
        Configuration config = new Configuration(Host.app().getResources().getConfiguration());
        config.setLocale(new Locale(language));
        return new Resources(Host.app().getAssets(), Host.app().getResources().getDisplayMetrics(), config).getString(id);
    }

    /** The string's Gujarati form, which must differ from its English one. */
    private static String gu(int id) {
        // Asserting that the two forms differ keeps a string with no Gujarati translation, which
        // would fall back to the English text, from passing the Gujarati checks.
        assertNotEquals(in("en", id), in("gu", id));
        return in("gu", id);
    }

    @Test
    public void gujaratiPickedAtLoginShowsOnTheOtpMainAndSettingsScreensAndEnglishPickedInSettingsBringsThemBack() {
        Host.backend();
        Host.start(Host.launcherIntent());
        Host.services();
        Host.run(2500);
        LoginActivity login = (LoginActivity) Host.next();
        // Same start as the first test, but Gujarati stays chosen and the dialog is confirmed with
        // no runs between taps. The OTP screen must then show its title, resend and go labels in
        // Gujarati.
        Host.tap(login.findViewById(ResourceIds.login_material_button_language_gujarati));
        ((EditText) login.findViewById(ResourceIds.login_edit_text_mobile_number)).setText("9310000001");
        Host.tap(login.findViewById(ResourceIds.login_material_button_next));
        Host.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        OtpActivity otp = (OtpActivity) Host.next();
        Host.run(200);
        assertTrue(Host.texts(otp).containsAll(List.of(gu(R.string.otp_verification_activity_titile),
                gu(R.string.otp_resend_button_text), gu(R.string.login_button_go_text))));

        String sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText();
        ((OtpTextView) otp.findViewById(ResourceIds.otp_digits_view)).b.setText(sms.substring(0, 6));
        Host.tap(otp.findViewById(ResourceIds.otp_material_button_go));
        Host.run(3000);
        Host.playerService();
        // MainActivity is built through an ActivityController from the intent that verification
        // started, rather than through Host.start. This lets the test later pause, stop and
        // restart the same instance around the settings screen.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(Host.app()).getNextStartedActivity()).setup();
        Host.run(2000);
        // toolbar and bottom navigation show; the drawer holds its entries
        assertTrue(Host.texts(main.get()).containsAll(List.of(gu(R.string.main_activity_title),
                gu(R.string.menu_item_audio), gu(R.string.menu_item_my_library))));
        NavigationView drawer = main.get().findViewById(R.id.navigation_view);
        assertEquals(gu(R.string.menu_item_settings), drawer.getMenu().findItem(R.id.nav_settings).getTitle().toString());

        // Selecting the drawer's settings entry starts the settings screen. Main is paused and
        // stopped, as when it is covered, before Host.next takes the settings activity.
        drawer.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        main.pause().stop();
        Activity settings = Host.next();
        assertTrue(Host.texts(settings).contains(gu(R.string.activity_settings_title)));
        Host.tap(settings.findViewById(ResourceIds.settings_material_text_view_language));
        // The first row of the language dialog's list is tapped; the English settings title that
        // then shows proves that this row picks English.
        Host.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getChildAt(0));
        Host.run(500);
        assertTrue(Host.texts(settings).contains(in("en", R.string.activity_settings_title)));
        settings.onBackPressed();
        // Back from settings, the same main instance is restarted, started and resumed, and it
        // must show English labels again.
        main.restart().start().resume();
        Host.run(1000);
        assertTrue(Host.texts(main.get()).containsAll(List.of(in("en", R.string.main_activity_title),
                in("en", R.string.menu_item_audio), in("en", R.string.menu_item_my_library))));
        // The drawer is looked up again rather than reused, so the English title is read from the
        // view main holds after resuming.
        drawer = main.get().findViewById(R.id.navigation_view);
        assertEquals(in("en", R.string.menu_item_settings), drawer.getMenu().findItem(R.id.nav_settings).getTitle().toString());
    }
}
