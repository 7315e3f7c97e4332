/*
 * Adapts a featured API response to a FeaturedListener. The listener is called only when both the
 * response and its data list are non-null. HTTP errors and failures are ignored, so the listener
 * hears nothing in those cases.
 */
package o.a.a.j.home;

import b2.m0;

import java.util.List;

import o.a.a.j.api.ApiResponseListener;
import app.home.spacing.FeaturedListener;

import org.pelletro.satsangapp.utility.common.model.FeaturedData;
import org.pelletro.satsangapp.utility.common.model.FeaturedResponse;

public final class FeaturedListCallback implements ApiResponseListener {
    public final FeaturedListener listener;

    public FeaturedListCallback(FeaturedListener featuredListener) {
        this.listener = featuredListener;
    }

    @Override
    public void onHttpError(int i, m0 errorBody) {
    }

    @Override
    public void onSuccess(Object data, String str) {
        // Raw listener type, so the body arrives as Object and is cast; a different response type
        // would throw ClassCastException.
        FeaturedResponse featuredResponse = (FeaturedResponse) data;
        if (featuredResponse != null) {
            List<FeaturedData> list = featuredResponse.getData();
            if (list != null) {
                listener.onFeaturedDataLoaded(list);
            }
        }
    }

    @Override
    public void onError(Throwable th) {
    }
}
