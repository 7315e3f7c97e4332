/*
 * Passes the Application to AndroidViewModel and adds no state or behaviour of its own.
 */
package app.trackalbum;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class TrackAlbumViewModel extends AndroidViewModel {
    public TrackAlbumViewModel(Application application) {
        super(application);
    }
}
