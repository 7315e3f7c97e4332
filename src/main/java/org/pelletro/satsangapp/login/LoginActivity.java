/*
 * Runs the login screen: a phone-number field bound to a country code picker, English and Gujarati
 * language buttons, a continue button and a privacy policy link. onCreate wires the views to
 * shared listener classes that tell the buttons apart by an integer index, and attaches observers
 * to the LoginViewModel's error, progress and dialog values. Each onStart reads the current locale
 * and calls setLanguage, which saves the choice, swaps the selected-language indicator and then
 * calls onConfigurationChanged directly to reload the localized texts. Every view is fetched
 * through findCachedView, which keeps found views in a HashMap keyed by id.
 */
package org.pelletro.satsangapp.login;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import v1.b.k.AlertController;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.util.HashMap;
import java.util.Locale;

import app.ids.ResourceIds;
import app.base.BaseActivity;
import app.audio.util.AppUtils;
import app.login.DismissClickListener;
import app.login.LoginDialogClickListener;
import app.login.LoginObserver;
import app.login.LoginTextWatcher;
import app.login.LoginViewModel;

import org.pelletro.satsangapp.R;

import r1.y.c.j;

import unnamed.LoginClickListener;
import unnamed.LoginResultObserver;

import v1.b.k.g;
import v1.b.k.k;
import v1.q.a0;
import v1.q.b0;

public final class LoginActivity extends BaseActivity {

    /**
     * Assigned in onCreate, where observers are attached to its errorMessage, showProgress and
     * dialogVisible values.
     */
    public LoginViewModel loginViewModel;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be in place before the findCachedView calls below; otherwise
        // findViewById returns null and the first call on a looked-up view throws a
        // NullPointerException.
        setContentView(R.layout.activity_login);

        final a0 viewModel =
                new b0(this).a(LoginViewModel.class);
        // The lookup result is typed a0, so it is cast to LoginViewModel before being stored.
        loginViewModel = (LoginViewModel) viewModel;

        // The Typeface obtained for montserrat_regular is applied only to the country code picker.
        final Typeface typeface = k.e.L(this, R.font.montserrat_regular);

        CountryCodePicker countryCodePicker = (CountryCodePicker) findCachedView(ResourceIds.login_country_code_picker);
        countryCodePicker.setTypeFace(typeface);
        // bind picker to edit text field.
        CountryCodePicker ccp = (CountryCodePicker) findCachedView(ResourceIds.login_country_code_picker);
        // ccp is the same instance as countryCodePicker, because the first lookup stored it in
        // viewCache; the mobile-number field is registered with it here.
        ccp.setRegisteredPhoneNumberTextView((AppCompatEditText) findCachedView(ResourceIds.login_edit_text_mobile_number));
        if (ccp.F) {
            ccp.i();
        }

        final AppCompatEditText mobileNumberEditText = (AppCompatEditText) findCachedView(ResourceIds.login_edit_text_mobile_number);
        mobileNumberEditText.addTextChangedListener(new LoginTextWatcher(this));

        final MaterialButton englishLanguageMaterialButton = (MaterialButton) findCachedView(ResourceIds.login_material_button_language_english);
        // One LoginClickListener class serves all four buttons; its index (0 English, 1 Gujarati,
        // 2 continue, 3 privacy policy) is the only difference between the instances.
        englishLanguageMaterialButton.setOnClickListener(new LoginClickListener(0, this));

        final MaterialButton gujaratiLanguageMaterialButton = (MaterialButton) findCachedView(ResourceIds.login_material_button_language_gujarati);
        gujaratiLanguageMaterialButton.setOnClickListener(new LoginClickListener(1, this));

        final MaterialButton continueMaterialButton = (MaterialButton) findCachedView(ResourceIds.login_material_button_next);
        continueMaterialButton.setOnClickListener(new LoginClickListener(2, this));

        final MaterialButton privacyPolicyMaterialButton = (MaterialButton) findCachedView(ResourceIds.login_material_button_privacy_policy);
        privacyPolicyMaterialButton.setOnClickListener(new LoginClickListener(3, this));

        // Errors use LoginObserver, while progress and dialog visibility share LoginResultObserver
        // told apart by index 0 and 1; all three are registered with this activity as the owner.
        final LoginObserver<Boolean> errorMessageObserver = new LoginObserver<Boolean>(this);
        loginViewModel.errorMessage.observe(this, errorMessageObserver);
        final LoginResultObserver<Boolean> showProgressObserver = new LoginResultObserver<Boolean>(0, this);
        loginViewModel.showProgress.observe(this, showProgressObserver);
        final LoginResultObserver<Boolean> showDialogObserver = new LoginResultObserver<Boolean>(1, this);
        loginViewModel.dialogVisible.observe(this, showDialogObserver);
    }

    @Override
    public void onStart() {
        super.onStart();

        final Locale locale;
        // API 24 added a locale list, while earlier releases expose only the single locale field,
        // so each branch yields the primary locale.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            locale = getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getResources().getConfiguration().locale;
        }

        // Only the exact language "gu" selects Gujarati; any other, such as "hi", falls back to
        // English. Because this runs on every start, the saved language and the indicators are
        // rewritten each time the screen becomes visible.
        if (j.a(locale.getLanguage(), "gu")) {
            setLanguage(false);
        } else {
            setLanguage(true);
        }
    }

    /**
     * Applies the given language to the [LoginActivity].
     * @param en `true` if the English language is to be set; `false` otherwise.
     */
    public final void setLanguage(final boolean en) {
        // The configuration comes from the application context's resources, whereas
        // onConfigurationChanged reads its strings through the activity's getResources().
        final Context applicationContext = getApplicationContext();
        j.b(applicationContext, "applicationContext");
        final Resources resources = applicationContext.getResources();
        j.b(resources, "applicationContext.resources");
        final Configuration configuration = resources.getConfiguration();

        final Locale locale;
        if (en) {
            // The language code is saved before the views are touched; each indicator is
            // null-checked, so a missing one skips only its own visibility change.
            AppUtils.DEFAULT.saveLanguage(this, "en");
            w1.n.a.a.a(w1.n.a.a.f.a(), this, "en", null, null, 12);

            View englishSelectorView = findCachedView(ResourceIds.login_view_language_english_selected_indicator);
            if (englishSelectorView != null) {
                englishSelectorView.setVisibility(View.VISIBLE);
            }

            View gujaratiSelectorView = findCachedView(ResourceIds.login_view_language_gujarati_selected_indicator);
            if (gujaratiSelectorView != null) {
                // INVISIBLE rather than GONE keeps the hidden indicator's space in the layout.
                gujaratiSelectorView.setVisibility(View.INVISIBLE);
            }

            locale = new Locale("en");
        } else {
            AppUtils.DEFAULT.saveLanguage(this, "gu");
            w1.n.a.a.a(w1.n.a.a.f.a(), this, "gu", null, null, 12);

            View englishSelectorView = findCachedView(ResourceIds.login_view_language_english_selected_indicator);
            if (englishSelectorView != null) {
                englishSelectorView.setVisibility(View.INVISIBLE);
            }

            View gujaratiSelectorView = findCachedView(ResourceIds.login_view_language_gujarati_selected_indicator);
            if (gujaratiSelectorView != null) {
                gujaratiSelectorView.setVisibility(View.VISIBLE);
            }

            locale = new Locale("gu");
        }
        // Both branches arrive here with a locale built from the same code that was saved, e.g.
        // en=false gives "gu" for saveLanguage and new Locale("gu") alike.
        configuration.setLocale(locale);
        final Configuration newConfig = configuration;
        j.b(newConfig, "newConfig");
        // Called directly, not by the system, so the hint and button texts switch right away.
        onConfigurationChanged(newConfig);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        // Each call re-reads the three localized strings, whether it comes from setLanguage or
        // from the system.
        j.f(newConfig, "newConfig");

        final Resources localizedResources = getResources();

        final AppCompatEditText mobileNumberEditText = (AppCompatEditText) findCachedView(ResourceIds.login_edit_text_mobile_number);
        mobileNumberEditText.setHint(localizedResources.getString(R.string.login_mobile_number_edit_text_hint));

        final MaterialButton continueMaterialButton = (MaterialButton) findCachedView(ResourceIds.login_material_button_next);
        if (continueMaterialButton != null) {
            continueMaterialButton.setText(localizedResources.getString(R.string.login_button_go_text));
        }

        final MaterialButton privacyPolicyMaterialButton = (MaterialButton) findCachedView(ResourceIds.login_material_button_privacy_policy);
        if (privacyPolicyMaterialButton != null) {
            privacyPolicyMaterialButton.setText(localizedResources.getString(R.string.login_link_privacy_policy_text));
        }

        // The superclass gets the same configuration only after the texts are updated.
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Takes the activity as an explicit argument and builds a new dialog on each call, so two
     * calls show two dialogs.
     */
    public static final void showMobileNumberConfirmationDialog(final LoginActivity $this$showMobileNumberConfirmationDialog) {
        // inflate mobile number confirmation dialog layout
        final View mobileNumberConfirmationDialogView =
                View.inflate($this$showMobileNumberConfirmationDialog, R.layout.mobile_number_confirmation_resend_otp_confirmation_dialog, null);

        // set texts of mobile number confirmation dialog
        final MaterialTextView titleTextView = mobileNumberConfirmationDialogView.findViewById(R.id.mobile_number_confirmation_resend_otp_confirmation_dialog_text_view_title);
        // Each text view is null-checked, so a layout lacking one still fills the others.
        if (titleTextView != null) {
            titleTextView.setText($this$showMobileNumberConfirmationDialog.getString(R.string.mobile_number_confirmation_dialog_title));
        }
        final MaterialTextView messagePart1TextView = mobileNumberConfirmationDialogView.findViewById(R.id.mobile_number_confirmation_resend_otp_confirmation_dialog_text_view_message_part_1);
        if (messagePart1TextView != null) {
            messagePart1TextView.setText($this$showMobileNumberConfirmationDialog.getString(R.string.mobile_number_confirmation_dialog_message_part_1));
        }
        final MaterialTextView messagePart2TextView = mobileNumberConfirmationDialogView.findViewById(R.id.mobile_number_confirmation_resend_otp_confirmation_dialog_text_view_message_part_2);
        if (messagePart2TextView != null) {
            messagePart2TextView.setText($this$showMobileNumberConfirmationDialog.getString(R.string.mobile_number_confirmation_dialog_message_part_2));
        }
        final MaterialTextView phoneNumberTextView = mobileNumberConfirmationDialogView.findViewById(R.id.mobile_number_confirmation_resend_otp_confirmation_dialog_text_view_phone_number);
        if (phoneNumberTextView != null) {
            // The displayed number is read from the picker when the dialog opens, not from the
            // edit text directly.
            final CountryCodePicker countryCodePicker = (CountryCodePicker) $this$showMobileNumberConfirmationDialog.findCachedView(ResourceIds.login_country_code_picker);
            phoneNumberTextView.setText(countryCodePicker.getFullNumberWithPlus());
        }

        // show mobile number confirmation dialog
        final g.a mobileNumberConfirmationDialogBuilder = new g.a($this$showMobileNumberConfirmationDialog);
        // The custom view, the button texts and their listeners are all written to dialogParams
        // before the dialog is shown at the end.
        final AlertController.b dialogParams = mobileNumberConfirmationDialogBuilder.a;
        dialogParams.w = mobileNumberConfirmationDialogView;
        dialogParams.v = 0;
        dialogParams.x = false;

        final String positiveButtonText = $this$showMobileNumberConfirmationDialog.getString(R.string.mobile_number_confirmation_positive_button_text);
        if (positiveButtonText != null) {
            dialogParams.i = positiveButtonText;
            // The positive button gets a LoginDialogClickListener bound to this activity; the
            // negative one gets the shared DismissClickListener.instance.
            dialogParams.j = new LoginDialogClickListener($this$showMobileNumberConfirmationDialog);
        }
        final String negativeButtonText = $this$showMobileNumberConfirmationDialog.getString(R.string.mobile_number_confirmation_negative_button_text);
        if (negativeButtonText != null) {
            dialogParams.k = negativeButtonText;
            dialogParams.l = DismissClickListener.instance;
        }

        mobileNumberConfirmationDialogBuilder.a().show();
    }

    /**
     * Applies the given language to the given [LoginActivity].
     */
    public static final void applyLanguage(final LoginActivity activity, final boolean en) {
        // Same effect as activity.setLanguage(en): true saves and shows English, false Gujarati.
        activity.setLanguage(en);
    }

    /**
     * Looks up a view by its id, caching the result.
     */
    @SuppressWarnings("ConstantConditions")
    public View findCachedView(int id) {
        // Created on first use, so viewCache stays null until the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        // A null result is stored too, but get returns null for it again, so later calls for that
        // id repeat findViewById; only views that were found are served from the map.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
            return view;
        } else {
            return view;
        }
    }
    /**
     * Raw HashMap from boxed int ids to views; nothing in this class clears it.
     */
    public HashMap viewCache;
}
