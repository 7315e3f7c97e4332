/*
 * Feeds a list of FeaturedData posts into one of three card holders chosen by each post's type
 * string, and turns taps on a card into calls on the FeaturedCallback given to the constructor.
 * getItemViewType maps the type to a code from 0 to 6, onCreateViewHolder inflates the layout for
 * that code and builds the holder, and onBindViewHolder reads the item at that position from c_3.f
 * and hands it to the holder's bind. Each bind fills the artwork, title and icons from the item
 * and installs a new click listener that captures that item, so a recycled view acts on the post
 * it now shows. All holders share one callback through the outer listener field.
 */
package app.audio.album.list;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import org.pelletro.satsangapp.utility.common.model.FeaturedData;

import app.res.ids.DrawableIds;
import app.res.ids.ViewIds;
import app.mobile.client.main.layout;
import app.book.callback.ActionCallback;
import app.book.callback.FeaturedCallback;

/**
 * Every holder except FeaturedHolder is an inner class, so each one reaches the listener of the
 * adapter that created it.
 */
public final class FeaturedAdapter extends v1.v.e.v {

    /**
     * May be null; every click path checks it before calling, so with a null callback taps do
     * nothing.
     */
    public final FeaturedCallback listener;

    public FeaturedAdapter(FeaturedCallback featuredCallback) {
        // The two overrides receive pairs of posts: a hands both posts to r1.y.c.j.a, and b
        // compares only their getId() values with ==.
        super(new v1.v.e.m.d<FeaturedData>() {
            @Override
            public boolean a(FeaturedData oldItem, FeaturedData newItem) {
                return r1.y.c.j.a(oldItem, newItem);
            }

            @Override
            public boolean b(FeaturedData oldItem, FeaturedData newItem) {
                // Only ids are looked at here, so two posts with the same id pass b even when
                // their titles or images differ.
                return oldItem.getId() == newItem.getId();
            }
        });
        listener = featuredCallback;
    }

    /**
     * "audio"
     * "audio-album"
     * "audio-playlist"
     * "video"
     * "video-album"
     * "video-playlist"
     * "blog"
     * "page"
     * "granth"
     * "product"
     */
    @Override
    public int getItemViewType(int position) {
        // The item is read by position from c_3.f and cast, so that list must hold only
        // FeaturedData.
        FeaturedData post = (FeaturedData) c_3.f.get(position);
        // posts without a type use the rectangle layout
        if (post.getPostType() == null) {
            return 2;
        }
        // Codes group types that share a layout. For example, "video-playlist" returns 2 just like
        // "video", while "video-album" gets its own code 3 even though onCreateViewHolder builds
        // the same rectangle holder for it.
        switch (post.getPostType()) {
            case "audio" : {
                return 0;
            }
            case "audio-album" : {
                return 1;
            }
            case "audio-playlist" : {
                return 1;
            }
            case "video" : {
                return 2;
            }
            case "video-album" : {
                return 3;
            }
            case "video-playlist" : {
                return 2;
            }
            case "blog" : {
                return 4;
            }
            case "page" : {
                return 4;
            }
            case "granth" : {
                return 5;
            }
            case "product" : {
                return 6;
            }
            // The switch matches strings exactly, so any type not listed, including a different
            // letter case such as "Audio", falls back to code 2.
            default: {
                return 2;
            }
        }
    }

    /**
     * Each code must lead to a holder whose bind knows that post type's icon and click rules.
     * Audio types, including audio playlists, go to SquareHolder, video, blog and page go to
     * FeaturedRectangleHolder, and granth and product go to HorizontalRectangleHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Codes map onto three layouts. Codes 0 and 1 inflate the square layout, codes 2, 3, 4 and
        // any other code inflate the featured rectangle, and codes 5 and 6 inflate the horizontal
        // rectangle, so a view made for code 3 is the same kind as one made for code 2.
        View v;
        switch (viewType) {
            case 0: {
                // Inflating with attachToRoot false applies the parent's layout params to the item
                // but leaves attaching it to the list.
                v = LayoutInflater.from(parent.getContext()).inflate(
                        layout.recycler_list_item_square_featured,
                        parent,
                        false);
                return new SquareHolder(
                        v
                );
            }
            case 1: {
                v = LayoutInflater.from(parent.getContext()).inflate(
                        layout.recycler_list_item_square_featured,
                        parent,
                        false);
                return new SquareHolder(
                        v
                );
            }
            case 2: {
                v = LayoutInflater.from(parent.getContext()).inflate(
                        layout.recycler_list_item_featured_rectangle,
                        parent,
                        false);
                return new FeaturedRectangleHolder(
                        v
                );
            }
            case 3: {
                v = LayoutInflater.from(parent.getContext()).inflate(
                        layout.recycler_list_item_featured_rectangle,
                        parent,
                        false);
                return new FeaturedRectangleHolder(
                        v
                );
            }
            case 4: {
                v = LayoutInflater.from(parent.getContext()).inflate(
                        layout.recycler_list_item_featured_rectangle,
                        parent,
                        false);
                return new FeaturedRectangleHolder(
                        v
                );
            }
            case 5: {
                v = LayoutInflater.from(parent.getContext()).inflate(
                        layout.recycler_list_item_horizontal_rectangle_featured,
                        parent,
                        false);
                return new HorizontalRectangleHolder(
                        v
                );
            }
            case 6: {
                v = LayoutInflater.from(parent.getContext()).inflate(
                        layout.recycler_list_item_horizontal_rectangle_featured,
                        parent,
                        false);
                return new HorizontalRectangleHolder(
                        v
                );
            }
            // getItemViewType here returns only 0 to 6; any other code still gets the rectangle
            // holder.
            default: {
                v = LayoutInflater.from(parent.getContext()).inflate(
                        layout.recycler_list_item_featured_rectangle,
                        parent,
                        false);
                return new FeaturedRectangleHolder(
                        v
                );
            }
        }

    }


    /**
     * The cast holds for every holder made above, because all three extend FeaturedHolder. A null
     * item is passed on as is: each bind then skips the artwork, clears the title and installs a
     * click listener that does nothing.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((FeaturedHolder) holder).bind(
                (FeaturedData) c_3.f.get(position)
        );
    }

    /**
     * Common base that lets onBindViewHolder bind any of the three card kinds through one cast;
     * each subclass picks its own views and click rules.
     */
    public abstract static class FeaturedHolder extends RecyclerView.ViewHolder {

        public FeaturedHolder(View view) {
            super(view);
        }

        /**
         * Called from onBindViewHolder with the post at the holder's current position, which may
         * be null.
         */
        public abstract void bind(FeaturedData data);
    }

    /**
     * Square card for "audio" (code 0), and "audio-album" and "audio-playlist" (code 1).
     */
    public final class SquareHolder extends FeaturedHolder {

        /**
         * The inflated item view; every lookup in bind searches under it.
         */
        public final View rootView;

        public SquareHolder(View view) {
            super(view);
            rootView = view;
        }

        @Override
        public void bind(final FeaturedData featuredData) {
            // artwork-----------
            if (featuredData != null && featuredData.getFeaturedImage() != null) {
                w1.c.a.h<Drawable> requestBuilder;
                if (!featuredData.getFeaturedImage().isEmpty()) {
                    // The image string is passed to r1.v.f.j, and the getMedium() of its result is
                    // the source of the main request.
                    w1.c.a.h<Drawable> imageRequest = w1.c.a.b.e(
                            rootView.getContext()
                    ).o(
                            r1.v.f.j(
                                    featuredData.getFeaturedImage()
                            ).getMedium()
                    );
                    // A second request for DrawableIds.login_background is built and stored in
                    // field H of the main one before the chain continues; the same drawable is
                    // then given to both m and h.
                    imageRequest.H = (w1.c.a.h<Drawable>) w1.c.a.b.e(
                            rootView.getContext()
                    ).i(DrawableIds.login_background).b();
                    requestBuilder = imageRequest.b()
                            .g(w1.c.a.m.u.k.a_5)
                            .m(
                                    DrawableIds.login_background
                            ).h(
                                    DrawableIds.login_background
                            );
                } else {
                    requestBuilder = w1.c.a.b.e(
                            rootView.getContext()
                    ).i(
                            DrawableIds.login_background
                    ).b();
                }
                // Both branches end by handing the square thumbnail view to C; the cast requires
                // that this id resolves to an AppCompatImageView.
                requestBuilder
                        .C(
                                (AppCompatImageView) rootView.findViewById(
                                        ViewIds.recycler_list_item_square_featured_image_view_thumbnail
                                )
                        );
            }
            // ---------------

            // title
            MaterialTextView title = rootView.findViewById(
                    ViewIds.recycler_list_item_squared_featured_image_view_title);
            // A null item clears the title, because setText then receives null.
            if (title != null) {
                title.setText(
                        featuredData != null ? featuredData.getTitle() : null
                );
            }

            // The icon is shown for "audio-album" and "audio-playlist" and hidden for "audio"; any
            // other or null type leaves it as the last bind set it. getItemViewType sends only
            // these three types to this holder.
            if (featuredData != null && featuredData.getPostType() != null && featuredData.getPostType().equals("audio-album")) {
                AppCompatImageView icon = rootView.findViewById(
                        ViewIds.recycler_list_item_square_featured_image_view_playlist);
                if (icon != null) {
                    icon.setVisibility(View.VISIBLE);
                }
            } else if ((featuredData != null && featuredData.getPostType() != null && featuredData.getPostType()
                    .equals("audio-playlist"))) {
                AppCompatImageView icon = rootView.findViewById(
                        ViewIds.recycler_list_item_square_featured_image_view_playlist);
                if (icon != null) {
                    icon.setVisibility(View.VISIBLE);
                }
            } else if ((featuredData != null && featuredData.getPostType() != null && featuredData.getPostType()
                    .equals("audio"))) {
                AppCompatImageView icon = rootView.findViewById(
                        ViewIds.recycler_list_item_square_featured_image_view_playlist);
                if (icon != null) {
                    icon.setVisibility(View.GONE);
                }
            }

            // main layout
            ((MaterialCardView) rootView.findViewById(
                    ViewIds.recycler_list_item_square_featured_card_view_main
            )).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // The strings differ and each matched branch returns, so at most one
                            // callback fires per tap: "audio-album" calls onFeaturedUpdated,
                            // "audio-playlist" calls onFeaturedRemoved and "audio" calls
                            // onFeaturedAdded.
                            if (featuredData != null && featuredData.getPostType() != null && featuredData.getPostType().equals("audio-album")) {
                                FeaturedCallback featuredCallback = listener;
                                if (featuredCallback != null) {
                                    featuredCallback.onFeaturedUpdated(
                                            featuredData
                                    );
                                }
                                return;
                            }
                            if ((featuredData != null && featuredData.getPostType() != null && featuredData.getPostType()
                                    .equals("audio-playlist"))) {
                                FeaturedCallback featuredCallback = listener;
                                if (featuredCallback != null) {
                                    featuredCallback.onFeaturedRemoved(
                                            featuredData
                                    );
                                }
                                return;
                            }
                            if ((featuredData != null && featuredData.getPostType() != null && featuredData.getPostType()
                                    .equals("audio"))) {
                                FeaturedCallback featuredCallback = listener;
                                if (featuredCallback != null) {
                                    featuredCallback.onFeaturedAdded(
                                            featuredData
                                    );
                                }
                            }
                        }
                    }
            );

        }


    }

    /**
     * Rectangle card for code 2 (video, video playlists, untyped and unknown
     * posts), code 3 (video albums) and code 4 (blogs and pages).
     */
    public final class FeaturedRectangleHolder extends FeaturedHolder {

        public final View rootView;

        public FeaturedRectangleHolder(View view) {
            super(view);
            rootView = view;
        }

        @Override
        public void bind(final FeaturedData featuredData) {
            // artwork---------------
            if (featuredData != null && featuredData.getFeaturedImage() != null) {
                w1.c.a.h<Drawable> requestBuilder;
                if (!featuredData.getFeaturedImage().isEmpty()) {
                    w1.c.a.h<Drawable> imageRequest = w1.c.a.b.e(
                            rootView.getContext()
                    ).o(
                            r1.v.f.j(
                                    featuredData.getFeaturedImage()
                            ).getMedium()
                    );
                    imageRequest.H = (w1.c.a.h<Drawable>) w1.c.a.b.e(
                            rootView.getContext()
                    ).i(DrawableIds.login_background).b();
                    requestBuilder = imageRequest.b()
                            .g(w1.c.a.m.u.k.a_5)
                            .m(
                                    DrawableIds.login_background
                            ).h(
                                    DrawableIds.login_background
                            );
                } else {
                    // Unlike the square card, an empty image string here also sets field H to a
                    // second login background request before b is called.
                    w1.c.a.h<Drawable> imageRequest = w1.c.a.b.e(
                            rootView.getContext()
                    ).i(
                            DrawableIds.login_background
                    );
                    imageRequest.H = (w1.c.a.h<Drawable>) w1.c.a.b.e(
                            rootView.getContext()
                    ).i(DrawableIds.login_background).b();
                    requestBuilder = imageRequest.b();
                }
                requestBuilder
                        .C(
                                (AppCompatImageView) rootView.findViewById(
                                        ViewIds.recycler_list_item_featured_rectangle_image_view_thumbnail
                                )
                        );
            }
            // -------------

            // title
            MaterialTextView title = rootView.findViewById(
                    ViewIds.recycler_list_item_featured_rectangle_image_view_title);
            // The title is made visible before its text is set. The second lookup uses the same
            // id, so both steps act on the same view.
            if (title != null) {
                title.setVisibility(View.VISIBLE);
            }

            title = rootView.findViewById(ViewIds.recycler_list_item_featured_rectangle_image_view_title);
            if (title != null) {
                title.setText(
                        featuredData != null ? featuredData.getTitle() : null
                );
            }

            // The playlist icon is shown for video albums and playlists and hidden for video, blog
            // and page. Untyped and unknown posts also use this layout but leave
            // its visibility unchanged.
            if (featuredData != null && featuredData.getPostType() != null && featuredData.getPostType().equals("video-album")) {
                AppCompatImageView icon = rootView.findViewById(
                        ViewIds.recycler_list_item_featured_rectangle_image_view_playlist
                );
                if (icon != null) {
                    icon.setVisibility(View.VISIBLE);
                }
            } else if (featuredData != null && featuredData.getPostType() != null && featuredData.getPostType()
                    .equals("video-playlist")) {
                AppCompatImageView icon = rootView.findViewById(
                        ViewIds.recycler_list_item_featured_rectangle_image_view_playlist
                );

                if (icon != null) {
                    icon.setVisibility(View.VISIBLE);
                }
            } else if (featuredData != null && featuredData.getPostType() != null && featuredData.getPostType()
                    .equals("video")) {
                AppCompatImageView icon = rootView.findViewById(
                        ViewIds.recycler_list_item_featured_rectangle_image_view_playlist
                );
                if (icon != null) {
                    icon.setVisibility(View.GONE);
                }
            } else if (featuredData != null && featuredData.getPostType() != null && featuredData.getPostType()
                    .equals("blog")) {
                AppCompatImageView icon = rootView.findViewById(
                        ViewIds.recycler_list_item_featured_rectangle_image_view_playlist
                );
                if (icon != null) {
                    icon.setVisibility(View.GONE);
                }
            } else if (featuredData != null && featuredData.getPostType() != null && featuredData.getPostType()
                    .equals("page")) {
                AppCompatImageView icon = rootView.findViewById(
                        ViewIds.recycler_list_item_featured_rectangle_image_view_playlist
                );
                if (icon != null) {
                    icon.setVisibility(View.GONE);
                }
            }

            // main layout
            LinearLayoutCompat mainLayout = rootView.findViewById(
                    ViewIds.recycler_list_item_featured_rectangle_linear_layout_main
            );

            // The click handler is installed only when the layout has this view; otherwise no
            // listener is set on this card.
            if (mainLayout != null) {
                mainLayout.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {

                                // "video-album" calls onFeaturedUpdated, "video-playlist" calls
                                // onFeaturedRemoved, "video" and "page" call onFeaturedAdded, and
                                // "blog" calls onFeaturedSelected. Untyped and
                                // unknown posts do nothing on click.
                                if (featuredData != null && featuredData.getPostType() != null && featuredData.getPostType()
                                        .equals("video-album")) {
                                    FeaturedCallback featuredCallback = listener;
                                    if (featuredCallback != null) {
                                        featuredCallback.onFeaturedUpdated(
                                                featuredData
                                        );
                                    }

                                } else if ((featuredData != null && featuredData.getPostType() != null && featuredData.getPostType()
                                        .equals("video-playlist"))) {
                                    FeaturedCallback featuredCallback = listener;
                                    if (featuredCallback != null) {
                                        featuredCallback.onFeaturedRemoved(
                                                featuredData
                                        );
                                    }

                                } else if ((featuredData != null && featuredData.getPostType() != null && featuredData.getPostType()
                                        .equals("video"))) {
                                    FeaturedCallback featuredCallback = listener;
                                    if (featuredCallback != null) {
                                        featuredCallback.onFeaturedAdded(
                                                featuredData
                                        );
                                    }

                                } else if ((featuredData != null && featuredData.getPostType() != null && featuredData.getPostType()
                                        .equals("blog"))) {
                                    FeaturedCallback featuredCallback = listener;
                                    if (featuredCallback != null) {
                                        featuredCallback.onFeaturedSelected(
                                                featuredData
                                        );
                                    }

                                } else if ((featuredData != null && featuredData.getPostType() != null && featuredData.getPostType()
                                        .equals("page"))) {
                                    FeaturedCallback featuredCallback = listener;
                                    if (featuredCallback != null) {
                                        featuredCallback.onFeaturedAdded(
                                                featuredData
                                        );
                                    }

                                }
                            }
                        }
                );
            }


        }
    }

    /**
     * Card for "granth" (code 5) and "product" (code 6). Its downloaded and audio icons follow the
     * item's flags rather than its type.
     */
    public final class HorizontalRectangleHolder extends FeaturedHolder {


        public final View rootView;

        public HorizontalRectangleHolder(View view) {
            super(view);
            rootView = view;
        }

        @Override
        public void bind(final FeaturedData featuredData) {

            // artwork-----------
            if (featuredData != null && featuredData.getFeaturedImage() != null) {
                w1.c.a.h<Drawable> requestBuilder;
                if (!featuredData.getFeaturedImage().isEmpty()) {
                    w1.c.a.h<Drawable> imageRequest = w1.c.a.b.e(
                            rootView.getContext()
                    ).o(
                            r1.v.f.j(
                                    featuredData.getFeaturedImage()
                            ).getMedium()
                    );
                    imageRequest.H = (w1.c.a.h<Drawable>) w1.c.a.b.e(
                            rootView.getContext()
                    ).i(DrawableIds.login_background).b();
                    requestBuilder = imageRequest.b()
                            .g(w1.c.a.m.u.k.a_5)
                            .m(
                                    DrawableIds.login_background
                            ).h(
                                    DrawableIds.login_background
                            );
                } else {
                    requestBuilder = w1.c.a.b.e(
                            rootView.getContext()
                    ).i(
                            DrawableIds.login_background
                    ).b();
                }
                requestBuilder
                        .C(
                                (AppCompatImageView) rootView.findViewById(
                                        ViewIds.recycler_list_item_vertical_rectangle_image
                                )
                        );
            }
            // ---------

            MaterialTextView title = rootView.findViewById(
                    ViewIds.recycler_list_item_vertical_rectangle_image_view_title);
            // A null item clears the title, because setText then receives null.
            if (title != null) {
                title.setText(
                        featuredData != null ? featuredData.getTitle() : null
                );
            }

            // The downloaded icon is shown when r1.y.c.j.a passes for isDownloaded() against
            // Boolean.TRUE and hidden otherwise, so it is set on every bind. A null item passes
            // null as the first argument.
            if (r1.y.c.j.a(featuredData != null ? featuredData.isDownloaded() : null, Boolean.TRUE)) {
                AppCompatImageView icon = rootView.findViewById(
                        ViewIds.recycler_list_item_book_image_view_downloaded_icon);
                if (icon != null) {
                    icon.setVisibility(View.VISIBLE);
                }
            } else {
                AppCompatImageView icon = rootView.findViewById(
                        ViewIds.recycler_list_item_book_image_view_downloaded_icon);
                if (icon != null) {
                    icon.setVisibility(View.GONE);
                }
            }

            // The audio icon follows the same pattern with isAudio().
            if (r1.y.c.j.a(featuredData != null ? featuredData.isAudio() : null, Boolean.TRUE)) {
                AppCompatImageView icon = rootView.findViewById(
                        ViewIds.recycler_list_item_book_image_view_audio_icon);
                if (icon != null) {
                    icon.setVisibility(View.VISIBLE);
                }
            } else {
                AppCompatImageView icon = rootView.findViewById(
                        ViewIds.recycler_list_item_book_image_view_audio_icon);
                if (icon != null) {
                    icon.setVisibility(View.GONE);
                }
            }

            // The click handler is installed only when this card view is found.
            MaterialCardView mainLayout = rootView.findViewById(
                    ViewIds.recycler_list_item_vertical_rectangle_card_view);

            if (mainLayout != null) {
                mainLayout.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                // "granth" passes an ActionCallback that toggles the downloaded
                                // icon, while "product" passes null as the second argument to
                                // onFeaturedAccepted. Any other type does nothing on a tap.
                                if (featuredData != null && featuredData.getPostType() != null && featuredData.getPostType()
                                        .equals("granth")) {
                                    FeaturedCallback featuredCallback = listener;
                                    if (featuredCallback != null) {
                                        featuredCallback.onFeaturedAccepted(
                                                featuredData,
                                                new ActionCallback() {
                                                    // onStart shows the downloaded icon and onFinish
                                                    // hides it. Both look the icon up through rootView
                                                    // when they run, so they act on whichever post this
                                                    // holder shows at that moment, and, since they
                                                    // change a View, they must run on the main thread.
                                                    @Override
                                                    public void onStart() {
                                                        AppCompatImageView icon = rootView.findViewById(
                                                                ViewIds.recycler_list_item_book_image_view_downloaded_icon);
                                                        if (icon != null) {
                                                            icon.setVisibility(View.VISIBLE);
                                                        }

                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        AppCompatImageView icon = rootView.findViewById(
                                                                ViewIds.recycler_list_item_book_image_view_downloaded_icon);
                                                        if (icon != null) {
                                                            icon.setVisibility(View.GONE);
                                                        }

                                                    }
                                                }

                                        );
                                    }

                                } else if ((featuredData != null && featuredData.getPostType() != null && featuredData.getPostType()
                                        .equals("product"))) {
                                    FeaturedCallback featuredCallback = listener;
                                    if (featuredCallback != null) {
                                        featuredCallback.onFeaturedAccepted(
                                                featuredData,
                                                null
                                        );
                                    }

                                }
                            }
                        }

                );
            }
        }
    }
}
