/*
 * Carries List<? extends Thumbnail> as a superclass type argument, which KeywordContentAdapter
 * reads to parse thumbnail JSON.
 */
package app.search.keyword.adapter;

import java.util.List;

import org.pelletro.satsangapp.utility.common.model.Thumbnail;

public final class ThumbnailListTypeToken extends w1.i.d.d0.a<List<? extends Thumbnail>> {
    public ThumbnailListTypeToken() {
    }
}
