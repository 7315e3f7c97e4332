// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: BasePlayer (the player type the code reads isPlaying from).
package w1.i.a.b;

public interface s extends q0 {
    /** isPlaying */
    default boolean v() {
        return isPlaying();
    }
}
