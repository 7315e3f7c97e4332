/*
 * Converts search callbacks for a TrackOrAlbumResponse into Response objects handed to target.h. A
 * success fills the second slot with the data and the third with str, while the first slot stays
 * null. An error fills the fourth and fifth slots with the code and optional errorBody.h() text. A
 * failure fills only the sixth.
 */
package app.audio.katha;

import b2.m0;
import r1.y.c.j;
import v1.q.r;

import app.api.service.ApiResponseListener;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

public final class TrackOrAlbumSearchHandler implements ApiResponseListener {
    public final r target;

    public TrackOrAlbumSearchHandler(r target) {
        this.target = target;
    }

    @Override
    public void onFailure(Throwable th){
        j.f(th, "throwable");
        this.target.h(new Response(null, null, null, null, null, th));
    }

    @Override
    public void onError(int i, m0 errorBody){
        r liveData = this.target;
        Integer code = Integer.valueOf(i);
        String str = null;
        // The code always goes into the Response; text joins it only when errorBody is non-null.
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
    public void onSuccess(Object obj, String str) {
        r liveData = this.target;
        TrackOrAlbumResponse trackOrAlbumResponse = (TrackOrAlbumResponse) obj;
        // A null obj leaves the second slot null while str is still passed in the third.
        Response response = new Response(null,trackOrAlbumResponse != null ? trackOrAlbumResponse.getData() : null,str,null,null,null);
        liveData.h(response);
    }

}
