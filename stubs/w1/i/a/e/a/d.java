// Stand-in for the YouTube Android Player API's YouTubePlayer under the name the code uses.
package w1.i.a.e.a;

public interface d extends com.google.android.youtube.player.YouTubePlayer {
}
