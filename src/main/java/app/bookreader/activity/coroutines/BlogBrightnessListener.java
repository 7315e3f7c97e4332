/*
 * Writes the value from its c callback as the system screen brightness for a blog reader activity,
 * or asks for write-settings permission when it is missing; a and b do nothing.
 */
package app.bookreader.activity.coroutines;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.warkiz.widget.IndicatorSeekBar;

import org.pelletro.satsangapp.bookreader.ui.activity.BlogReaderSwipeActivity;

import r1.y.c.j;

import w1.m.a.f;
import w1.m.a.k;

public final class BlogBrightnessListener implements f {
    public final BlogReaderSwipeActivity activity;

    public BlogBrightnessListener(BlogReaderSwipeActivity blogReaderSwipeActivity) {
        this.activity = blogReaderSwipeActivity;
    }

    @Override // w1.m.a.f
    public void a(IndicatorSeekBar indicatorSeekBar) {
    }

    @Override // w1.m.a.f
    public void c(k kVar) {
        j.f(kVar, "seekParams");
        // Below API 23 no runtime check is made. From API 23 on, the value is written only when
        // Settings.System.canWrite allows it; otherwise the manage-write-settings screen for this
        // package opens and the value is dropped.
        if (Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(this.activity)) {
            Settings.System.putInt(this.activity.getContentResolver(), "screen_brightness", kVar.a);
        } else {
            this.activity.startActivity(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + this.activity.getPackageName())));
        }
    }

    @Override // w1.m.a.f
    public void b(IndicatorSeekBar indicatorSeekBar) {
    }
}
