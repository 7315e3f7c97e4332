// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: DefaultTrackSelector.SelectionOverride.
package w1.i.a.b.o1.c;

/**
 * Empty, unlike DefaultTrackSelector.SelectionOverride, which holds a group index and track
 * indices.
 */
public class e {
}
