// Stand-in for IndicatorSeekBar's OnSeekChangeListener (com.warkiz.widget, not served), under the name the code uses.
package w1.m.a;

import com.warkiz.widget.IndicatorSeekBar;

public interface f {
    /** onSeeking: the user moves the thumb. */
    void c(k seekParams);

    /** onStartTrackingTouch. */
    void a(IndicatorSeekBar seekBar);

    /** onStopTrackingTouch. */
    void b(IndicatorSeekBar seekBar);
}
