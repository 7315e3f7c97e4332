/*
 * Robolectric tests that start each information page directly, against the test backend that is
 * started before every test. open starts an activity by class through Host.start. loadedData
 * returns the HTML last handed to a WebView through loadDataWithBaseURL, which is used where a
 * page renders server content instead of loading an address. The login test instead follows the
 * launcher path to the login screen and taps its privacy policy button.
 */
package org.pelletro.satsangapp.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.main.aboutapp.AboutAppActivity;
import org.pelletro.satsangapp.main.aboutus.AboutUsActivity;
import org.pelletro.satsangapp.main.contactus.ContactUsActivity;
import org.pelletro.satsangapp.privacypolicy.PrivacyPolicyActivity;
import org.pelletro.satsangapp.radio.RadioActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ids.ResourceIds;
import testsupport.Host;

/** The pages the drawer (and the login screen) open, each as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    @Before
    public void server() {
        Host.backend();
    }

    @After
    public void reset() {
        Host.reset();
    }

    private static Activity open(Class<? extends Activity> screen) {
        return Host.start(new Intent(Host.app(), screen));
    }

    private static String loadedData(Activity activity, int webViewId) {
        return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void aboutUsShowsTheFirstTabsCmsPage() {
        Activity aboutUs = open(AboutUsActivity.class);
        Host.run(1500);
        assertTrue(Host.texts(aboutUs).contains(aboutUs.getString(R.string.about_us_god_title)));
        assertTrue(Host.texts(aboutUs).contains("God"));
    }

    @Test
    public void aboutTheAppLoadsItsCmsPageOrShowsTheError() {
        Activity about = open(AboutAppActivity.class);
        Host.run(1500);
        // Passes only when some HTML was loaded and the error text is gone, that is, when the
        // page's content fetch succeeded.
        assertTrue(loadedData(about, ResourceIds.about_app_web_view).length() > 0);
        assertEquals(View.GONE, about.findViewById(ResourceIds.about_app_material_text_view_error).getVisibility());
    }

    @Test
    public void contactUsChecksTheFormThenMailsSupport() {
        Activity contact = open(ContactUsActivity.class);
        Host.tap(contact.findViewById(ResourceIds.tvMobileKundal));
        // The phone number line starts a dial intent.
        assertEquals(Intent.ACTION_DIAL, shadowOf(contact).getNextStartedActivity().getAction());

        View send = contact.findViewById(ResourceIds.btnSendMessage);
        // The first tap on send only reveals the message form. Later taps check the fields in
        // order, name first and then message, and each failed check shows its own toast.
        Host.tap(send);
        assertEquals(View.VISIBLE, contact.findViewById(ResourceIds.llMessage).getVisibility());

        Host.tap(send);
        assertEquals(contact.getString(R.string.contact_us_name_validation_error_message), ShadowToast.getTextOfLatestToast());
        ((EditText) contact.findViewById(ResourceIds.etName)).setText("Asha");
        Host.tap(send);
        assertEquals(contact.getString(R.string.contact_us_message_validation_error_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyPolicyOpensFromTheLoginScreen() {
        Host.start(Host.launcherIntent());
        Host.services();
        // After the launcher start, services are run and 2.5 seconds pass before the next started
        // activity, the login screen, is taken.
        Host.run(2500);
        Activity login = Host.next();
        Host.tap(login.findViewById(ResourceIds.login_material_button_privacy_policy));
        Activity policy = Host.next();
        assertTrue(policy instanceof PrivacyPolicyActivity);
        // This page must load its address directly, unlike the pages above, which are checked
        // through HTML data.
        assertEquals("https://www.sample-org.example/policy/privacy-policy",
                shadowOf((WebView) policy.findViewById(ResourceIds.webViewPrivacyPolicy)).getLastLoadedUrl());
    }

    @Test
    public void radioLoadsTheStation() {
        Activity radio = open(RadioActivity.class);
        // Only the https scheme of the station address is checked.
        assertTrue(shadowOf((WebView) radio.findViewById(ResourceIds.webViewRadio)).getLastLoadedUrl().startsWith("https://"));
    }
}
