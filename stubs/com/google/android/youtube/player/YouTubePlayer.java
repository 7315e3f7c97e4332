// Stand-in for the YouTube Android Player API (not on Maven): the player interface and its listener
// types. The stand-in player (YouTubePlayerFragment) plays nothing; it keeps the playlist, the
// loaded video id and the play/pause state, and reports them to these listeners.
package com.google.android.youtube.player;

import java.util.List;

/**
 * Declares only part of the real YouTubePlayer interface, which also has methods such as
 * seekToMillis, getCurrentTimeMillis and release.
 */
public interface YouTubePlayer {
    int FULLSCREEN_FLAG_CONTROL_ORIENTATION = 1;
    int FULLSCREEN_FLAG_CONTROL_SYSTEM_UI = 2;
    int FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE = 4;
    int FULLSCREEN_FLAG_CUSTOM_LAYOUT = 8;

    void cueVideos(List<String> videoIds, int startIndex, int timeMillis);

    void loadVideos(List<String> videoIds, int startIndex, int timeMillis);

    void loadVideo(String videoId);

    void play();

    void pause();

    boolean isPlaying();

    void next();

    void previous();

    void setFullscreen(boolean fullscreen);

    void setFullscreenControlFlags(int flags);

    void setPlayerStyle(PlayerStyle style);

    void setOnFullscreenListener(OnFullscreenListener listener);

    void setPlaylistEventListener(PlaylistEventListener listener);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    enum PlayerStyle { DEFAULT, MINIMAL, CHROMELESS }

    enum ErrorReason {
        EMPTY_PLAYLIST, AUTOPLAY_DISABLED, BLOCKED_FOR_APP, NETWORK_ERROR, NOT_PLAYABLE,
        PLAYER_VIEW_TOO_SMALL, UNAUTHORIZED_OVERLAY, UNEXPECTED_SERVICE_DISCONNECTION, UNKNOWN
    }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface OnFullscreenListener {
        void onFullscreen(boolean fullscreen);
    }

    interface PlaylistEventListener {
        void onPrevious();

        void onNext();

        void onPlaylistEnded();
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }
}
