/*
 * Adapts list results from an ApiResponseListener call into Response objects sent to target.h. A
 * success fills slots one and three with the TrackAlbumResponse data and str. An error fills slots
 * four and five with the code and optional errorBody.h() text. A failure fills slot six alone.
 */
package app.audio.katha;

import b2.m0;
import r1.y.c.j;
import v1.q.r;

import app.audio.api.ApiResponseListener;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

public final class TrackAlbumListHandler implements ApiResponseListener {
    public final r target;

    public TrackAlbumListHandler(r target) {
        this.target = target;
    }

    @Override
    public void onFailure(Throwable th){
        j.f(th, "throwable");
        this.target.h(new Response<>(null,null,null,null,null,th));
    }

    @Override
    public void onError(int i, m0 errorBody){
        r liveData = this.target;
        Integer code = Integer.valueOf(i);
        String str = null;
        if (errorBody != null) {
            str = errorBody.h();
        }
        // A 500 code with no body, for example, arrives as a Response whose fourth slot is 500 and
        // fifth slot is null.
        liveData.h(new Response(null, null, null, code, str, null));
    }

    @Override
    public void onSuccess(Object obj,String str) {
        r liveData = this.target;
        TrackAlbumResponse trackAlbumResponse = (TrackAlbumResponse) obj;
        // A null TrackAlbumResponse leaves the first slot null while str is still passed through.
        Response response = new Response(trackAlbumResponse != null ? trackAlbumResponse.getData() : null,null,str,null,null,null);
        liveData.h(response);
    }
}
