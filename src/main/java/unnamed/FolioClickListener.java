/*
 * Handles the audio controls of the book reader's FolioActivity: mode 0 starts audio for the
 * current page, and modes 1 and 2 both stop it through FolioActivity.stopAudioStatic.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import org.pelletro.satsangapp.bookreader.ui.activity.FolioActivity;

import app.res.ids.StringIds;
import app.audio.util.AppUtils;

public final class FolioClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public FolioClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Without a connection, a long toast with the no-internet string is shown and
                // nothing else happens, so playback needs the network.
                if (!AppUtils.instance.isInternetAvailable()) {
                    Toast.makeText(((FolioActivity) this.target).getApplicationContext(), ((FolioActivity) this.target).getString(StringIds.no_internet_connection), Toast.LENGTH_LONG).show();
                    return;
                }

                // nothing to play when the page list is empty or the current page has no audio
                if (((FolioActivity) this.target).contentList.isEmpty() || r1.y.c.j.a(((FolioActivity) this.target).contentList.get(((FolioActivity) this.target).currentPageIndex).getAudioPath(), "")) {
                    return;
                }

                ((FolioActivity) this.target).loadAndPlayAudio();
                // The countdown timer is started only after loadAndPlayAudio, and a null timer
                // just skips that step.
                CountDownTimer audioCountDownTimer = ((FolioActivity) this.target).audioCountDownTimer;

                if (audioCountDownTimer != null) {
                    audioCountDownTimer.start();
                    return;
                }
                return;

            case 1:
                FolioActivity.stopAudioStatic((FolioActivity) this.target);
                return;

            case 2:
                FolioActivity.stopAudioStatic((FolioActivity) this.target);
                return;

            default:
                // Any mode other than 0 to 2 throws a NullPointerException.
                throw null;
        }
    }
}
