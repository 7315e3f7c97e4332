/*
 * Dispatches main-screen clicks by kind. Kinds 0 and 1 open PrivacyPolicyActivity with a page
 * address in the url extra. Kinds 2 and 3 both defer to MainActivity.handleMenuSelection. Kinds 4
 * to 8 open external pages: each first targets a specific app package and, when that fails, falls
 * back to a plain view intent, or to a short toast for kind 8. The owner must be the MainActivity,
 * and any other kind throws a NullPointerException.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import org.pelletro.satsangapp.main.MainActivity;
import org.pelletro.satsangapp.privacypolicy.PrivacyPolicyActivity;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public MainMenuClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 differ only in the address carried by the url extra.
                Intent intent = new Intent((MainActivity) this.owner, PrivacyPolicyActivity.class);
                intent.putExtra("url", "https://www.org-site.example/policy/privacy-policy");
                ((MainActivity) this.owner).startActivity(intent);
                break;
            case 1:
                intent = new Intent((MainActivity) this.owner, PrivacyPolicyActivity.class);
                intent.putExtra("url", "https://www.org-site.example/terms-and-conditions/");
                ((MainActivity) this.owner).startActivity(intent);
                break;
            case 2:
            case 3:
                MainActivity.handleMenuSelection((MainActivity) this.owner);
                break;
            case 4:
                // Prefer the installed app, fall back to the browser.
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/_u/example_page_"));
                // Restricting the intent to one package makes startActivity throw
                // ActivityNotFoundException when that app is missing; the catch then starts an
                // unrestricted intent for the plain web address.
                intent2.setPackage("com.instagram.android");
                try {
                    ((MainActivity) this.owner).startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException unused) {
                    ((MainActivity) this.owner).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/example_page_")));
                    return;
                }
            case 5:
                try {
                    ((MainActivity) this.owner).getPackageManager().getPackageInfo("com.twitter.android", 0);
                    intent2 = new Intent("android.intent.action.VIEW", Uri.parse("twitter://user?user_id=example_page3"));
                    intent2.addFlags(268435456);
                } catch (Exception unused2) {
                    intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/example_page3"));
                }
                ((MainActivity) this.owner).startActivity(intent2);
                return;
            case 6:
                try {
                    ((MainActivity) this.owner).getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    ((MainActivity) this.owner).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://page/example_page2")));
                    return;
                } catch (Exception unused3) {
                    ((MainActivity) this.owner).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/example_page2")));
                    return;
                }
            case 7:
                try {
                    intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setPackage("com.google.android.youtube");
                    intent2.setData(Uri.parse("http://www.youtube.com/user/example_page1"));
                    ((MainActivity) this.owner).startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException unused4) {
                    intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("http://www.youtube.com/user/example_page1"));
                    ((MainActivity) this.owner).startActivity(intent2);
                    return;
                }
            case 8:
                try {
                    intent2 = new Intent("android.intent.action.MAIN");
                    intent2.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
                    // The MAIN action from the constructor is replaced by SEND before launch, so
                    // the target component receives a plain-text send with an empty text extra.
                    intent2.setAction("android.intent.action.SEND");
                    intent2.setType("text/plain");
                    intent2.putExtra("android.intent.extra.TEXT", "");
                    intent2.putExtra("jid", "10000000000@s.whatsapp.net");
                    intent2.setPackage("com.whatsapp");
                    ((MainActivity) this.owner).startActivity(intent2);
                    return;
                } catch (Exception unused5) {
                    Toast.makeText((MainActivity) this.owner, "Whatsapp is not installed", 0).show();
                    return;
                }
            default:
                throw null;
        }
    }
}
