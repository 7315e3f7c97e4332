/*
 * Loads the profile tied to the stored session token into editable fields and keeps the save
 * button's enabled state in step with the values. loadProfile shows a blocking progress dialog and
 * fetches the user. On success it gives each stored field and its Copy the same value, then writes
 * those values into the views. Text watchers and a gender listener attached in onCreate receive
 * this activity. updateSaveButtonState weighs each stored field against its Copy.
 * showMobileNumberDialog opens a separate dialog for changing the mobile number.
 */
package org.pelletro.satsangapp.main.profile;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import v1.b.k.AlertController;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;

import app.ids.ResourceIds;
import app.base.BaseActivity;
import app.audio.util.AppPreferences;
import app.audio.util.AppUtils;
import app.network.ApiClient;
import app.network.ApiResponseListener;
import app.profile.listeners.BirthYearTextWatcher;
import app.profile.listeners.DismissDialogListener;
import app.profile.listeners.EmailTextWatcher;
import app.profile.listeners.FirstNameTextWatcher;
import app.profile.listeners.LastNameTextWatcher;
import app.profile.listeners.MobileNumberChangeDialogListener;
import app.profile.listeners.ProfileGenderChangeListener;
import app.profile.listeners.CityTextWatcher;

import b2.m0;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.HashMap;

import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.model.UserData;
import org.pelletro.satsangapp.model.UserResponse;

import r1.f;
import r1.y.c.j;
import r1.y.c.k;

import unnamed.UpdateProfileClickListener;

public final class ProfileActivity extends BaseActivity {
    public HashMap viewCache;
    /**
     * Values come in pairs. The plain field and its Copy receive the same value on every
     * successful load, and updateSaveButtonState sets the two members of each pair against each
     * other through r1.d0.j.g.
     */
    public String username = "";
    /**
     * -1 marks a country code or phone number that is not loaded, either before the fetch or when
     * the response lacks it.
     */
    public Integer countryCode = -1;
    public Long phoneNumber = -1L;
    public Integer countryCodeCopy = -1;
    public Long phoneNumberCopy = -1L;
    public String email = "";
    public String emailCopy = "";
    public String firstName = "";
    public String firstNameCopy = "";
    public String lastName = "";
    public String lastNameCopy = "";
    public String birthYear = "";
    public String birthYearCopy = "";
    public String city = "";
    public String cityCopy = "";
    /**
     * -1 means no gender radio button is chosen. After a load, genderId holds the id of the
     * matching button and savedGenderId holds a copy of it.
     */
    public int genderId = -1;
    public int savedGenderId = -1;
    public String gender = "";
    /**
     * Values are read through getProgressDialog. ProgressDialogProvider.a() builds the dialog with
     * this activity as its context.
     */
    public final f progressDialogLazy = w1.i.a.c.e.s.j.K2(new ProgressDialogProvider());

    /** Creates the progress dialog on first use. */
    private final class ProgressDialogProvider extends k implements r1.y.b.a<ProgressDialog> {
        public ProgressDialogProvider() {
            super(0);
        }

        @Override
        public ProgressDialog a() {
            return new ProgressDialog(ProfileActivity.this);
        }
    }

    /**
     * Static accessor used by the fetch listener inside loadProfile to reach the dialog.
     */
    public static final ProgressDialog getProgressDialogFrom(ProfileActivity profileActivity) {
        return profileActivity.getProgressDialog();
    }

    public static final void reloadProfileFrom(ProfileActivity profileActivity) {
        profileActivity.loadProfile();
    }

    /**
     * Takes the activity as an argument. Each call inflates a fresh layout and builds a new
     * dialog. The positive button passes that same inflated view and the activity to
     * MobileNumberChangeDialogListener. The negative button uses the shared
     * DismissDialogListener.DISMISS.
     */
    public static final void showMobileNumberDialog(ProfileActivity profileActivity) {
        if (profileActivity != null) {
            View inflate = View.inflate(profileActivity, R.layout.activity_mobile_number_dialog, null);
            String string = profileActivity.getString(R.string.otp_mobile_number_update_otp_send_dialog_positive_button_text);
            MobileNumberChangeDialogListener mobileNumberChangeDialogListener = new MobileNumberChangeDialogListener(profileActivity, inflate);
            String string2 = profileActivity.getString(R.string.otp_mobile_number_update_otp_send_dialog_negative_button_text);
            DismissDialogListener dismissDialogListener = DismissDialogListener.DISMISS;
            j.f(profileActivity, "context");
            j.f(inflate, "view");
            v1.b.k.g.a builder = new v1.b.k.g.a(profileActivity);
            AlertController.b params = builder.a;
            params.w = inflate;
            params.v = 0;
            params.x = false;
            j.b(builder, "AlertDialog.Builder(cont…           .setView(view)");
            if (string != null) {
                AlertController.b positiveParams = builder.a;
                positiveParams.i = string;
                positiveParams.j = mobileNumberChangeDialogListener;
            }
            if (string2 != null) {
                AlertController.b negativeParams = builder.a;
                negativeParams.k = string2;
                negativeParams.l = dismissDialogListener;
            }
            builder.a().show();
            return;
        }
        // A null activity reaches throw null, which raises a NullPointerException before any view
        // is inflated.
        throw null;
    }

    /**
     * Enables the save button when a field differs from the loaded profile
     * and all required fields hold valid values.
     */
    public static final void updateSaveButtonState(ProfileActivity profileActivity) {
        // firstNameEmpty is only the first term of the first group. The same test is repeated
        // inline in the other groups.
        boolean firstNameEmpty = j.a(profileActivity.firstNameCopy, "");
        boolean enabled = true;
        boolean changed;
        // Each of the four groups is tied to one field pair: first name, last name, birth year or
        // city. Each group also repeats the j.a(..., "") terms on the other Copy fields and the
        // savedGenderId test. A group is false only when every term in it is false, and changed
        // becomes true as soon as any group is false. For example, the first group is false when
        // every j.a(..., "") term and the savedGenderId test are false, the birth year has 4
        // characters, and r1.d0.j.g on the first-name pair is false.
        if ((firstNameEmpty || r1.d0.j.g(profileActivity.firstName, profileActivity.firstNameCopy, false, 2)
                || j.a(profileActivity.lastNameCopy, "") || j.a(profileActivity.birthYearCopy, "")
                || profileActivity.birthYearCopy.length() != 4 || j.a(profileActivity.cityCopy, "")
                || profileActivity.savedGenderId == -1)
                && (j.a(profileActivity.lastNameCopy, "")
                || r1.d0.j.g(profileActivity.lastName, profileActivity.lastNameCopy, false, 2)
                || j.a(profileActivity.firstNameCopy, "") || j.a(profileActivity.birthYearCopy, "")
                || profileActivity.birthYearCopy.length() != 4 || j.a(profileActivity.cityCopy, "")
                || profileActivity.savedGenderId == -1)
                && (j.a(profileActivity.birthYearCopy, "") || profileActivity.birthYearCopy.length() != 4
                || r1.d0.j.g(profileActivity.birthYear, profileActivity.birthYearCopy, false, 2)
                || j.a(profileActivity.firstNameCopy, "") || j.a(profileActivity.lastNameCopy, "")
                || j.a(profileActivity.cityCopy, "") || profileActivity.savedGenderId == -1)
                && (j.a(profileActivity.cityCopy, "")
                || r1.d0.j.g(profileActivity.city, profileActivity.cityCopy, false, 2)
                || j.a(profileActivity.firstNameCopy, "") || j.a(profileActivity.lastNameCopy, "")
                || j.a(profileActivity.birthYearCopy, "") || profileActivity.birthYearCopy.length() != 4
                || profileActivity.savedGenderId == -1)) {
            // Gender decides only when every group holds. changed is true when savedGenderId is
            // not -1, genderId differs from it, the birth year has 4 characters and no j.a(...,
            // "") term holds.
            int selectedGenderId = profileActivity.savedGenderId;
            changed = !(selectedGenderId == -1 || profileActivity.genderId == selectedGenderId
                    || j.a(profileActivity.firstNameCopy, "") || j.a(profileActivity.lastNameCopy, "")
                    || j.a(profileActivity.birthYearCopy, "") || profileActivity.birthYearCopy.length() != 4
                    || j.a(profileActivity.cityCopy, ""));
        } else {
            changed = true;
        }
        Button button = (MaterialButton) profileActivity.findCachedView(ResourceIds.profile_save_button);
        j.b(button, "profile_save_button");
        // With changed true, the first two terms both hold only for a non-empty e-mail that fails
        // isValidEmail. That case meets the !isValidEmail term of the third group; its length is
        // not 0, so it falls to the else branch and disables the button. An empty or valid e-mail
        // leaves the button enabled. With changed false, the first two terms hold and the result
        // rests on the third group, which also sets email against emailCopy through r1.d0.j.g.
        if ((!changed || profileActivity.emailCopy.length() != 0)
                && (!changed || profileActivity.emailCopy.length() <= 0 || !AppUtils.instance.isValidEmail(profileActivity.emailCopy))
                && (j.a(profileActivity.firstNameCopy, "") || j.a(profileActivity.lastNameCopy, "")
                || j.a(profileActivity.birthYearCopy, "") || profileActivity.birthYearCopy.length() != 4
                || j.a(profileActivity.cityCopy, "") || j.a(profileActivity.gender, "")
                || profileActivity.emailCopy.length() <= 0
                || r1.d0.j.g(profileActivity.email, profileActivity.emailCopy, false, 2)
                || !AppUtils.instance.isValidEmail(profileActivity.emailCopy))) {
            // The block is entered either through the invalid e-mail case or with changed false.
            // This inner test can pass only in the second case, because it needs emailCopy to be
            // empty. Birth year is judged by length alone: "1990" passes, while "199" and "19900"
            // do not.
            if (!j.a(profileActivity.firstNameCopy, "") && !j.a(profileActivity.lastNameCopy, "")
                    && !j.a(profileActivity.birthYearCopy, "") && profileActivity.birthYearCopy.length() == 4
                    && !j.a(profileActivity.cityCopy, "") && !j.a(profileActivity.gender, "")
                    && profileActivity.emailCopy.length() == 0) {
                // A cleared e-mail counts as a change only if one was stored before.
                String storedEmail = profileActivity.email;
                if (!(storedEmail != null && storedEmail.length() > 0)) {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
        }
        button.setEnabled(enabled);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_profile);
        overridePendingTransition(0, 0);
        // The request is started before the watchers and listeners are attached. The shared
        // UpdateProfileClickListener class tells the save button (0) from the mobile edit icon (1)
        // only by its index.
        loadProfile();
        ((AppCompatEditText) findCachedView(ResourceIds.firstNameContent)).addTextChangedListener(new FirstNameTextWatcher(this));
        ((AppCompatEditText) findCachedView(ResourceIds.lastNameContent)).addTextChangedListener(new LastNameTextWatcher(this));
        ((AppCompatEditText) findCachedView(ResourceIds.emailContent)).addTextChangedListener(new EmailTextWatcher(this));
        ((AppCompatEditText) findCachedView(ResourceIds.birthYearContent)).addTextChangedListener(new BirthYearTextWatcher(this));
        ((AppCompatEditText) findCachedView(ResourceIds.townContent)).addTextChangedListener(new CityTextWatcher(this));
        ((RadioGroup) findCachedView(ResourceIds.genderGroup)).setOnCheckedChangeListener(new ProfileGenderChangeListener(this));
        ((MaterialButton) findCachedView(ResourceIds.profile_save_button)).setOnClickListener(new UpdateProfileClickListener(0, this));
        ((AppCompatImageView) findCachedView(ResourceIds.edit_mobile_number_button)).setOnClickListener(new UpdateProfileClickListener(1, this));
    }

    @Override
    public boolean r0() {
        g_2.b();
        // Unlike the other screens here, this returns true rather than the super.r0() result.
        return true;
    }

    public final ProgressDialog getProgressDialog() {
        return (ProgressDialog) this.progressDialogLazy.getValue();
    }

    /**
     * Called from onCreate and through reloadProfileFrom. Each call applies the title and
     * action-bar settings again, shows the dialog again and sends a fresh fetch.
     */
    public final void loadProfile() {
        setTitle(getString(R.string.menu_item_profile));
        v1.b.k.a actionBar = n0();
        if (actionBar != null) {
            actionBar.p(true);
        }
        v1.b.k.a actionBar2 = n0();
        if (actionBar2 != null) {
            actionBar2.q(true);
        }
        // The same dialog object from the holder is set up here and dismissed by every branch of
        // the listener.
        getProgressDialog().setMessage("Please Wait...");
        getProgressDialog().show();
        // Set after show(). Back and outside touches cannot close the dialog, so only the
        // code below dismisses it.
        getProgressDialog().setCancelable(false);
        getProgressDialog().setCanceledOnTouchOutside(false);
        String sessionToken = AppPreferences.getSessionToken(this);
        // The session token read from AppPreferences gates the fetch. The listener below is the
        // only code here that fills the fields.
        if (sessionToken != null) {
            ApiClient.fetchUser(sessionToken, new ApiResponseListener() {
                // Both failure paths only dismiss the dialog. Fields and views keep whatever they
                // held before the call.
                @Override
                public void onError(Throwable th2) {
                    j.f(th2, "throwable");
                    ProfileActivity.getProgressDialogFrom(ProfileActivity.this).dismiss();
                }

                @Override
                public void onHttpError(int i, m0 errorBody) {
                    ProfileActivity.getProgressDialogFrom(ProfileActivity.this).dismiss();
                }

                @Override
                public void onSuccess(Object result) {
                    UserResponse userResponse = (UserResponse) result;
                    // The dialog is dismissed before any value is parsed, so it is gone even if a
                    // later step throws.
                    ProfileActivity.getProgressDialogFrom(ProfileActivity.this).dismiss();
                    ProfileActivity profileActivity = ProfileActivity.this;
                    String cityName = "";
                    UserData data;

                    String firstName;
                    // Each field reads userResponse.getData() again and falls back to an empty
                    // string when the response, its data or the value is null.
                    if (userResponse == null || (data = userResponse.getData()) == null
                            || (firstName = data.getFirst_name()) == null) {
                        firstName = "";
                    }
                    profileActivity.firstName = firstName;
                    // The Copy starts equal to the stored value, so right after a load no text
                    // pair differs.
                    String firstNameCopy = String.valueOf(profileActivity.firstName);
                    j.f(firstNameCopy, "<set-?>");
                    profileActivity.firstNameCopy = firstNameCopy;

                    String lastName;
                    if (userResponse == null || (data = userResponse.getData()) == null
                            || (lastName = data.getLast_name()) == null) {
                        lastName = "";
                    }
                    profileActivity.lastName = lastName;
                    String lastNameCopy = String.valueOf(profileActivity.lastName);
                    j.f(lastNameCopy, "<set-?>");
                    profileActivity.lastNameCopy = lastNameCopy;

                    // The saved user name uses the getters directly rather than the fallbacks
                    // above, joining first and last name with one space.
                    StringBuilder sb = new StringBuilder();
                    String storedFirstName;
                    if (userResponse != null && (data = userResponse.getData()) != null) {
                        storedFirstName = data.getFirst_name();
                    } else {
                        storedFirstName = null;
                    }
                    StringBuilder nameBuilder = sb.append(storedFirstName).append(' ');
                    String storedLastName;
                    if (userResponse != null && (data = userResponse.getData()) != null) {
                        storedLastName = data.getLast_name();
                    } else {
                        storedLastName = null;
                    }
                    AppPreferences.setUserName(profileActivity, nameBuilder.append(storedLastName).toString());

                    String email;
                    if (userResponse == null || (data = userResponse.getData()) == null
                            || (email = data.getEmail()) == null) {
                        email = "";
                    }
                    profileActivity.email = email;
                    String emailCopy = String.valueOf(profileActivity.email);
                    j.f(emailCopy, "<set-?>");
                    profileActivity.emailCopy = emailCopy;

                    String username;
                    if (userResponse == null || (data = userResponse.getData()) == null
                            || (username = data.getUsername()) == null) {
                        username = "";
                    }
                    profileActivity.username = username;
                    // An empty username is replaced by first name, a space and last name. First
                    // name "A" and last name "B" give "A B", and two empty names give a single
                    // space.
                    String currentUsername = profileActivity.username;
                    if (currentUsername != null && currentUsername.length() == 0) {
                        profileActivity.username = profileActivity.firstName + " " + profileActivity.lastName;
                    }

                    // A missing gender falls back to the Integer -1 rather than to a string.
                    Object genderValue;
                    if (userResponse == null || (data = userResponse.getData()) == null
                            || (genderValue = data.getGender()) == null) {
                        genderValue = -1;
                    }
                    // Only "female" and "male" select a radio button. Any other value leaves
                    // genderId as it was before this load, which is -1 on the first load.
                    if (j.a("female", genderValue)) {
                        RadioButton radioButton = (AppCompatRadioButton) profileActivity.findCachedView(ResourceIds.femaleRadioButton);
                        j.b(radioButton, "femaleRadioButton");
                        profileActivity.genderId = radioButton.getId();
                    } else {
                        Object maleGenderValue;
                        if (userResponse == null || (data = userResponse.getData()) == null
                                || (maleGenderValue = data.getGender()) == null) {
                            maleGenderValue = -1;
                        }
                        if (j.a("male", maleGenderValue)) {
                            RadioButton radioButton2 = (AppCompatRadioButton) profileActivity.findCachedView(ResourceIds.maleRadioButton);
                            j.b(radioButton2, "maleRadioButton");
                            profileActivity.genderId = radioButton2.getId();
                        }
                    }
                    // savedGenderId copies genderId here, so the gender pair starts equal, just
                    // like the text pairs.
                    profileActivity.savedGenderId = profileActivity.genderId;

                    String yearOfBirth;
                    if (userResponse == null || (data = userResponse.getData()) == null
                            || (yearOfBirth = data.getYear_of_birth()) == null) {
                        yearOfBirth = "";
                    }
                    profileActivity.birthYear = yearOfBirth;
                    String birthYearCopy = String.valueOf(profileActivity.birthYear);
                    j.f(birthYearCopy, "<set-?>");
                    profileActivity.birthYearCopy = birthYearCopy;

                    String countryCodeText;
                    int parsedCountryCode;
                    if (userResponse != null && (data = userResponse.getData()) != null
                            && (countryCodeText = data.getCountry_code()) != null) {
                        // Integer.parseInt throws NumberFormatException for text that is not a
                        // whole number. That ends onSuccess here, before the later fields and any
                        // of the views are set.
                        parsedCountryCode = Integer.parseInt(countryCodeText);
                    } else {
                        parsedCountryCode = -1;
                    }
                    profileActivity.countryCode = parsedCountryCode;
                    profileActivity.countryCodeCopy = profileActivity.countryCode;

                    String phoneNumberText;
                    long parsedPhoneNumber;
                    if (userResponse != null && (data = userResponse.getData()) != null
                            && (phoneNumberText = data.getPhone_number()) != null) {
                        // Long.parseLong accepts values above 2147483647, such as the ten-digit
                        // 9876543210, which Integer.parseInt would reject. Non-numeric text still
                        // throws here.
                        parsedPhoneNumber = Long.parseLong(phoneNumberText);
                    } else {
                        parsedPhoneNumber = -1L;
                    }
                    profileActivity.phoneNumber = parsedPhoneNumber;
                    profileActivity.phoneNumberCopy = profileActivity.phoneNumber;

                    // City uses nested null checks instead of one combined condition, but its
                    // default is the same empty string.
                    if (userResponse != null) {
                        UserData cityData = userResponse.getData();
                        if (cityData != null) {
                            String storedCity = cityData.getCity();
                            if (storedCity != null) {
                                cityName = storedCity;
                            }
                        }
                    }
                    profileActivity.city = cityName;
                    String cityCopy = String.valueOf(profileActivity.city);
                    j.f(cityCopy, "<set-?>");
                    profileActivity.cityCopy = cityCopy;

                    ((AppCompatEditText) profileActivity.findCachedView(ResourceIds.firstNameContent)).setText(profileActivity.firstName);
                    ((AppCompatEditText) profileActivity.findCachedView(ResourceIds.lastNameContent)).setText(profileActivity.lastName);
                    ((AppCompatEditText) profileActivity.findCachedView(ResourceIds.emailContent)).setText(profileActivity.email);
                    // The setText calls on the edit texts around this line notify any TextWatcher
                    // already attached. This text view and the mobile one are filled only if they
                    // are found.
                    MaterialTextView materialTextView = (MaterialTextView) profileActivity.findCachedView(ResourceIds.userNameContent);
                    if (materialTextView != null) {
                        materialTextView.setText(profileActivity.username);
                    }
                    ((AppCompatEditText) profileActivity.findCachedView(ResourceIds.birthYearContent)).setText(profileActivity.birthYear);
                    int checkedId = profileActivity.genderId;
                    // The group is checked only for a loaded radio-button id, never for the -1
                    // default. Otherwise its current selection stays as it is.
                    if (-1 < checkedId) {
                        ((RadioGroup) profileActivity.findCachedView(ResourceIds.genderGroup)).check(checkedId);
                    }
                    MaterialTextView materialTextView2 = (MaterialTextView) profileActivity.findCachedView(ResourceIds.edit_text_mobile_number);
                    if (materialTextView2 != null) {
                        // The -1 defaults are printed as they are. Country code 91 and number
                        // 9876543210 are appended as "91 9876543210" after the value built from
                        // '+'.
                        materialTextView2.setText(w1.b.a.a.a.U('+').append(profileActivity.countryCode).append(' ')
                                .append(profileActivity.phoneNumber).toString());
                    }
                    ((AppCompatEditText) profileActivity.findCachedView(ResourceIds.townContent)).setText(profileActivity.city);
                }
            });
        } else {
            // Without a token nothing is fetched. The dialog just shown is dismissed, and all
            // fields keep their current values.
            getProgressDialog().dismiss();
        }
    }

    /** Looks up a view by id, caching the result. */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        // An id that findViewById cannot resolve is cached as null, so each later call searches
        // for it again.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
