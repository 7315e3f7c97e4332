/*
 * Maps the outcomes of an ApiResponseListener call onto Response objects handed to target.h. A
 * success places the TrackAlbumResponse data in the first slot and str in the third. An error
 * places the code and optional errorBody.h() text in the fourth and fifth slots. A failure places
 * only the throwable in the sixth.
 */
package app.audio.katha;

import b2.m0;
import r1.y.c.j;
import v1.q.r;

import app.audio.api.ApiResponseListener;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

public final class TrackAlbumCacheHandler implements ApiResponseListener {
    public final r target;

    public TrackAlbumCacheHandler(r target) {
        this.target = target;
    }

    @Override
    public void onFailure(Throwable th){
        j.f(th, "throwable");
        this.target.h(new Response<>(null, null, null, null, null, th));
    }

    @Override
    public void onError(int i,  m0 errorBody){
        r liveData = this.target;
        Integer code = Integer.valueOf(i);
        String str = null;
        // The error text is optional; without a body the fifth slot is null but the code still
        // arrives.
        if (errorBody != null) {
            str = errorBody.h();
        }
        liveData.h(new Response(null,
                null,
                null,
                code,
                str,
                null));
    }

    @Override
    public void onSuccess(Object obj,String str) {
        r liveData = this.target;
        TrackAlbumResponse trackAlbumResponse = (TrackAlbumResponse) obj;
        // A null obj gives a null first slot while str is still kept.
        Response response = new Response(trackAlbumResponse != null ? trackAlbumResponse.getData() : null,null,str,null,null,null);
        liveData.h(response);
    }
}
