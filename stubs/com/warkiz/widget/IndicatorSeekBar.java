// Stand-in for IndicatorSeekBar (com.warkiz.widget, not served): a plain SeekBar with float
// progress/max setters that reports user drags to the registered w1.m.a.f listener.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;
import w1.m.a.f;
import w1.m.a.k;

/**
 * A platform SeekBar with int progress and no indicator or ticks, unlike the library's View-based
 * bar.
 */
public class IndicatorSeekBar extends SeekBar {
    private f listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (listener != null && fromUser) {
                    k params = new k(IndicatorSeekBar.this);
                    params.a = progress;
                    params.fromUser = true;
                    listener.c(params);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (listener != null) listener.a(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) listener.b(IndicatorSeekBar.this);
            }
        });
    }

    public void setOnSeekChangeListener(f listener) {
        this.listener = listener;
    }

    /**
     * Rounds to a whole number; the library keeps float progress.
     */
    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    public void setMax(float max) {
        setMax(Math.round(max));
    }
}
