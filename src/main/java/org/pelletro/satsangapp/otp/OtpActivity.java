/*
 * Drives phone-number verification by SMS code with Firebase Authentication. onCreate reads the
 * country code and number from the intent, shows them, starts a 120-second countdown, wires the
 * edit, resend and go controls and the OTP digit listener, and observes the verified, error and
 * loading LiveData of OtpViewModel. Last, it calls startPhoneVerification(false). That method
 * builds phone auth options whose callbacks either store verificationId, sign in at once through
 * signInWithPhoneCredential, or show the error as a toast. The static methods take the activity as
 * an explicit parameter to show the resend dialog, sign in and read the view model.
 */
package org.pelletro.satsangapp.otp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import v1.b.k.AlertController;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.ids.ResourceIds;
import app.base.BaseActivity;
import app.audio.util.AppUtils;
import app.otp.DismissClickListener;
import app.otp.OtpInputListener;
import app.otp.OtpObserver;
import app.otp.OtpVerifyCallback;
import app.otp.OtpViewModel;
import app.otp.ResendCountdownTimer;

import org.pelletro.satsangapp.R;

import r1.y.c.j;

import unnamed.OtpClickListener;
import unnamed.OtpResultObserver;

import v1.q.a0;
import v1.q.b0;

import w1.i.c.o.x;
import w1.i.c.o.y;
import w1.i.c.o.z;

import app.util.Helpers;

public final class OtpActivity extends BaseActivity
{
    /**
     * Maps each view id to its view for this activity. findViewCached fills it, and nothing here
     * clears it.
     */
    public HashMap viewCache;
    public OtpViewModel otpViewModel;
    public String otpCode;
    /**
     * Both fields come from intent extras in onCreate and stay -1 when an extra is absent.
     * countryCode is read under the key "county_code".
     */
    public int countryCode = -1;
    public long phoneNumber = -1;
    /**
     * Empty until callback b stores the id it receives; each later b call overwrites it.
     */
    public String verificationId = "";
    /**
     * Builds and shows a resend confirmation dialog from the inflated layout. It fills the title,
     * both message parts and a copy of the number shown on the OTP screen, and adds a positive
     * button that uses DismissClickListener. A null activity throws before anything is inflated.
     */
    public static final void showResendOtpDialog(OtpActivity otpActivity)
    {
        if (otpActivity == null)
        {
            throw null;
        }
        View view = View.inflate(otpActivity, R.layout.mobile_number_confirmation_resend_otp_confirmation_dialog,
            null);

        j.b(view, "mobileNumberConfirmationDialogView");
        String string = otpActivity.getString(R.string.otp_resend_dialog_positive_button_text);
        DismissClickListener dismissButtonClickListener = DismissClickListener.INSTANCE;
        j.f(otpActivity, "context");
        j.f(view, "view");

        v1.b.k.g.a materialAlertDialogBuilder = new v1.b.k.g.a(otpActivity);
        AlertController.b params = materialAlertDialogBuilder.a;
        params.w = view;
        params.v = 0;
        params.x = false;
        j.b(materialAlertDialogBuilder, "AlertDialog.Builder(cont\u2026           .setView(view)");
        // The button text and its listener are attached together, and only when the string
        // resolved to non-null.
        if (string != null)
        {
            AlertController.b params1 = materialAlertDialogBuilder.a;
            String str = string;
            params1.i = str;
            AlertController.b params2 = materialAlertDialogBuilder.a;
            params2.j = dismissButtonClickListener;
        }

        TextView textView = (MaterialTextView) view
            .findViewById(
                R.id.mobile_number_confirmation_resend_otp_confirmation_dialog_text_view_title);

        // Each text view is filled only if the dialog layout contains it, so a layout missing one
        // of them still shows.
        if (textView != null)
        {
            String str = otpActivity.getString(R.string.otp_resend_dialog_title);
            textView.setText(str);
        }

        TextView textView2 = (MaterialTextView) view
            .findViewById(
                R.id.mobile_number_confirmation_resend_otp_confirmation_dialog_text_view_message_part_1);

        if (textView2 != null)
        {
            String str = otpActivity.getString(R.string.otp_resend_dialog_message_part_1);
            textView2.setText(str);
        }

        TextView textView3 = (MaterialTextView) view
            .findViewById(
                R.id.mobile_number_confirmation_resend_otp_confirmation_dialog_text_view_message_part_2);

        if (textView3 != null)
        {
            String str = otpActivity.getString(R.string.otp_resend_dialog_message_part_2);
            textView3.setText(str);
        }

        TextView textView4 = (MaterialTextView) view
            .findViewById(
                R.id.mobile_number_confirmation_resend_otp_confirmation_dialog_text_view_phone_number);

        if (textView4 != null)
        {
            // Copies the text already on screen, so the dialog shows the same "+CC NUMBER" form as
            // the activity.
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) otpActivity
                .findViewCached(ResourceIds.otp_text_view_mobile_number);

            j.b(appCompatTextView3, "otp_text_view_mobile_number");
            CharSequence charSequence = appCompatTextView3.getText();
            textView4.setText(charSequence);
        }

        materialAlertDialogBuilder.a().show();
    }

    /**
     * Signs in to the default FirebaseAuth instance with the given credential. The outcome goes to
     * OtpVerifyCallback together with isResend.
     */
    public static final void signInWithPhoneCredential(OtpActivity otpActivity,
            x phoneAuthCredential, boolean isResend) {
        if (otpActivity == null) {
            throw null;
        }
        String str = "inside signInWithPhoneAuthCredential";
        j.f(str, "msg");

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

        Task<Object> task = firebaseAuth.signInWithCredential(phoneAuthCredential);

        OtpVerifyCallback<?> callback = new OtpVerifyCallback<Object>(otpActivity, isResend);

        // The listener is tied to this activity's lifecycle, as with activity-scoped Task listeners.
        task.addOnCompleteListener(otpActivity, callback);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_otp);

        // The view model is fetched first because the observer registrations below need
        // otpViewModel to be set.
        b0 provider = new b0(this);

        a0 model = provider.a(OtpViewModel.class);

        j.b(model, "ViewModelProvider(this).\u2026OtpViewModel::class.java)");

        otpViewModel = (OtpViewModel) model;

        String title = getString(R.string.otp_verification_activity_titile);

        setTitle(title);

        // The extras must be read before the number text and startPhoneVerification use these
        // fields.
        countryCode = getIntent().getIntExtra("county_code", -1);

        phoneNumber = getIntent().getLongExtra("phoneNumber", -1);

        AppCompatTextView mobileTextView =
                (AppCompatTextView) findViewCached(ResourceIds.otp_text_view_mobile_number);

        if (mobileTextView != null) {
            // The display form keeps a space: country code 91 and number 9876543210 show as "+91
            // 9876543210".
            String mobileText = Helpers.newBuilderFromChar('+')
                    .append(countryCode)
                    .append(' ')
                    .append(phoneNumber)
                    .toString();
            mobileTextView.setText(mobileText);
        }

        // Start countdown: 2 minutes, 1 sec interval
        new ResendCountdownTimer(this, 120000L, 1000L).start();

        Chip editChip =
                (Chip) findViewCached(ResourceIds.otp_chip_edit);

        // One listener class serves the edit chip, the resend button and the go button, told apart
        // by the first argument 0, 1 and 2.
        editChip.setOnClickListener(new OtpClickListener(0, this));

        OtpTextView otpDigitsView =
                (OtpTextView) findViewCached(ResourceIds.otp_digits_view);

        OtpInputListener inputListener = new OtpInputListener(this);

        otpDigitsView.setOtpListener(inputListener);

        MaterialButton resendButton =
                (MaterialButton) findViewCached(ResourceIds.otp_button_resend);

        resendButton.setOnClickListener(new OtpClickListener(1, this));

        MaterialButton goButton =
                (MaterialButton) findViewCached(ResourceIds.otp_material_button_go);

        goButton.setOnClickListener(new OtpClickListener(2, this));

        OtpViewModel viewModel = otpViewModel;

        if (viewModel == null) {
            j.m("otpViewModel");
            throw null;
        }

        OtpResultObserver<Object> verifiedObserver = new OtpResultObserver<Object>(0, this);

        // Observers are bound to this activity's lifecycle. They receive values only while it is
        // started and are removed when it is destroyed.
        viewModel.verified.observe(this, verifiedObserver);

        OtpViewModel viewModel2 = otpViewModel;

        if (viewModel2 == null) {
            j.m("otpViewModel");
            throw null;
        }

        viewModel2.error.observe(this, new OtpObserver<Object>(this));

        OtpViewModel viewModel3 = otpViewModel;

        if (viewModel3 == null) {
            j.m("otpViewModel");
            throw null;
        }

        OtpResultObserver<Object> loadingObserver = new OtpResultObserver<Object>(1, this);

        viewModel3.loading.observe(this, loadingObserver);

        // Runs last, after every listener and observer is registered, with isResend false for the
        // first send.
        startPhoneVerification(false);
    }


    @Override
    public void onResume()
    {
        super.onResume();

        // Get underlying EditText view of the Otp Text View
        EditText editText = ((OtpTextView) findViewCached(ResourceIds.otp_digits_view)).b;

        // Focus goes to the digits view's inner EditText first, so the keyboard requested
        // afterwards types into it.
        if (editText != null)
        {
            editText.requestFocus();
        }

        AppUtils.instance.showKeyboardDelayed(this);
    }

    /**
     * Starts SMS verification for the number held in countryCode and phoneNumber and routes the
     * results to the callbacks below. isResend is used only when it is passed on to
     * signInWithPhoneCredential.
     */
    public final void startPhoneVerification(boolean isResend) {
        FirebaseAuth firebaseAuth =
                FirebaseAuth.getInstance(w1.i.c.d.c());

        // Unlike the display text, this form has no space: 91 and 9876543210 become
        // "+919876543210".
        String phoneValue = Helpers.newBuilderFromChar('+')
                .append(countryCode)
                .append(phoneNumber)
                .toString();

        TimeUnit unit = TimeUnit.MILLISECONDS;

        w1.i.c.o.a0 callbacks = new w1.i.c.o.a0() {
            @Override
            public void b(String verificationId, z token) {
                j.f(verificationId, "verificationId");
                j.f(token, "token");
                // Only the id is kept on the activity; the token argument is not stored.
                OtpActivity.this.verificationId = verificationId;
            }

            @Override
            public void c(x phoneAuthCredential) {
                j.f(phoneAuthCredential, "phoneAuthCredential");
                // A credential arriving here is used at once, with no code typed by the user.
                OtpActivity.signInWithPhoneCredential(OtpActivity.this, phoneAuthCredential, isResend);
            }

            @Override
            public void d(w1.i.c.i firebaseException) {
                j.f(firebaseException, "firebaseException");
                if (firebaseException instanceof w1.i.c.o.i) {
                    Toast.makeText(OtpActivity.this, firebaseException.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } else if (firebaseException instanceof w1.i.c.m) {
                    Toast.makeText(OtpActivity.this, firebaseException.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(OtpActivity.this, firebaseException.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                }
            }
        };

        // build the phone auth options and start the verification
        v1.z.t.y(firebaseAuth);
        Long timeoutMillis = 120000L;
        // 120000 ms converts to 120 s, exactly the upper limit the range check below accepts.
        // 121000 ms would give 121 and throw IllegalArgumentException.
        Long timeoutSeconds = TimeUnit.SECONDS.convert(timeoutMillis.longValue(), unit);
        v1.z.t.u(firebaseAuth, "FirebaseAuth instance cannot be null");
        v1.z.t.u(timeoutSeconds, "You must specify an auto-retrieval timeout; please call #setTimeout()");
        v1.z.t.u(callbacks, "You must specify callbacks on your PhoneAuthOptions. Please call #setCallbacks()");
        v1.z.t.u(this, "You must specify an Activity on your PhoneAuthOptions. Please call #setActivity()");
        Executor executor = TaskExecutors.MAIN_THREAD;
        if (timeoutSeconds < 0L || timeoutSeconds > 120L) {
            throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
        }
        v1.z.t.r(phoneValue, "The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()");
        v1.z.t.m(true, "You cannot require sms validation without setting a multi-factor session.");
        v1.z.t.m(true, "A phoneMultiFactorInfo must be set for second factor sign-in.");

        // The trailing nulls leave options.g and options.h unset. So no resend token is sent even
        // when isResend is true.
        y options = new y(firebaseAuth, timeoutSeconds, callbacks, executor, phoneValue, this, null, null, null, false);

        // Returns without waiting; results arrive later through the callbacks b, c or d.
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * Throws when otpViewModel is still unset, as it is before onCreate assigns it.
     */
    public static final OtpViewModel getOtpViewModel(OtpActivity activity) {
        OtpViewModel viewModel = activity.otpViewModel;
        if (viewModel != null) {
            return viewModel;
        } else {
            j.m("otpViewModel");
            throw null;
        }
    }

    /**
     * Caches findViewById results under boxed Integer keys. A view that is not found is stored as
     * null and searched again on the next call, since a stored null reads as a miss.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
