/*
 * Shows FeaturedData posts as rectangle cards with a single holder type and does all binding in
 * the adapter rather than in the holder. onCreateViewHolder always inflates the featured rectangle
 * layout into a RectangleHolder. onBindViewHolder reads the item by position from c_3.f, fills the
 * artwork, title and playlist icon, and hands taps to a VideoFeaturedClickListener built from the
 * holder and the item.
 */
package app.audio.album.list;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import org.pelletro.satsangapp.utility.common.model.FeaturedData;

import app.res.ids.DrawableIds;
import app.res.ids.ViewIds;
import app.mobile.client.main.layout;
import app.book.callback.FeaturedCallback;

public final class FeaturedRectangleAdapter extends v1.v.e.v {

    /**
     * The callback given to the constructor, stored as is and possibly null.
     */
    public final FeaturedCallback listener;

    public FeaturedRectangleAdapter(FeaturedCallback featuredCallback) {
        // Same pair of post checks as FeaturedAdapter: a passes both posts to r1.y.c.j.a, and b
        // compares getId() values with ==.
        super(new v1.v.e.m.d<FeaturedData>() {
            @Override
            public boolean a(FeaturedData oldItem, FeaturedData newItem) {
                return r1.y.c.j.a(oldItem, newItem);
            }

            @Override
            public boolean b(FeaturedData oldItem, FeaturedData newItem) {
                return oldItem.getId() == newItem.getId();
            }
        });

        listener = featuredCallback;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every call inflates the same layout and returns a RectangleHolder, whatever viewType is
        // passed.
        View v = LayoutInflater.from(parent.getContext()).inflate(
                layout.recycler_list_item_featured_rectangle,
                parent,
                false);
        return new RectangleHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FeaturedData book = (FeaturedData) c_3.f.get(
                position
        );


        // The cast holds because onCreateViewHolder only makes RectangleHolder.
        RectangleHolder rectangleHolder = (RectangleHolder) holder;

        // artwork---------------
        if (book != null && book.getFeaturedImage() != null) {
            w1.c.a.h<Drawable> requestBuilder;
            // A non-empty image string is passed to r1.v.f.j, and getMedium() of the result is the
            // main request's source.
            if (!book.getFeaturedImage().isEmpty()) {
                w1.c.a.h<Drawable> imageRequest = w1.c.a.b.e(
                        rectangleHolder.rootView.getContext()
                ).o(
                        r1.v.f.j(
                                book.getFeaturedImage()
                        ).getMedium()
                );
                imageRequest.H = (w1.c.a.h<Drawable>) w1.c.a.b.e(
                        rectangleHolder.rootView.getContext()
                ).i(DrawableIds.login_background).b();
                requestBuilder = imageRequest.b()
                        .g(w1.c.a.m.u.k.a_5)
                        .m(
                                DrawableIds.login_background
                        ).h(
                                DrawableIds.login_background
                        );
            } else {
                // An empty image string builds the request from DrawableIds.login_background and
                // also sets field H, as FeaturedAdapter's rectangle card does.
                w1.c.a.h<Drawable> imageRequest = w1.c.a.b.e(rectangleHolder.rootView.getContext()).i(
                        DrawableIds.login_background
                );
                imageRequest.H = (w1.c.a.h<Drawable>) w1.c.a.b.e(rectangleHolder.rootView.getContext()).i(
                        DrawableIds.login_background
                ).b();
                requestBuilder = imageRequest.b();
            }
            requestBuilder
                    .C((AppCompatImageView) rectangleHolder.rootView.findViewById(
                            ViewIds.recycler_list_item_featured_rectangle_image_view_thumbnail
                    ));
        }
        // -------------

        // title
        MaterialTextView title = rectangleHolder.rootView.findViewById(
                ViewIds.recycler_list_item_featured_rectangle_image_view_title);
        if (title != null) {
            title.setText(
                    book != null ? book.getTitle() : null
            );
        }

        // The icon is shown for "video-album" and "video-playlist" and hidden for "video"; any
        // other type, such as "blog" or "page", leaves it as the last bind set it.
        if (book != null && book.getPostType() != null && book.getPostType().equals("video-album")) {
            AppCompatImageView icon = rectangleHolder.rootView.findViewById(
                    ViewIds.recycler_list_item_featured_rectangle_image_view_playlist);
            if (icon != null) {
                icon.setVisibility(View.VISIBLE);
            }
        } else if (book != null && book.getPostType() != null && book.getPostType()
                .equals("video-playlist")) {
            AppCompatImageView icon = rectangleHolder.rootView.findViewById(
                    ViewIds.recycler_list_item_featured_rectangle_image_view_playlist);
            if (icon != null) {
                icon.setVisibility(View.VISIBLE);
            }
        } else if (book != null && book.getPostType() != null && book.getPostType()
                .equals("video")) {
            AppCompatImageView icon = rectangleHolder.rootView.findViewById(
                    ViewIds.recycler_list_item_featured_rectangle_image_view_playlist);
            if (icon != null) {
                icon.setVisibility(View.GONE);
            }
        }

        // main layout
        LinearLayoutCompat mainLayout = rectangleHolder.rootView.findViewById(
                ViewIds.recycler_list_item_featured_rectangle_linear_layout_main
        );
        // mainLayout is used without a null check, so the layout must contain it. Each bind
        // replaces the old listener with one that carries this holder and the current item.
        mainLayout.setOnClickListener(new VideoFeaturedClickListener(rectangleHolder, book));

    }


    /**
     * A base class with only a constructor; RectangleHolder is the subclass built in this file.
     */
    public abstract static class RectangleBaseHolder extends RecyclerView.ViewHolder {

        public RectangleBaseHolder(View view) {
            super(view);
        }

    }

    public final class RectangleHolder extends RectangleBaseHolder {

        public final View rootView;
        /**
         * The adapter that created this holder, reachable by whatever receives the holder,
         * including the VideoFeaturedClickListener built in onBindViewHolder.
         */
        public final FeaturedRectangleAdapter adapter = FeaturedRectangleAdapter.this;

        public RectangleHolder(View view) {
            super(view);
            rootView = view;
        }
    }
}
