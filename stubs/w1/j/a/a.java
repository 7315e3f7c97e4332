// Stand-in for RangeSeekBar's OnRangeChangedListener (com.jaygoo.widget 3.x, not served), under the name the code uses.
package w1.j.a;

import com.jaygoo.widget.RangeSeekBar;

public interface a {
    /** onRangeChanged */
    void a(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    /** onStopTrackingTouch */
    void b(RangeSeekBar view, boolean isLeft);

    /** onStartTrackingTouch */
    default void c(RangeSeekBar view, boolean isLeft) {
    }
}
