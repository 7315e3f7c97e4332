/*
 * Shows the track that a bound AudioPlayerService is playing, with up-next, favorite, share and
 * back controls. onCreate may start the service with a position and entity type, always binds to
 * it, and attaches the click and swipe listeners. Once the connection delivers the service, the
 * control view gets its player and updateTrackViews fills in the title, subtitle, artwork and
 * favorite icon. A player listener then keeps the wave animation, the buffering bar and the track
 * views in step. playerService, entityType and the boundPlayer/boundPlayerListener pair are shared
 * by these paths, and onDestroy removes the listener before unbinding.
 */
package org.pelletro.satsangapp.audio.ui.audioplayer;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.res.AppLayouts;
import app.res.DrawableIds;
import app.res.ViewIds;
import app.player.ui.FavoriteClickListener;
import app.player.ui.UpNextClickListener;
import app.player.ui.UpNextSelectionListener;
import app.audio.upnext.AudioUpNextDialog;
import app.base.BaseActivity;
import app.audio.util.AppConfig;
import app.audio.util.SwipeGestureListener;

import org.pelletro.satsangapp.audio.player.AudioPlayerService;
import org.pelletro.satsangapp.utility.common.model.Thumbnail;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import r1.v.f;
import r1.y.c.j;

import unnamed.AudioPlayerClickListener;

import w1.c.a.i;
import w1.c.a.m.u.k;
import w1.i.a.b.a0;
import w1.i.a.b.m1.n0;
import w1.i.a.b.o1.h;
import w1.i.a.b.p0;
import w1.i.a.b.q0;
import w1.i.a.b.r1.d0;
import w1.i.a.b.s;
import w1.i.a.b.x0;
import w1.i.a.b.y0;

public final class AudioPlayerActivity extends BaseActivity {
    /**
     * Read from the launching intent. "kirtan" switches the title source, an empty value hides
     * share, and the value is passed on to the service and to the up-next dialog.
     */
    public String entityType;
    /**
     * Set when the connection reports the service and cleared on disconnect, so every reader
     * checks it for null first.
     */
    public AudioPlayerService playerService;
    /**
     * Holds the last dialog built by showUpNextSheet, and each call replaces it.
     */
    public AudioUpNextDialog upNextSheet;
    public HashMap viewCache;
    /**
     * Player and listener are kept as a pair so the listener can be removed from the same player
     * it was added to, either on reconnect or in onDestroy.
     */
    private x0 boundPlayer;
    private q0.a boundPlayerListener;
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override // android.content.ServiceConnection
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            s player;
            j.f(componentName, "componentName");
            j.f(iBinder, "iBinder");
            AudioPlayerActivity audioPlayerActivity = AudioPlayerActivity.this;
            // The binder must be the service's LocalBinder, and a binder of any other type makes
            // this cast throw.
            audioPlayerActivity.playerService = ((AudioPlayerService.LocalBinder) iBinder).getService();
            PlayerControlView playerControlView = (PlayerControlView) audioPlayerActivity.findViewByIdCached(ViewIds.audio_player_player_control_view);
            j.b(playerControlView, "audio_player_player_control_view");
            AudioPlayerService audioPlayerService = AudioPlayerActivity.this.playerService;
            playerControlView.setPlayer(audioPlayerService != null ? audioPlayerService.getPlayer() : null);
            AudioPlayerActivity.updateTrackViews(AudioPlayerActivity.this);
            AudioPlayerService audioPlayerService2 = AudioPlayerActivity.this.playerService;
            // valueOf is null when there is no service or player. Only an exact TRUE from
            // player.v() starts the wave, so null and false both pause it.
            Boolean valueOf = (audioPlayerService2 == null || (player = audioPlayerService2.getPlayer()) == null) ? null : Boolean.valueOf(player.v());
            Boolean bool = Boolean.TRUE;
            if (j.a(valueOf, bool)) {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) audioPlayerActivity.findViewByIdCached(ViewIds.audio_player_image_view_wave);
                if (lottieAnimationView != null) {
                    lottieAnimationView.playAnimation();
                }
            } else {
                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) audioPlayerActivity.findViewByIdCached(ViewIds.audio_player_image_view_wave);
                if (lottieAnimationView2 != null) {
                    lottieAnimationView2.pauseAnimation();
                }
            }
            AudioPlayerService audioPlayerService3 = audioPlayerActivity.playerService;
            if (audioPlayerService3 != null) {
                x0 currentPlayer = audioPlayerService3.getPlayer();
                if (currentPlayer != null) {
                    int currentIndex = currentPlayer.p();
                    boolean isFavorite = false;
                    AudioPlayerService audioPlayerService4 = audioPlayerActivity.playerService;
                    // The playlist entry is read at the index p() returns, but only when the list
                    // is nonempty. An empty list, a null entry or a non-favorite track leaves the
                    // outline ic_favorite icon.
                    if ((audioPlayerService4 != null ? audioPlayerService4.getPlaylist().size() : 0) > 0) {
                        AudioPlayerService audioPlayerService5 = audioPlayerActivity.playerService;
                        if (audioPlayerService5 != null) {
                            TrackAlbumData trackAlbumData = (TrackAlbumData) audioPlayerService5.getPlaylist().get(currentIndex);
                            if (trackAlbumData != null && trackAlbumData.isFavorite()) {
                                isFavorite = true;
                            }
                        }
                    }
                    if (isFavorite) {
                        AppCompatImageView appCompatImageView = (AppCompatImageView) audioPlayerActivity.findViewByIdCached(ViewIds.audio_player_favorite);
                        if (appCompatImageView != null) {
                            appCompatImageView.setImageDrawable(audioPlayerActivity.getResources().getDrawable(DrawableIds.ic_favorite_added));
                        }
                    } else {
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) audioPlayerActivity.findViewByIdCached(ViewIds.audio_player_favorite);
                        if (appCompatImageView2 != null) {
                            appCompatImageView2.setImageDrawable(audioPlayerActivity.getResources().getDrawable(DrawableIds.ic_favorite));
                        }
                    }
                }
            }
            AudioPlayerService audioPlayerService6 = AudioPlayerActivity.this.playerService;
            if (audioPlayerService6 != null) {
                x0 listenedPlayer = audioPlayerService6.getPlayer();
                if (listenedPlayer != null) {
                    // A new listener is built on each connection. Every callback except M, w and H
                    // passes itself and its arguments to the matching p0 helper.
                    q0.a eventListener = new q0.a() {
                        @Override // w1.i.a.b.q0.a
                        @Deprecated
                        public void A(y0 timeline, Object manifest, int reason) {
                            p0.l(this, timeline, manifest, reason);
                        }

                        @Override // w1.i.a.b.q0.a
                        public void K(w1.i.a.b.n0 playbackParameters) {
                            p0.c(this, playbackParameters);
                        }

                        @Override // w1.i.a.b.q0.a
                        public void M(boolean z) {
                            if (z) {
                                LottieAnimationView lottieAnimationView3 = (LottieAnimationView) AudioPlayerActivity.this.findViewByIdCached(ViewIds.audio_player_image_view_wave);
                                if (lottieAnimationView3 != null) {
                                    lottieAnimationView3.playAnimation();
                                    return;
                                }
                                return;
                            }
                            LottieAnimationView lottieAnimationView4 = (LottieAnimationView) AudioPlayerActivity.this.findViewByIdCached(ViewIds.audio_player_image_view_wave);
                            if (lottieAnimationView4 != null) {
                                lottieAnimationView4.pauseAnimation();
                            }
                        }

                        @Override // w1.i.a.b.q0.a
                        public void a() {
                            p0.i(this);
                        }

                        @Override // w1.i.a.b.q0.a
                        public void e(int i) {
                            p0.d(this, i);
                        }

                        @Override // w1.i.a.b.q0.a
                        public void f(boolean z) {
                            p0.b(this, z);
                        }

                        @Override // w1.i.a.b.q0.a
                        public void g(int i) {
                            p0.g(this, i);
                        }

                        @Override // w1.i.a.b.q0.a
                        public void k(a0 error) {
                            p0.e(this, error);
                        }

                        @Override // w1.i.a.b.q0.a
                        public void l(int i) {
                            p0.h(this, i);
                        }

                        @Override // w1.i.a.b.q0.a
                        public void n(y0 timeline, int i) {
                            p0.k(this, timeline, i);
                        }

                        @Override // w1.i.a.b.q0.a
                        public void s(boolean z) {
                            p0.j(this, z);
                        }

                        // Any value other than 2, such as 3, hides the bar with GONE (8), while 2
                        // shows it with VISIBLE (0). The boolean argument is ignored.
                        @Override // w1.i.a.b.q0.a
                        public void w(boolean z, int i) {
                            // State 2 shows the buffering indicator.
                            if (i != 2) {
                                ProgressBar progressBar = (ProgressBar) AudioPlayerActivity.this.findViewByIdCached(ViewIds.audio_player_progress_bar_buffering);
                                if (progressBar != null) {
                                    progressBar.setVisibility(8);
                                }
                            } else {
                                ProgressBar progressBar2 = (ProgressBar) AudioPlayerActivity.this.findViewByIdCached(ViewIds.audio_player_progress_bar_buffering);
                                if (progressBar2 != null) {
                                    progressBar2.setVisibility(0);
                                }
                            }
                        }

                        @Override // w1.i.a.b.q0.a
                        public void H(n0 trackGroups, h trackSelections) {
                            j.f(trackGroups, "trackGroups");
                            j.f(trackSelections, "trackSelections");
                            AudioPlayerActivity.updateTrackViews(AudioPlayerActivity.this);
                        }
                    };
                    // Removing the previous pair first keeps a reconnect from leaving two
                    // listeners on the player that drive the same views.
                    if (AudioPlayerActivity.this.boundPlayer != null && AudioPlayerActivity.this.boundPlayerListener != null) {
                        AudioPlayerActivity.this.boundPlayer.removeListener(AudioPlayerActivity.this.boundPlayerListener);
                    }
                    listenedPlayer.addListener(eventListener);
                    AudioPlayerActivity.this.boundPlayer = listenedPlayer;
                    AudioPlayerActivity.this.boundPlayerListener = eventListener;
                }
            }
        }

        @Override // android.content.ServiceConnection
        public void onServiceDisconnected(ComponentName componentName) {
            j.f(componentName, "componentName");
            // Only the service reference is dropped. The listener stays on boundPlayer until the
            // next connection or onDestroy.
            AudioPlayerActivity.this.playerService = null;
        }
    };

    // Looks up views of the activity and caches them by id.
    public View findViewByIdCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A null result is stored too, but because get then returns null, the id is looked up
        // again on the next call.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Gathers the entity type, the player's p() index and its D() flag, each null when there is no
     * service or player. These go to a new AudioUpNextDialog along with an UpNextSelectionListener
     * for this activity.
     */
    public static final void showUpNextSheet(AudioPlayerActivity audioPlayerActivity) {
        x0 player;
        x0 player2;
        String str = audioPlayerActivity.entityType;
        AudioPlayerService audioPlayerService = audioPlayerActivity.playerService;
        Boolean shuffleModeEnabled = null;
        Integer valueOf = (audioPlayerService == null || (player2 = audioPlayerService.getPlayer()) == null) ? null : Integer.valueOf(player2.p());
        AudioPlayerService audioPlayerService2 = audioPlayerActivity.playerService;
        if (!(audioPlayerService2 == null || (player = audioPlayerService2.getPlayer()) == null)) {
            shuffleModeEnabled = Boolean.valueOf(player.D());
        }
        audioPlayerActivity.upNextSheet = new AudioUpNextDialog(str, valueOf, shuffleModeEnabled, new UpNextSelectionListener(audioPlayerActivity));
        AudioUpNextDialog audioUpNextDialog = audioPlayerActivity.upNextSheet;
        // The dialog's c1 is called with h0() and the tag "up_next_bottom_sheet".
        audioUpNextDialog.c1(audioPlayerActivity.h0(), "up_next_bottom_sheet");
    }

    /**
     * Fills the title, subtitle, artwork and favorite icon from the playlist entry at the player's
     * p() index. A missing service or player, or an empty playlist, leaves the entry null. In that
     * case the title text is set to null, the subtitle to "", the artwork to login_background and
     * the favorite icon to ic_favorite_added.
     */
    public static final void updateTrackViews(AudioPlayerActivity audioPlayerActivity) {
        TrackAlbumData trackAlbumData;
        String largeThumbnailUrl = null;
        AudioPlayerService audioPlayerService = audioPlayerActivity.playerService;
        if (audioPlayerService != null) {
            x0 player = audioPlayerService.getPlayer();
            if (player != null) {
                int currentIndex = player.p();
                AudioPlayerService audioPlayerService2 = audioPlayerActivity.playerService;
                if (audioPlayerService2 != null && !audioPlayerService2.getPlaylist().isEmpty()) {
                    AudioPlayerService audioPlayerService3 = audioPlayerActivity.playerService;
                    trackAlbumData = audioPlayerService3 != null ? (TrackAlbumData) audioPlayerService3.getPlaylist().get(currentIndex) : null;
                } else {
                    trackAlbumData = null;
                }
            } else {
                trackAlbumData = null;
            }
        } else {
            trackAlbumData = null;
        }
        // Only the entity type "kirtan" uses getTitle, and any other value uses getDisplayTitle.
        if (j.a(audioPlayerActivity.entityType, "kirtan")) {
            TextView textView2 = (MaterialTextView) audioPlayerActivity.findViewByIdCached(ViewIds.audio_player_text_view_title);
            if (textView2 != null) {
                textView2.setText(trackAlbumData != null ? trackAlbumData.getTitle() : null);
            }
        } else {
            TextView textView3 = (MaterialTextView) audioPlayerActivity.findViewByIdCached(ViewIds.audio_player_text_view_title);
            if (textView3 != null) {
                textView3.setText(trackAlbumData != null ? trackAlbumData.getDisplayTitle() : null);
            }
        }
        TextView textView4 = (MaterialTextView) audioPlayerActivity.findViewByIdCached(ViewIds.audio_player_text_view_title);
        if (textView4 != null) {
            textView4.setSelected(true);
        }
        String subtitle;
        Collection orators;
        Collection singers;
        // Orators take precedence, and singers are used only when the orator list is null or
        // empty. Each name is followed by a newline, so ["A", "B"] gives "A\nB\n" with a trailing
        // break.
        if (trackAlbumData != null && (orators = trackAlbumData.getOrator()) != null && !orators.isEmpty()) {
            List<String> orator = trackAlbumData.getOrator();
            Iterator it = (orator != null ? orator : new ArrayList()).iterator();
            subtitle = "";
            while (it.hasNext()) {
                subtitle = subtitle + ((String) it.next()) + "\n";
            }
        } else if (trackAlbumData != null && (singers = trackAlbumData.getSinger()) != null && !singers.isEmpty()) {
            List<String> singer = trackAlbumData.getSinger();
            Iterator it2 = (singer != null ? singer : new ArrayList()).iterator();
            subtitle = "";
            while (it2.hasNext()) {
                subtitle = subtitle + ((String) it2.next()) + "\n";
            }
        } else {
            subtitle = "";
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) audioPlayerActivity.findViewByIdCached(ViewIds.audio_player_text_view_subtitle);
        if (appCompatTextView != null) {
            appCompatTextView.setText(subtitle);
        }
        Collection thumbnails;
        Boolean hasThumbnails;
        // hasThumbnails is TRUE only for a nonempty list. A null track or list gives null and an
        // empty list gives false, and both take the fallback branch.
        if (trackAlbumData != null && (thumbnails = trackAlbumData.getThumbnails()) != null) {
            hasThumbnails = Boolean.valueOf(!thumbnails.isEmpty());
        } else {
            hasThumbnails = null;
        }
        w1.c.a.h thumbnailRequest;
        if (j.a(hasThumbnails, Boolean.TRUE)) {
            i requestManager = w1.c.a.b.e(audioPlayerActivity.getApplicationContext());
            if (trackAlbumData != null) {
                List<Thumbnail> thumbnailList = trackAlbumData.getThumbnails();
                if (thumbnailList != null) {
                    // The entry returned by f.j supplies the large URL. With no entry the URL
                    // stays null and is still passed to o().
                    Thumbnail thumbnail = f.j(thumbnailList);
                    if (thumbnail != null) {
                        largeThumbnailUrl = thumbnail.getLarge();
                    }
                }
            }
            w1.c.a.h largeRequest = requestManager.o(largeThumbnailUrl);
            // login_background is wired into three slots: this H field, and the m and h calls in
            // the chain below.
            largeRequest.H = (w1.c.a.h) w1.c.a.b.e(audioPlayerActivity.getApplicationContext()).i(DrawableIds.login_background).b();
            thumbnailRequest = (w1.c.a.h) ((w1.c.a.h) ((w1.c.a.h) ((w1.c.a.h) largeRequest.b()).g(k.a_5)).m(DrawableIds.login_background)).h(DrawableIds.login_background);
        } else {
            // Without thumbnails only the login_background drawable is loaded.
            thumbnailRequest = ((w1.c.a.h) w1.c.a.b.e(audioPlayerActivity.getApplicationContext()).e().b()).D(DrawableIds.login_background);
        }
        // Both branches end by targeting the same thumbnail view through C.
        j.b(thumbnailRequest.C((AppCompatImageView) audioPlayerActivity.findViewByIdCached(ViewIds.audio_player_image_view_thumbnail)), "Glide.with(applicationCo…yer_image_view_thumbnail)");
        AppCompatImageView appCompatImageView;
        Resources resources;
        int drawable;
        // Only a known track that is not a favorite gets ic_favorite. A null track falls to the
        // else branch and gets ic_favorite_added, whereas the connection callback shows
        // ic_favorite for a null entry.
        if (trackAlbumData != null && !trackAlbumData.isFavorite()) {
            appCompatImageView = (AppCompatImageView) audioPlayerActivity.findViewByIdCached(ViewIds.audio_player_favorite);
            if (appCompatImageView == null) {
                return;
            }
            resources = audioPlayerActivity.getResources();
            drawable = DrawableIds.ic_favorite;
        } else {
            appCompatImageView = (AppCompatImageView) audioPlayerActivity.findViewByIdCached(ViewIds.audio_player_favorite);
            if (appCompatImageView == null) {
                return;
            }
            resources = audioPlayerActivity.getResources();
            drawable = DrawableIds.ic_favorite_added;
        }
        appCompatImageView.setImageDrawable(resources.getDrawable(drawable));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(AppLayouts.activity_audio_player);
        // -1 marks a launch without a position. In that case the service is not started here, and
        // the activity only binds.
        int intExtra = getIntent().getIntExtra("position", -1);
        this.entityType = getIntent().getStringExtra("entityType");
        if (intExtra != -1) {
            j.f("audio", "<set-?>");
            // mediaType is set to "audio" only on the path that starts the service.
            AppConfig.mediaType = "audio";
            Intent intent = new Intent(this, AudioPlayerService.class);
            intent.putExtra("position", intExtra);
            intent.putExtra("entityType", this.entityType);
            // The position and entity type ride on the intent passed to d0.m0.
            d0.m0(this, intent);
        }
        // Binding runs on every launch with flag 1 (BIND_AUTO_CREATE), so the screen attaches to
        // the service whether or not it was just started.
        bindService(new Intent(this, AudioPlayerService.class), this.serviceConnection, 1);
        String type = this.entityType;
        // Only an empty, non-null entity type hides share, and a null type leaves it visible.
        if (type != null && type.length() == 0) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) findViewByIdCached(ViewIds.audio_player_share);
            if (appCompatImageView != null) {
                appCompatImageView.setVisibility(8);
            }
        }
        // This lookup bypasses the cache and its result is used directly, so the layout must
        // contain the wave view. The gesture listener gets the two 100 values and an
        // UpNextClickListener.
        findViewById(ViewIds.audio_player_image_view_wave).setOnTouchListener(new SwipeGestureListener(this, 100, 100, new UpNextClickListener(this)));
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) findViewByIdCached(ViewIds.audio_player_image_view_back);
        if (appCompatImageView2 != null) {
            // The back view, the up-next button, the up-next text and share each get their own
            // code, 0 to 3, in the shared AudioPlayerClickListener.
            appCompatImageView2.setOnClickListener(new AudioPlayerClickListener(0, this));
        }
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) findViewByIdCached(ViewIds.audio_player_up_next_button);
        if (appCompatImageView3 != null) {
            appCompatImageView3.setOnClickListener(new AudioPlayerClickListener(1, this));
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewByIdCached(ViewIds.audio_player_up_next_text);
        if (appCompatTextView != null) {
            appCompatTextView.setOnClickListener(new AudioPlayerClickListener(2, this));
        }
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) findViewByIdCached(ViewIds.audio_player_favorite);
        if (appCompatImageView4 != null) {
            appCompatImageView4.setOnClickListener(new FavoriteClickListener(this));
        }
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) findViewByIdCached(ViewIds.audio_player_share);
        if (appCompatImageView5 != null) {
            appCompatImageView5.setOnClickListener(new AudioPlayerClickListener(3, this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed first so the player stops calling into this activity's views,
        // and then both fields are cleared.
        if (this.boundPlayer != null && this.boundPlayerListener != null) {
            this.boundPlayer.removeListener(this.boundPlayerListener);
        }
        this.boundPlayer = null;
        this.boundPlayerListener = null;
        // Any exception from unbindService, for example when the connection was never bound, is
        // swallowed so that destruction can finish.
        try {
            unbindService(this.serviceConnection);
        } catch (Exception unused) {
        }
    }
}
