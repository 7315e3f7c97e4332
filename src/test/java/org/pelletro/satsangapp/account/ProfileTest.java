/*
 * Drives the profile screen under Robolectric against Host's backend. One test fills in the form
 * and checks both the server copy and the stored name. The other confirms an empty mobile number
 * change and checks that no new screen opens.
 */
package org.pelletro.satsangapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.main.profile.ProfileActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.audio.util.AppPreferences;
import app.ids.ResourceIds;
import testsupport.Host;

/** The profile screen shows the signed-in user's profile and saves the edits to the server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @After
    public void reset() {
        Host.reset();
    }

    /**
     * Fills a field by setting its text; the view must be an EditText or the cast fails.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void userFillsInTheProfileAndSavesIt() {
        Host.backend();
        String token = Host.signIn("9800000018");
        Activity profile = Host.start(new Intent(Host.app(), ProfileActivity.class));
        Host.run(1500);
        // The signed-in number appears with its +91 prefix, and on failure the message lists every
        // text shown.
        assertTrue(Host.texts(profile).toString(), Host.texts(profile).contains("+91 9800000018"));
        // Save stays disabled until the form has been filled in, as the assert after filling
        // shows.
        assertFalse(profile.findViewById(ResourceIds.profile_save_button).isEnabled());

        type(profile, ResourceIds.firstNameContent, "Asha");
        type(profile, ResourceIds.lastNameContent, "Patel");
        type(profile, ResourceIds.birthYearContent, "1990");
        type(profile, ResourceIds.townContent, "Surat");
        Host.tap(profile.findViewById(ResourceIds.femaleRadioButton));
        assertTrue(profile.findViewById(ResourceIds.profile_save_button).isEnabled());
        Host.scrollTo(profile.findViewById(ResourceIds.profile_save_button));
        Host.tap(profile.findViewById(ResourceIds.profile_save_button));
        Host.run(1500);

        // Reads the profile back from the server with the same token, so the check covers what was
        // sent rather than what the screen shows.
        JsonObject saved = Host.call("GET", "user", token, null).getAsJsonObject("data");
        assertEquals("Asha", saved.get("first_name").getAsString());
        assertEquals("female", saved.get("gender").getAsString());
        assertEquals("Surat", saved.get("city").getAsString());
        // The stored user name joins the first and last name with a space.
        assertEquals("Asha Patel", AppPreferences.getUserName(profile));
    }

    @Test
    public void changingTheMobileNumberToAnEmptyOneSaysSoAndOpensNoOtpScreen() {
        Host.backend();
        Host.signIn("9800000019");
        Activity profile = Host.start(new Intent(Host.app(), ProfileActivity.class));
        Host.run(1500);
        Host.tap(profile.findViewById(ResourceIds.edit_mobile_number_button));
        // Confirms the change dialog without entering a number, so the number passed on is empty.
        Host.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Host.run(200);
        assertEquals("Please Enter Valid Mobile Number", ShadowToast.getTextOfLatestToast());
        // No OTP screen: nothing was started from the profile activity.
        assertNull(shadowOf(profile).getNextStartedActivity());
    }
}
