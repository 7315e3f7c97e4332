/*
 * Binds FeaturedData items to square featured cards: j loads a thumbnail, toggles a playlist
 * marker by post type and installs an AudioFeaturedClickListener, while k inflates the card layout
 * into a FeaturedHolder. The comparison callback handed to the superclass decides item identity by
 * getId() and content sameness by equals. The constructor's callback is kept in featuredListener,
 * and each click listener reads it through the holder's adapter reference.
 */
package app.audio.album.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.DrawableIds;
import app.res.ids.ViewIds;
import app.client.mobile.main.layout;
import app.book.callback.FeaturedCallback;

import com.google.android.material.card.MaterialCardView;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import org.pelletro.satsangapp.utility.common.model.FeaturedData;

public final class FeaturedAdapter2 extends v1.v.e.v {


    /**
     * May be null; AudioFeaturedClickListener checks for null before each call.
     */
    public final FeaturedCallback featuredListener;

    @Override
    public void j(RecyclerView.ViewHolder viewHolder, int i) {
        FeaturedData featuredData = (FeaturedData) this.c_3.f.get(i);
        FeaturedHolder featuredHolder = (FeaturedHolder) viewHolder;
        Collection featuredImage = featuredData!= null ? featuredData.getFeaturedImage() : null;
        // With a null image collection no request is made and the thumbnail view is left as it
        // was.
        if(featuredImage != null) {
            w1.c.a.q.a request;
            if (!featuredImage.isEmpty()) {
                // A non-empty collection loads the getMedium() URL of the entry picked by
                // r1.v.f.j, with login_background supplied to the request's H, m and h settings.
                w1.c.a.h imageRequest = w1.c.a.b.e(featuredHolder.rootView.getContext()).o(r1.v.f.j(featuredData.getFeaturedImage()).getMedium());
                imageRequest.H = (w1.c.a.h) w1.c.a.b.e(featuredHolder.rootView.getContext()).i(DrawableIds.login_background).b();
                request = ((w1.c.a.h) ((w1.c.a.h) ((w1.c.a.h) imageRequest.b()).g(w1.c.a.m.u.k.a_5)).m(DrawableIds.login_background)).h(DrawableIds.login_background);
            } else {
                // An empty collection shows login_background alone.
                request = w1.c.a.b.e(featuredHolder.rootView.getContext()).i(DrawableIds.login_background).b();
            }
            ((w1.c.a.h) request).C(((AppCompatImageView) featuredHolder.rootView.findViewById(ViewIds.recycler_list_item_square_featured_image_view_thumbnail)));
        }
        String postType;
        String postType2;
        String postType3;
        // Albums and playlists show the playlist marker (0 is View.VISIBLE), and single "audio"
        // items hide it (8 is View.GONE). Any other post type leaves the marker's visibility
        // unchanged.
        if ((featuredData != null && (postType = featuredData.getPostType()) != null && postType.equals("audio-album")) || (featuredData != null && (postType2 = featuredData.getPostType()) != null && postType2.equals("audio-playlist"))) {

            AppCompatImageView appCompatImageView = (AppCompatImageView) featuredHolder.rootView.findViewById(ViewIds.recycler_list_item_square_featured_image_view_playlist);
            if (appCompatImageView != null) {
                appCompatImageView.setVisibility(0);
            }
        } else if (featuredData != null && (postType3 = featuredData.getPostType()) != null && postType3.equals("audio")) {

            AppCompatImageView appCompatImageView2 = (AppCompatImageView) featuredHolder.rootView.findViewById(ViewIds.recycler_list_item_square_featured_image_view_playlist);
            if (appCompatImageView2 != null) {
                appCompatImageView2.setVisibility(8);
            }
        }
        ((MaterialCardView) featuredHolder.rootView.findViewById(ViewIds.recycler_list_item_square_featured_card_view_main)).setOnClickListener(new AudioFeaturedClickListener(featuredHolder, featuredData));
    }

    @Override
    public RecyclerView.ViewHolder k(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the caller attaches the returned view itself; the parent
        // is passed only so the layout's params resolve.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(layout.recycler_list_item_square_featured, viewGroup, false);
        return new FeaturedHolder(inflate);
    }

    public FeaturedAdapter2(FeaturedCallback featuredCallback) {
        super(new v1.v.e.m.d() {
            @Override
            public boolean a(Object oldItem, Object newItem) {
                FeaturedData featuredData = (FeaturedData) oldItem;
                FeaturedData featuredData2 = (FeaturedData) newItem;
                return Intrinsics.areEqual(featuredData, featuredData2);
            }

            @Override
            public boolean b(Object oldItem, Object newItem) {
                FeaturedData featuredData = (FeaturedData) oldItem;
                FeaturedData featuredData2 = (FeaturedData) newItem;
                // Two items count as the same entry when their getId() values are equal by ==,
                // even if other fields changed; a above compares whole objects with equals.
                return featuredData.getId() == featuredData2.getId();
            }
        });
        this.featuredListener = featuredCallback;
    }

    public abstract static class FeaturedBaseHolder extends RecyclerView.ViewHolder {
        public FeaturedBaseHolder(View view) {
            super(view);
        }
    }

    /**
     * An inner class, so each holder keeps a reference to the adapter that created it, and click
     * listeners reach featuredListener through that reference.
     */
    public final class FeaturedHolder extends FeaturedBaseHolder {
        public final View rootView;
        // the adapter that owns this holder
        public final FeaturedAdapter2 adapter = FeaturedAdapter2.this;

        public FeaturedHolder(View view) {
            super(view);
            this.rootView = view;
        }
    }
}
