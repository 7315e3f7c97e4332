// Stand-in for RangeSeekBar's thumb (com.jaygoo.widget.SeekBar 3.x, not served): one thumb's value
// and indicator text; e() = getProgress, F = the indicator text, as the code names them.
package com.jaygoo.widget;

/**
 * Keeps only a value and text, unlike the library's thumb.
 */
public class SeekBar {
    final RangeSeekBar owner;
    float value;
    /** Indicator text drawn above the thumb; null shows the value. */
    public String F;

    SeekBar(RangeSeekBar owner) {
        this.owner = owner;
    }

    /** getProgress */
    public float e() {
        return value;
    }
}
