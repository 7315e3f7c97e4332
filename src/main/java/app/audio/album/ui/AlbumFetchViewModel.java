/*
 * Starts a paged request for audio tracks after a date and returns a fresh live stream that the
 * request's callback fills later.
 */
package app.audio.album.ui;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.audio.api.AudioApiService;
import app.audio.api.AudioRepository;
import app.audio.api.RetryCallback;
import app.audio.util.AppUtils;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import r1.y.c.j;
import r1.y.c.x;

public final class AlbumFetchViewModel extends v1.q.a {
    public AlbumFetchViewModel(Application application) {
        super(application);
        j.f(application, "application");
    }

    /** Every audio track released after the date, one page at a time; the outcome arrives as one Response. */
    public final LiveData<Response<TrackAlbumData>> getAudioTrackAfterDate(String date, int page, int perPage) {
        // Each call gets a new holder, so two callers never share a result stream.
        AlbumLiveDataHolder holder = new AlbumLiveDataHolder();
        // The shared API service is created on first use, under a lock on the service class; later
        // calls reuse AudioRepository.audioApiService.
        if (AudioRepository.audioApiService == null) {
            synchronized (x.a(AudioApiService.class)) {
                AudioRepository.audioApiService = AudioApiService.Companion.create();
            }
        }
        AudioApiService apiService = AudioRepository.audioApiService;
        apiService.listAudiosAfterDate(w1.b.a.a.a.R(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/", "audios",
                "EncryptionUtil.SHA1(\"${U\u2026ts.HEADER_STRING}${api}\")"), date, page, perPage)
                .enqueue(new RetryCallback<>(new AlbumFetchCallback(holder), 0, 2));
        // This returns before the request finishes; the value appears once AlbumFetchCallback
        // posts its Response.
        return holder.liveData;
    }
}
