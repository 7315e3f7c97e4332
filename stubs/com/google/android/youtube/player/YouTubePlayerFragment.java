// Stand-in for the YouTube Android Player API (not on Maven): a platform fragment whose view is a
// plain text view showing the loaded video id and whether it plays (a tap toggles play/pause).
// Once its view exists it hands its player to the OnInitializedListener. Player events go to the
// listeners through the main looper, after the call that caused them, as the real service's do.
package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Player player = new Player();
    private YouTubePlayer.OnInitializedListener initListener;
    private TextView view;
    private boolean restored;
    private boolean initDelivered;

    public static YouTubePlayerFragment newInstance() {
        return new YouTubePlayerFragment();
    }

    /**
     * The developer key is ignored in this stub, and success is reported once the view exists; the
     * library checks the key with the YouTube service and can report a failure.
     */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        initListener = listener;
        initDelivered = false;
        deliverInit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        restored = savedInstanceState != null;
        // A text view stands in for the video surface in this stub; the library shows the video
        // itself.
        view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> {
            if (player.playing) player.pause();
            else player.play();
        });
        player.show();
        return view;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        deliverInit();
    }

    @Override
    public void onDestroyView() {
        view = null;
        super.onDestroyView();
    }

    private void deliverInit() {
        if (initListener != null && view != null && !initDelivered) {
            initDelivered = true;
            initListener.onInitializationSuccess(this, player, restored);
        }
    }

    private final class Player implements YouTubePlayer {
        final List<String> videoIds = new ArrayList<>();
        int index;
        boolean playing;
        boolean started;
        boolean fullscreen;
        int fullscreenControlFlags;
        PlayerStyle style = PlayerStyle.DEFAULT;
        OnFullscreenListener fullscreenListener;
        PlaylistEventListener playlistListener;
        PlayerStateChangeListener stateListener;

        void show() {
            if (view == null) return;
            String id = index < videoIds.size() ? videoIds.get(index) : "";
            view.setText(id + (playing ? " \u25B6" : " \u23F8"));
            view.setTag(id);
        }

        void post(Runnable event) {
            handler.post(event);
        }

        void load(List<String> ids, int startIndex, boolean autoplay) {
            videoIds.clear();
            if (ids != null) videoIds.addAll(ids);
            if (videoIds.isEmpty()) {
                playing = false;
                show();
                post(() -> { if (stateListener != null) stateListener.onError(ErrorReason.EMPTY_PLAYLIST); });
                return;
            }
            index = Math.max(0, Math.min(startIndex, videoIds.size() - 1));
            loadCurrent(autoplay);
        }

        void loadCurrent(boolean autoplay) {
            final String id = videoIds.get(index);
            started = false;
            playing = false;
            show();
            post(() -> {
                if (stateListener != null) stateListener.onLoading();
                if (stateListener != null) stateListener.onLoaded(id);
            });
            if (autoplay) play();
        }

        /**
         * timeMillis is ignored in this stub, so every video starts from its beginning; the
         * library starts playback at that offset.
         */
        @Override
        public void cueVideos(List<String> ids, int startIndex, int timeMillis) {
            load(ids, startIndex, false);
        }

        @Override
        public void loadVideos(List<String> ids, int startIndex, int timeMillis) {
            load(ids, startIndex, true);
        }

        @Override
        public void loadVideo(String videoId) {
            List<String> one = new ArrayList<>();
            if (videoId != null) one.add(videoId);
            load(one, 0, true);
        }

        @Override
        public void play() {
            if (playing || videoIds.isEmpty()) return;
            playing = true;
            show();
            if (!started) {
                started = true;
                post(() -> { if (stateListener != null) stateListener.onVideoStarted(); });
            }
        }

        @Override
        public void pause() {
            playing = false;
            show();
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public void next() {
            if (index + 1 >= videoIds.size()) {
                post(() -> { if (playlistListener != null) playlistListener.onPlaylistEnded(); });
                return;
            }
            index++;
            post(() -> { if (playlistListener != null) playlistListener.onNext(); });
            loadCurrent(playing);
        }

        @Override
        public void previous() {
            if (index == 0) return;
            index--;
            post(() -> { if (playlistListener != null) playlistListener.onPrevious(); });
            loadCurrent(playing);
        }

        /**
         * In this stub only the flag changes and the listener is told; the library also resizes
         * the player to fill the screen.
         */
        @Override
        public void setFullscreen(boolean value) {
            if (fullscreen == value) return;
            fullscreen = value;
            post(() -> { if (fullscreenListener != null) fullscreenListener.onFullscreen(value); });
        }

        @Override
        public void setFullscreenControlFlags(int flags) {
            fullscreenControlFlags = flags;
        }

        /**
         * The style is kept but never drawn in this stub, unlike the library, where it changes the
         * player controls.
         */
        @Override
        public void setPlayerStyle(PlayerStyle playerStyle) {
            style = playerStyle;
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
            fullscreenListener = listener;
        }

        @Override
        public void setPlaylistEventListener(PlaylistEventListener listener) {
            playlistListener = listener;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            stateListener = listener;
        }
    }
}
