/*
 * Refreshes the book reader's audio time labels, seek bar and page text highlight on each timer
 * tick. onFinish calls start() again, so once started the timer repeats with the same length and
 * interval until it is cancelled. Each tick reads the position and duration from the activity's
 * audio player service, formats them with AppUtils and writes them to the mini player and app bar
 * time views. Any exception in the label work resets all three time views to the default audio
 * time string. The seek bar update comes after the try, so it still runs.
 */
package app.bookreader.activity.coroutines;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.google.android.material.textview.MaterialTextView;

import app.audio.util.AppConfig;
import app.audio.util.AppUtils;
import app.bookindex.BookContentPagerAdapter;
import app.bookreader.notes.FolioPageFragment;
import app.reader.StringRes;
import app.reader.ViewIds;

import org.pelletro.satsangapp.audio.player.AudioPlayerService;
import org.pelletro.satsangapp.bookreader.ui.activity.FolioActivity;

import r1.y.c.j;

import w1.i.a.b.s;
import w1.i.a.b.x0;

public final class AudioProgressTimer extends CountDownTimer {

    /**
     * Supplies the player service, pager adapter, current page index and cached view lookups that
     * every tick reads.
     */
    public final FolioActivity activity;

    /**
     * j is the total countdown in milliseconds and j1 the tick interval, both passed unchanged to
     * CountDownTimer.
     */
    public AudioProgressTimer(FolioActivity folioActivity, long j, long j1) {
        super(j, j1);
        this.activity = folioActivity;
    }

    /**
     * Restarting on finish makes the countdown loop, so onTick keeps firing at the interval until
     * the timer is cancelled.
     */
    @Override // android.os.CountDownTimer
    public void onFinish() { start(); }

    @Override
    @SuppressLint("DefaultLocale")
    public void onTick(long j) {
        Integer progress = null;
        int i = 0;
        try {
            AudioPlayerService audioPlayerService = this.activity.audioPlayerService;
            s player;
            boolean z;
            // With no service or no player the flag stays false, so this tick does no text
            // highlighting.
            if (audioPlayerService != null && (player = audioPlayerService.getPlayer()) != null) {
                z = player.v();
            } else {
                z = false;
            }
            AudioPlayerService audioPlayerService2 = this.activity.audioPlayerService;
            x0 cVar;
            Long H;
            if (audioPlayerService2 != null && (cVar = audioPlayerService2.getPlayer()) != null) {
                H = cVar.H();
            } else {
                H = null;
            }
            // When no player is present, formatTime is given -1 for the position here and for the
            // duration further down.
            long j2 = -1L;
            String str = AppUtils.instance.formatTime(H != null ? H.longValue() : -1L);
            // Highlighting runs only when the player's v() flag is true and AppConfig.mediaType
            // equals "book". It passes the formatted position, tagged "timer", to the fragment at
            // the activity's current page index.
            if (z && r1.y.c.j.a(AppConfig.mediaType, "book")) {

                BookContentPagerAdapter bookContentPagerAdapter = this.activity.pagerAdapter;
                // The adapter item is cast to FolioPageFragment, so an item of another type throws
                // ClassCastException, which the catch below turns into default labels.
                FolioPageFragment folioPageFragment = (FolioPageFragment) (bookContentPagerAdapter == null ? null : bookContentPagerAdapter.getItem(this.activity.currentPageIndex));
                if (folioPageFragment != null) {

                    folioPageFragment.highlightAudioText(str, "timer");
                }
            }

            // The three reads take pieces 2, 1 and 0 of z's result for ":" on the formatted
            // position. A result with fewer than three pieces throws IndexOutOfBoundsException,
            // and the catch then resets the labels.
            String secondAudioTime = (String) r1.d0.j.z(str, new String[]{":"}, false, 0, 6).get(2);
            String minuteAudioTime = (String) r1.d0.j.z(str, new String[]{":"}, false, 0, 6).get(1);
            String hourAudioTime = (String) r1.d0.j.z(str, new String[]{":"}, false, 0, 6).get(0);

            // When the first piece is "00" both views drop it, so pieces "00", "03" and "25" show
            // as "03:25". Otherwise both views show the whole formatted string.
            if (r1.y.c.j.a(hourAudioTime, "00")) {

                String str3 = minuteAudioTime + ":" + secondAudioTime;

                TextView textView = (MaterialTextView) this.activity.findViewCached(ViewIds.book_reader_audio_mini_player_time_remaining);
                if (textView != null) {
                    textView.setText(str3);
                }

                TextView textView2 = (MaterialTextView) this.activity.findViewCached(ViewIds.book_reader_appbar_text_view_audio_current_time);
                if (textView2 != null) {
                    textView2.setText(str3);
                }
            }

            else {

                TextView textView = (MaterialTextView) this.activity.findViewCached(ViewIds.book_reader_audio_mini_player_time_remaining);
                if (textView != null) {
                    textView.setText(str);
                }

                TextView textView2 = (MaterialTextView) this.activity.findViewCached(ViewIds.book_reader_appbar_text_view_audio_current_time);
                if (textView2 != null) {
                    textView2.setText(str);
                }
            }

            AudioPlayerService audioPlayerService3 = this.activity.audioPlayerService;
            x0 cVar3;
            Long totalDuration;
            if (audioPlayerService3 != null && (cVar3 = audioPlayerService3.getPlayer()) != null) {
                totalDuration = cVar3.getDuration();
            } else {
                totalDuration = null;
            }
            // A missing duration is formatted as -1, like a missing position. Its pieces are read
            // before the positive-duration check, so the split must succeed even in that case.
            String p = AppUtils.instance.formatTime(totalDuration != null ? totalDuration.longValue() : j2);
            String secondTotalAudioTime = (String) r1.d0.j.z(p, new String[]{":"}, false, 0, 6).get(2);
            String minuteTotalAudioTime = (String) r1.d0.j.z(p, new String[]{":"}, false, 0, 6).get(1);
            String hourTotalAudioTime = (String) r1.d0.j.z(p, new String[]{":"}, false, 0, 6).get(0);

            // A zero, negative or missing duration shows the default audio time string in the
            // total view instead of the formatted value; a positive one is shortened by the same
            // "00" rule as the position.
            if ((totalDuration != null ? totalDuration.longValue() : 0L) > 0L) {

                if (r1.y.c.j.a(hourTotalAudioTime, "00")) {

                    String str4 = minuteTotalAudioTime + ":" + secondTotalAudioTime;

                    TextView textView4 = (MaterialTextView) this.activity.findViewCached(ViewIds.book_reader_appbar_text_view_audio_total_time);
                    if (textView4 != null) {

                        textView4.setText(str4);
                    }
                }

                else {

                    TextView textView4 = (MaterialTextView) this.activity.findViewCached(ViewIds.book_reader_appbar_text_view_audio_total_time);
                    if (textView4 != null) {
                        textView4.setText(p);

                    }

                }

            }

            else {

                TextView textView3 = (MaterialTextView) this.activity.findViewCached(ViewIds.book_reader_appbar_text_view_audio_total_time);
                if (textView3 != null) {
                    textView3.setText(this.activity.getString(StringRes.folio_default_audio_time));
                }

            }

        }

        catch (Exception e) {

            // Any exception from the block above lands here and sets all three time views to the
            // default audio time string.
            TextView textView6 = (MaterialTextView) this.activity.findViewCached(ViewIds.book_reader_audio_mini_player_time_remaining);
            if (textView6 != null) {
                textView6.setText(this.activity.getString(StringRes.folio_default_audio_time));
            }

            TextView textView7 = (MaterialTextView) this.activity.findViewCached(ViewIds.book_reader_appbar_text_view_audio_current_time);
            if (textView7 != null) {
                textView7.setText(this.activity.getString(StringRes.folio_default_audio_time));
            }

            TextView textView8 = (MaterialTextView) this.activity.findViewCached(ViewIds.book_reader_appbar_text_view_audio_total_time);
            if (textView8 != null) {
                textView8.setText(this.activity.getString(StringRes.folio_default_audio_time));
            }

            e.getLocalizedMessage();
        }

        // This update sits outside the try, so it runs on every tick, including ticks whose label
        // work threw.
        AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) this.activity.findViewCached(ViewIds.book_reader_audio_mini_player_seek_bar);

        if (appCompatSeekBar != null) {
            AudioPlayerService audioPlayerService4 = this.activity.audioPlayerService;

            if (audioPlayerService4 != null) {
                x0 cVar1 = audioPlayerService4.getPlayer();

                if (cVar1 != null) {

                    long duration = cVar1.getDuration();
                    AudioPlayerService audioPlayerService5 = this.activity.audioPlayerService;

                    if (audioPlayerService5 != null) {
                        x0 cVar2 = audioPlayerService5.getPlayer();

                        // The duration > 0 check guards the division. Progress is the position as
                        // a whole percentage of the duration: H() 30000 and duration 120000 give
                        // 30000 * 100 / 120000 = 25.
                        if (cVar2 != null && duration > 0L) {
                            progress = (int) (cVar2.H() * 100 / duration);
                        }
                    }

                    // With no service, no player or no positive duration, progress stays null and
                    // the bar is set to 0.
                    if (progress != null) {
                        i = progress;
                    }
                }
            }

            appCompatSeekBar.setProgress(i);
        }
    }
}
