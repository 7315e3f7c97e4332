/*
 * Single-method callback that hands its implementer one boolean value.
 */
package app.audio.util;

public interface BooleanListener {

    void onValueChanged(boolean value);
}
