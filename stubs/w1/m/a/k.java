// Stand-in for IndicatorSeekBar's SeekParams (com.warkiz.widget, not served), under the name the code uses.
package w1.m.a;

import com.warkiz.widget.IndicatorSeekBar;

public class k {
    public final IndicatorSeekBar seekBar;
    /** progress */
    public int a;
    public boolean fromUser;

    public k(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
