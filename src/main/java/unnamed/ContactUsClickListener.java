/*
 * Handles each tap on the contact screen, with the action code picking the job and the host cast
 * to ContactUsActivity each time. Code 0 is a two-step send button driven by the activity's
 * enabled flag: one tap swaps the address panel for the message form and clears the flag, the next
 * validates name and message, hands an email to a mail app and restores the address panel, setting
 * the flag again. Codes 1 and 2 open the dialer with a number read from a text view, and codes 3
 * and 4 open fixed map links.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.text.StringsKt;

import app.ids.ResourceIds;

import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.main.contactus.ContactUsActivity;

public final class ContactUsClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; only 0 to 4 are handled.
     */
    public final int action;
    public final Object host;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                String versionName = null;
                // enabled true means the address panel is showing, so this tap only opens the
                // message form; nothing is validated or sent on it.
                if (((ContactUsActivity) this.host).enabled) {
                    MaterialTextView materialTextView = (MaterialTextView) ((ContactUsActivity) this.host)._$_findCachedViewById(ResourceIds.btnSendMessage);
                    if (materialTextView != null) {
                        materialTextView.setText(((ContactUsActivity) this.host).getString(R.string.contact_us_send));
                    }
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ((ContactUsActivity) this.host)._$_findCachedViewById(ResourceIds.llAddress);
                    if (linearLayoutCompat != null) {
                        // 8 is View.GONE and 0 is View.VISIBLE, so the address panel leaves the
                        // layout and the message panel takes its place.
                        linearLayoutCompat.setVisibility(8);
                    }
                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ((ContactUsActivity) this.host)._$_findCachedViewById(ResourceIds.llMessage);
                    if (linearLayoutCompat2 != null) {
                        linearLayoutCompat2.setVisibility(0);
                    }
                    ((ContactUsActivity) this.host).enabled = false;
                    return;
                }
                CharSequence charSequence = null;
                Editable nameEditable;
                EditText nameEditText = (EditText) ((ContactUsActivity) this.host)._$_findCachedViewById(ResourceIds.etName);
                if (nameEditText != null) {
                    nameEditable = nameEditText.getText();
                } else {
                    nameEditable = null;
                }
                // The name must be non-blank after trimming, so a name of only spaces is rejected
                // with the name toast at the end of this branch.
                if (!StringsKt.trim((CharSequence) String.valueOf(nameEditable)).toString().isEmpty()) {
                    Editable editable;
                    EditText editText = (EditText) ((ContactUsActivity) this.host)._$_findCachedViewById(ResourceIds.etMessage);
                    if (editText != null) {
                        editable = editText.getText();
                    } else {
                        editable = null;
                    }
                    // Same blank check for the message; only after both pass is the email built.
                    if (!StringsKt.trim((CharSequence) String.valueOf(editable)).toString().isEmpty()) {
                        MaterialTextView materialTextView2 = (MaterialTextView) ((ContactUsActivity) this.host)._$_findCachedViewById(ResourceIds.btnSendMessage);
                        if (materialTextView2 != null) {
                            materialTextView2.setText(((ContactUsActivity) this.host).getString(R.string.contact_us_send_message));
                        }
                        Spinner spinner = (Spinner) ((ContactUsActivity) this.host)._$_findCachedViewById(ResourceIds.contact_us_subject);
                        Object selectedItem;
                        // Stays null when there is no spinner or no selection, and then appears as
                        // "null" in the subject.
                        if (!(spinner == null || (selectedItem = spinner.getSelectedItem()) == null)) {
                            charSequence = selectedItem.toString();
                        }
                        // SENDTO with a bare mailto: URI limits handlers to mail apps; recipient
                        // and body travel as extras.
                        Intent intent = new Intent("android.intent.action.SENDTO");
                        intent.setData(Uri.parse("mailto:"));
                        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                        EditText editText2 = (EditText) ((ContactUsActivity) this.host)._$_findCachedViewById(ResourceIds.etMessage);
                        intent.putExtra("android.intent.extra.TEXT", editText2.getText().toString());
                        if (((ContactUsActivity) this.host).getPackageManager() != null) {
                            PackageInfo packageInfo;
                            try {
                                packageInfo = ((ContactUsActivity) this.host).getPackageManager().getPackageInfo(((ContactUsActivity) this.host).getPackageName(), 0);
                            } catch (PackageManager.NameNotFoundException e) {
                                // getPackageInfo is asked about the app's own package name; if it
                                // still fails, the checked exception propagates unchanged out of
                                // onClick.
                                throw sneakyThrow(e);
                            }
                            if (packageInfo != null) {
                                versionName = packageInfo.versionName;
                            }
                        }
                        // Example: selection "Feedback", app name "App", version "2.1" gives
                        // "Feedback | App | 2.1"; with no package manager the last part reads
                        // "null".
                        intent.putExtra("android.intent.extra.SUBJECT", charSequence + " | " + ((ContactUsActivity) this.host).getResources().getString(R.string.app_name) + " | " + versionName);
                        // Starts the mail app only when one can handle the intent, avoiding
                        // ActivityNotFoundException; the form is reset below either way.
                        if (intent.resolveActivity(((ContactUsActivity) this.host).getPackageManager()) != null) {
                            ((ContactUsActivity) this.host).startActivity(intent);
                        }
                        LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ((ContactUsActivity) this.host)._$_findCachedViewById(ResourceIds.llAddress);
                        if (linearLayoutCompat3 != null) {
                            linearLayoutCompat3.setVisibility(0);
                        }
                        LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ((ContactUsActivity) this.host)._$_findCachedViewById(ResourceIds.llMessage);
                        if (linearLayoutCompat4 != null) {
                            linearLayoutCompat4.setVisibility(8);
                        }
                        // Both address cards are made visible along with the address panel,
                        // returning the screen to its first state.
                        MaterialCardView materialCardView = (MaterialCardView) ((ContactUsActivity) this.host)._$_findCachedViewById(ResourceIds.cvVadodara);
                        if (materialCardView != null) {
                            materialCardView.setVisibility(0);
                        }
                        MaterialCardView materialCardView2 = (MaterialCardView) ((ContactUsActivity) this.host)._$_findCachedViewById(ResourceIds.cvKundal);
                        if (materialCardView2 != null) {
                            materialCardView2.setVisibility(0);
                        }
                        ((ContactUsActivity) this.host).enabled = true;
                        return;
                    }
                    // Toast duration 0 is Toast.LENGTH_SHORT; this toast covers a blank message,
                    // the one below a blank name.
                    Toast.makeText((ContactUsActivity) this.host, ((ContactUsActivity) this.host).getString(R.string.contact_us_message_validation_error_message), 0).show();
                    return;
                }
                Activity activity = (ContactUsActivity) this.host;
                Toast.makeText(activity, activity.getString(R.string.contact_us_name_validation_error_message), 0).show();
                return;
            case 1:
                // The number dialed is whatever text the view currently shows.
                String phoneNumber = ((MaterialTextView) ((ContactUsActivity) this.host)._$_findCachedViewById(ResourceIds.tvMobileKundal)).getText().toString();
                Activity activity2 = (ContactUsActivity) this.host;
                // ACTION_DIAL with a tel: URI only prefills the dialer; no call is placed.
                // Uri.fromParts encodes the number as the scheme-specific part.
                Intent intent2 = new Intent("android.intent.action.DIAL", Uri.fromParts("tel", phoneNumber, null));
                activity2.startActivity(intent2);
                return;
            case 2:
                String phoneNumber2 = ((MaterialTextView) ((ContactUsActivity) this.host)._$_findCachedViewById(ResourceIds.tvMobileVadodara)).getText().toString();
                Activity activity4 = (ContactUsActivity) this.host;
                Intent intent3 = new Intent("android.intent.action.DIAL", Uri.fromParts("tel", phoneNumber2, null));
                activity4.startActivity(intent3);
                return;
            case 3:
                // Opens the link in whichever app handles ACTION_VIEW for it, usually a browser or
                // maps app.
                Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse("https://maps.example/address-1"));
                ((ContactUsActivity) this.host).startActivity(intent4);
                return;
            case 4:
                Intent intent5 = new Intent("android.intent.action.VIEW", Uri.parse("https://maps.example/address-2"));
                ((ContactUsActivity) this.host).startActivity(intent5);
                return;
            default:
                // Any other code throws NullPointerException.
                throw null;
        }
    }

    /**
     * host must be a ContactUsActivity for every code, since each branch casts it.
     */
    public ContactUsClickListener(int action, Object host) {
        this.action = action;
        this.host = host;
    }

    // Rethrows a checked exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave without a throws clause; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the branch
        // visibly ends.
        throw (T) thrown;
    }
}
