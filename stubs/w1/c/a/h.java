// Stand-in for com.bumptech.glide.RequestBuilder (wrapper): field H is the thumbnail request, applied on C(ImageView).
package w1.c.a;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

public class h<TranscodeType> extends w1.c.a.q.a<h<TranscodeType>> {
    /** thumbnailBuilder */
    public h<TranscodeType> H;

    public h(RequestBuilder<TranscodeType> builder) {
        super(builder);
    }

    @SuppressWarnings("unchecked")
    public final RequestBuilder<TranscodeType> builder() {
        return (RequestBuilder<TranscodeType>) options;
    }

    /** into(ImageView), with the thumbnail request when one was set */
    public Object C(ImageView view) {
        RequestBuilder<TranscodeType> request = builder();
        if (H != null) {
            request = request.thumbnail(H.builder());
        }
        return request.into(view);
    }

    /** load(Integer) */
    public h<TranscodeType> D(Integer resourceId) {
        options = builder().load(resourceId);
        return this;
    }
}
