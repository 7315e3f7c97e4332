// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: Player.
package w1.i.a.b;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;

public interface q0 extends Player {
    /** setPlayWhenReady */
    default void q(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    /**
     * Player.EventListener of ExoPlayer 2.11 under its obfuscated names, every callback with an empty
     * default; the real Player.Listener callbacks are passed on to them.
     */
    interface a extends Player.Listener {
        /** onTimelineChanged(timeline, manifest, reason) */
        default void A(y0 timeline, Object manifest, int reason) {
        }

        /** onTimelineChanged(timeline, reason) */
        default void n(y0 timeline, int reason) {
            p0.k(this, timeline, reason);
        }

        /** onTracksChanged */
        default void H(w1.i.a.b.m1.n0 trackGroups, w1.i.a.b.o1.h trackSelections) {
        }

        /** onPlaybackParametersChanged */
        default void K(n0 playbackParameters) {
        }

        /** onIsPlayingChanged */
        default void M(boolean isPlaying) {
        }

        /** onPlayerStateChanged */
        default void w(boolean playWhenReady, int playbackState) {
        }

        /** onPlayerError */
        default void k(a0 error) {
        }

        /** onSeekProcessed */
        default void a() {
        }

        /** onPlaybackSuppressionReasonChanged */
        default void e(int reason) {
        }

        /** onRepeatModeChanged */
        default void g(int repeatMode) {
        }

        /** onPositionDiscontinuity */
        default void l(int reason) {
        }

        /** onLoadingChanged */
        default void f(boolean isLoading) {
        }

        /** onShuffleModeEnabledChanged */
        default void s(boolean shuffleModeEnabled) {
        }

        @Override
        default void onTimelineChanged(Timeline timeline, int reason) {
            n(new y0(timeline), reason);
        }

        @Override
        default void onTracksChanged(Tracks tracks) {
            // Both arguments wrap the same Tracks, where ExoPlayer 2.11 passed separate track
            // groups and track selections.
            H(new w1.i.a.b.m1.n0(tracks), new w1.i.a.b.o1.h(tracks));
        }

        @Override
        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            K(new n0(playbackParameters));
        }

        @Override
        default void onIsPlayingChanged(boolean isPlaying) {
            M(isPlaying);
        }

        @Override
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            w(playWhenReady, playbackState);
        }

        @Override
        default void onPlayerError(PlaybackException error) {
            k(new a0(error));
        }

        @Override
        default void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            l(reason);
            // A seek discontinuity also raises a() here, right after l. ExoPlayer 2.11 reported
            // onSeekProcessed on its own once the player had handled the seek.
            if (reason == Player.DISCONTINUITY_REASON_SEEK) a();
        }

        @Override
        default void onPlaybackSuppressionReasonChanged(int reason) {
            e(reason);
        }

        @Override
        default void onRepeatModeChanged(int repeatMode) {
            g(repeatMode);
        }

        @Override
        default void onIsLoadingChanged(boolean isLoading) {
            f(isLoading);
        }

        @Override
        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            s(shuffleModeEnabled);
        }
    }

    /** getNextWindowIndex (C.INDEX_UNSET, -1, when there is none) */
    default int t() {
        return getNextMediaItemIndex();
    }

    /** getPreviousWindowIndex (C.INDEX_UNSET, -1, when there is none) */
    default int y() {
        return getPreviousMediaItemIndex();
    }

    /** seekTo(windowIndex, positionMs) */
    default void e(int windowIndex, long positionMs) {
        seekTo(windowIndex, positionMs);
    }
}
