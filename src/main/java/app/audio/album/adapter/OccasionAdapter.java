/*
 * Shows TrackAlbumData items as occasion rows with a thumbnail, an upper-cased title and a
 * row-wide click handler. The callback passed to the constructor is kept in listener, and row
 * clicks reach it through ItemClickListener via OccasionHolder.outerAdapter. The item-comparison
 * object matches entries by id, and its a method decides content changes with j.a. k inflates the
 * row layout into an OccasionHolder. j fills that holder from the item at the given position in
 * c_3.f, handling image loading the same way as the mood adapter.
 */
package app.audio.album.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.AppLayouts;
import app.res.DrawableIds;
import app.res.ViewIds;
import app.book.callback.TrackAlbumActionCallback;
import com.google.android.material.textview.MaterialTextView;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.pelletro.satsangapp.utility.common.model.Thumbnail;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import r1.v.f;
import r1.y.c.j;

import v1.v.e.m;
import v1.v.e.v;

import w1.c.a.h;
import w1.c.a.i;
import w1.c.a.m.u.k;

public final class OccasionAdapter extends v {
    /**
     * May be null; ItemClickListener checks for that, so a null callback turns row clicks into
     * no-ops.
     */
    public final TrackAlbumActionCallback listener;

    public OccasionAdapter(TrackAlbumActionCallback trackAlbumActionCallback) {
        super(new m.d() {
            @Override
            public boolean a(Object trackAlbumData, Object trackAlbumData2) {
                TrackAlbumData trackAlbumData3 = (TrackAlbumData) trackAlbumData;
                TrackAlbumData trackAlbumData4 = (TrackAlbumData) trackAlbumData2;
                j.f(trackAlbumData3, "oldItem");
                j.f(trackAlbumData4, "newItem");
                return j.a(trackAlbumData3, trackAlbumData4);
            }

            @Override
            public boolean b(Object trackAlbumData, Object trackAlbumData2) {
                TrackAlbumData trackAlbumData3 = (TrackAlbumData) trackAlbumData;
                TrackAlbumData trackAlbumData4 = (TrackAlbumData) trackAlbumData2;
                j.f(trackAlbumData3, "oldItem");
                j.f(trackAlbumData4, "newItem");
                // Two entries count as the same item when their ids are equal, even if their names
                // or thumbnails differ.
                return trackAlbumData3.getId() == trackAlbumData4.getId();
            }
        });
        this.listener = trackAlbumActionCallback;
    }

    @Override
    public OccasionBaseHolder k(ViewGroup viewGroup, int i) {
        j.f(viewGroup, "parent");
        // Inflated without attaching, since the recycler adds the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(AppLayouts.recycler_list_item_occasion, viewGroup, false);
        j.b(inflate, "LayoutInflater.from(pare…rent, false\n            )");
        return new OccasionHolder(inflate);
    }

    @Override
    public void j(RecyclerView.ViewHolder viewHolder, int i) {
        OccasionBaseHolder occasionBaseHolder = (OccasionBaseHolder) viewHolder;
        j.f(occasionBaseHolder, "holder");
        // A null item skips the image, binds an empty title and still sets the click listener with
        // null.
        TrackAlbumData trackAlbumData = (TrackAlbumData) c_3.f.get(i);
        OccasionHolder occasionHolder = (OccasionHolder) occasionBaseHolder;
        // Starting from null means the title is cleared whenever the item or its name is missing,
        // instead of keeping text from an earlier bind.
        String str = null;
        if (trackAlbumData != null) {
            Collection thumbnails = trackAlbumData.getThumbnails();
            if (thumbnails != null) {
                w1.c.a.q.a request;
                // A non-empty thumbnail list loads the medium URL of the thumbnail returned by
                // f.j, and an empty list loads login_background. A null list skips loading and
                // leaves the image view as it was.
                if (!thumbnails.isEmpty()) {
                    i requestManager = w1.c.a.b.e(occasionHolder.rootView.getContext());
                    List<Thumbnail> thumbnailList = trackAlbumData.getThumbnails();
                    Thumbnail thumbnail;
                    String medium;
                    if (thumbnailList != null && (thumbnail = f.j(thumbnailList)) != null) {
                        medium = thumbnail.getMedium();
                    } else {
                        medium = null;
                    }
                    h requestBuilder = requestManager.o(medium);
                    // The builder's field H is set to a separate request built from
                    // login_background.
                    requestBuilder.H = (h) w1.c.a.b.e(occasionHolder.rootView.getContext()).i(DrawableIds.login_background).b();
                    request = ((h) ((h) ((h) requestBuilder.b()).g(k.a_5)).m(DrawableIds.login_background)).h(DrawableIds.login_background);
                } else {
                    request = w1.c.a.b.e(occasionHolder.rootView.getContext()).i(DrawableIds.login_background).b();
                }
                ((h) request).C((AppCompatImageView) occasionHolder.rootView.findViewById(ViewIds.recycler_list_item_occasion_image_view_thumbnail));
            }
        }
        MaterialTextView materialTextView = (MaterialTextView) occasionHolder.rootView.findViewById(ViewIds.recycler_list_item_occasion_image_view_title);
        // If the layout has no view with this id, the title step is skipped rather than failing.
        if (materialTextView != null) {
            if (trackAlbumData != null) {
                String name = trackAlbumData.getName();
                if (name != null) {
                    // Locale.ROOT makes the result independent of the device language: "diwali"
                    // becomes "DIWALI" everywhere, whereas a Turkish locale would turn the "i"
                    // into a dotted capital.
                    Locale locale = Locale.ROOT;
                    j.b(locale, "Locale.ROOT");
                    str = name.toUpperCase(locale);
                    j.d(str, "(this as java.lang.String).toUpperCase(locale)");
                }
            }
            // Passing null here shows empty text.
            materialTextView.setText(str);
        }

        // The listener covers the whole row and captures the item bound now. Rebinding a reused
        // holder replaces the listener, so clicks always report the current item.
        occasionHolder.rootView.setOnClickListener(new ItemClickListener(occasionHolder, trackAlbumData));
    }

    public abstract static class OccasionBaseHolder extends RecyclerView.ViewHolder {
        public OccasionBaseHolder(View view) {
            super(view);
            j.f(view, "view");
        }
    }

    /**
     * ItemClickListener reads outerAdapter, so this holder must be created by an OccasionAdapter
     * instance, which the inner-class form guarantees.
     */
    public final class OccasionHolder extends OccasionBaseHolder {
        public final View rootView;
        // Enclosing adapter, read by ItemClickListener to reach the callback
        final OccasionAdapter outerAdapter;

        public OccasionHolder(View view) {
            super(view);
            j.f(view, "view");
            this.outerAdapter = OccasionAdapter.this;
            this.rootView = view;
        }
    }
}
