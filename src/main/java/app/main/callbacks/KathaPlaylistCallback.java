/*
 * Turns an album lookup result into a one-album playlist for the katha player. Once the progress
 * dialog is dismissed, a TrackAlbumData payload is wrapped in a single-element array, converted to
 * a string and saved under audio_plater_playlist through the shared static PreferenceStore.editor,
 * after which the home nav host follows the katha deep link. Error fields pick a toast or nothing.
 */
package app.main.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.navigation.NavController;

import app.audio.download.PreferenceStore;

import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.main.MainActivity;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import v1.q.s;

public final class KathaPlaylistCallback<T> implements s {

    public final MainActivity activity;

    @Override
    public final void a(Object value) {
        Response it = (Response) value;
        MainActivity mainActivity = activity;
        MainActivity.getProgressDialog(mainActivity).dismiss();
        if ((it == null ? null : (TrackAlbumData) it.getDataObject()) != null) {
            Context applicationContext = mainActivity.getApplicationContext();
            // When getApplicationContext returns null, the write is skipped but navigation still
            // runs, leaving any earlier stored value in place.
            if (applicationContext != null) {
                // Store the album as a one-item playlist for the audio player
                String json = new w1.i.d.j()
                        .h(w1.i.a.c.e.s.j.s(new TrackAlbumData[]{(TrackAlbumData) it.getDataObject()}));
                // The editor is created lazily on preferences named after the package in mode 0
                // (private), then shared by every later writer.
                if (PreferenceStore.editor == null) {
                    PreferenceStore.editor = applicationContext
                            .getSharedPreferences(applicationContext.getPackageName(), 0).edit();
                }
                SharedPreferences.Editor editor = PreferenceStore.editor;
                // commit is synchronous, so the value is saved before navigate is called.
                editor.putString("audio_plater_playlist", json).commit();
            }
            NavController controller = v1.b.k.k.e.B(activity, R.id.nav_host_fragment_home);
            // The last path segment is the only part that differs from the other playlist
            // callbacks.
            Uri uri = Uri.parse("audio://audio_player/0/katha");
            controller.navigate(uri);
        } else {
            Context applicationContext;
            String message;
            // An error code or body gives the generic text and a failure alone gives the
            // connectivity text. A null response returns silently.
            if ((it == null ? null : it.getErrorCode()) == null
                    && (it == null ? null : it.getErrorBody()) == null) {
                if ((it == null ? null : it.getFailure()) == null) {
                    return;
                }
                applicationContext = activity.getApplicationContext();
                message = "Please check internet connectivity";
            } else {
                applicationContext = activity.getApplicationContext();
                message = "Oops!! Something went wrong";
            }
            Toast.makeText(applicationContext, message, 0).show();
        }
    }

    public KathaPlaylistCallback(MainActivity mainActivity, String entityType, long id) {
        this.activity = mainActivity;
    }
}
