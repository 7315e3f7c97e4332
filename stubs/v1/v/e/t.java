package v1.v.e;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

/** Stand-in for RecyclerView's LinearSmoothScroller under its obfuscated name (g, h hooks; a_5 the target position). */
public class t extends LinearSmoothScroller {
    /** target position */
    public int a_5 = -1;

    public t(Context context) {
        super(context);
    }

    @Override
    public void setTargetPosition(int targetPosition) {
        super.setTargetPosition(targetPosition);
        // a_5 changes only through this setter, so it keeps the last target after the scroll
        // stops, unlike the real field, which stop() resets to -1.
        a_5 = targetPosition;
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        return g(view, snapPreference);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return h(displayMetrics);
    }

    /** calculateDxToMakeVisible */
    public int g(View view, int snapPreference) {
        return super.calculateDxToMakeVisible(view, snapPreference);
    }

    /** calculateSpeedPerPixel */
    public float h(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics);
    }
}
