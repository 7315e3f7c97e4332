/*
 * Base activity over v1.b.k.h that keeps one static flag, ForegroundState.isForeground, true
 * between onResume and onPause of any subclass, and wraps each base context with
 * AppUtils.instance.applyLocale before attaching it.
 */
package app.base;

import android.content.Context;

import app.audio.util.AppUtils;

import v1.b.k.h;

public class BaseActivity extends h {
    @Override
    public void onPause() {
        super.onPause();
        ForegroundState.isForeground = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ForegroundState.isForeground = true;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppUtils.instance.applyLocale(newBase));
    }

    public static final class ForegroundState {
        public static boolean isForeground;
    }
}
