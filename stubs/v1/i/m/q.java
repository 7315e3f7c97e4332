package v1.i.m;

import android.view.View;

/** Stand-in for ViewCompat under its obfuscated name (F getScaleX, t0 setScaleX). */
public final class q {
    private q() {
    }

    /** getScaleX */
    public static float F(View view) {
        return view.getScaleX();
    }

    /** setScaleX */
    public static void t0(View view, float value) {
        view.setScaleX(value);
    }
}
