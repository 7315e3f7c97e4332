/*
 * Countdown timer that, on each tick, sets the mini player's progress bar to a percentage computed
 * from the activity's AudioPlayerService player. It restarts itself when the countdown ends, so
 * updates repeat until the timer is cancelled.
 */
package app.main.callbacks;

import android.os.CountDownTimer;
import android.widget.ProgressBar;

import org.pelletro.satsangapp.audio.player.AudioPlayerService;
import org.pelletro.satsangapp.main.MainActivity;

import w1.i.a.b.x0;

import app.ids.ResourceIds;

public final class MiniPlayerProgressTimer extends CountDownTimer {
   public final MainActivity activity;

   public MiniPlayerProgressTimer(MainActivity activity, long startInMs, long intervalInMs) {
      super(startInMs, intervalInMs);
      this.activity = activity;
   }

   @Override
   public void onTick(long millisUntilFinished) {
      ProgressBar progressBar =
            (ProgressBar) activity.findCachedViewById(ResourceIds.audio_mini_player_progress_bar);
      if (progressBar != null) {
         AudioPlayerService service = activity.audioPlayerService;
         int progress;
         if (service != null) {
            x0 player = service.getPlayer();
            if (player != null) {
               long duration = player.getDuration();
               AudioPlayerService currentService = activity.audioPlayerService;
               x0 currentPlayer;
               Integer percent;
               // The player is fetched again from the activity. duration > 0 guards the division,
               // and any missing piece leaves percent null, so progress falls back to 0.
               if (currentService != null && (currentPlayer = currentService.getPlayer()) != null && duration > 0L) {
                  // Multiplies before dividing because dividing first would truncate to 0: H() of
                  // 30000 with duration 120000 gives 3000000 / 120000 = 25.
                  percent = (int) (currentPlayer.H() * 100 / duration);
               } else {
                  percent = null;
               }
               progress = percent != null ? percent : 0;
            } else {
               progress = 0;
            }
         } else {
            progress = 0;
         }
         progressBar.setProgress(progress);
      }
   }

   @Override
   public void onFinish() {
      // Restart so the progress keeps updating
      start();
   }
}
