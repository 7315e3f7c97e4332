// Stand-in for ExoPlayer 2 (the player type AudioPlayerService hands out, under the obfuscated name
// the code uses): the real ExoPlayer 2.19.1 SimpleExoPlayer through w1.i.a.b.x0.
package A3;

import com.google.android.exoplayer2.SimpleExoPlayer;

@SuppressWarnings("deprecation")
public class O_2 extends w1.i.a.b.x0 {
    public O_2(SimpleExoPlayer.Builder builder) {
        super(builder);
        // the ExoPlayer version the app was built with let other threads read the player (it only
        // warned); PlayingStateListener reads the current index on an IO coroutine. 2.19.1 keeps
        // that switch package-private.
        try {
            java.lang.reflect.Method m = SimpleExoPlayer.class.getDeclaredMethod("setThrowsWhenUsingWrongThread", boolean.class);
            m.setAccessible(true);
            m.invoke(this, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
