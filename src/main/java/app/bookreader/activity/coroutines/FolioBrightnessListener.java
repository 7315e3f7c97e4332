/*
 * Writes the value from its c callback as the system screen brightness for the book reader
 * activity, or opens the manage-write-settings screen when permission is missing; a and b are
 * empty.
 */
package app.bookreader.activity.coroutines;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.warkiz.widget.IndicatorSeekBar;

import org.pelletro.satsangapp.bookreader.ui.activity.FolioActivity;

import r1.y.c.j;

import w1.m.a.f;
import w1.m.a.k;

public final class FolioBrightnessListener implements f {

    public final FolioActivity activity;

    public FolioBrightnessListener(FolioActivity folioActivity) {
        this.activity = folioActivity;
    }

    @Override // w1.m.a.f
    public void c(k kVar) {
        j.f(kVar, "seekParams");

        FolioActivity activity = this.activity;

        j.f(activity, "$this$canWrite");

        // Before API 23 writing counts as allowed with no check; from API 23 on,
        // Settings.System.canWrite decides.
        boolean canWrite = Build.VERSION.SDK_INT >= 23 ? Settings.System.canWrite(activity) : true;

        if (canWrite) {

            FolioActivity activity2 = this.activity;
            int i = kVar.a;
            j.f(activity2, "$this$setBrightness");
            // kVar.a goes in unchanged as the screen_brightness value, with no clamping in this
            // method.
            Settings.System.putInt(activity2.getContentResolver(), "screen_brightness", i);
        }

        else {

            FolioActivity activity3 = this.activity;
            j.f(activity3, "$this$allowWritePermission");

            // This branch is reached only when canWrite is false, which can happen only on API 23
            // or later, so this check always passes here. The value itself is not kept.
            if (Build.VERSION.SDK_INT >= 23) {
                activity3.startActivity(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS",
                        Uri.parse("package:" + activity3.getPackageName())));
            }

        }
    }

    @Override // w1.m.a.f
    public void a(IndicatorSeekBar indicatorSeekBar) {
    }

    @Override // w1.m.a.f
    public void b(IndicatorSeekBar indicatorSeekBar) {
    }
}
