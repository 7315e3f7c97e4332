/*
 * Shows a list of TrackAlbumData entries as rows. k inflates recycler_list_item_other into a
 * TrackViewHolder. j fills that row's thumbnail and title from the item at a position and attaches
 * a TrackClickListener and a TrackLongClickListener to it. Items are read by position from c_3.f,
 * and TrackDiffCallback is handed to the superclass constructor to compare old and new entries.
 * The long-click path reaches favoriteListener back through TrackViewHolder.getAdapter, so every
 * row shares the one listener given to the constructor.
 */
package app.album.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.album.listener.TrackActionListener;
import app.res.AppLayouts;
import app.res.DrawableIds;
import app.res.ViewIds;

import org.pelletro.satsangapp.utility.common.model.Thumbnail;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import r1.v.f;
import r1.y.c.j;

import v1.v.e.m;
import v1.v.e.v;

import w1.c.a.h;
import w1.c.a.i;
import w1.c.a.m.u.k;

public final class TrackAlbumAdapter extends v {
    /**
     * Set once at construction and read on each long press. It may be null, in which case long
     * presses do nothing but are still consumed.
     */
    public final TrackActionListener favoriteListener;

    /**
     * Holder for every row k creates. j casts each bound holder to this type, so k must keep
     * returning it.
     */
    public final class TrackViewHolder extends BaseViewHolder {
        /**
         * The inflated row. On every bind the thumbnail and title views are looked up in it by id,
         * and it carries the row's click listeners.
         */
        public final View rootView;

        public TrackViewHolder(View view) {
            super(view);
            j.f(view, "view");
            this.rootView = view;
        }

        // Gives outside listeners access to the adapter that owns this holder.
        public TrackAlbumAdapter getAdapter() {
            return TrackAlbumAdapter.this;
        }
    }

    /**
     * Type that j casts its holder parameter to before narrowing it to TrackViewHolder.
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
            j.f(view, "view");
        }
    }

    /**
     * Both methods cast their arguments to TrackAlbumData, so the list must hold only that type. b
     * matches entries by getId alone, while a compares whole items with j.a.
     */
    public static final class TrackDiffCallback extends m.d {
        @Override // v1.v.e.m.d
        public boolean a(Object oldObject, Object newObject) {
            TrackAlbumData oldItem = (TrackAlbumData) oldObject;
            TrackAlbumData newItem = (TrackAlbumData) newObject;
            j.f(oldItem, "oldItem");
            j.f(newItem, "newItem");
            return j.a(oldItem, newItem);
        }

        @Override // v1.v.e.m.d
        public boolean b(Object oldObject, Object newObject) {
            TrackAlbumData oldItem = (TrackAlbumData) oldObject;
            TrackAlbumData newItem = (TrackAlbumData) newObject;
            j.f(oldItem, "oldItem");
            j.f(newItem, "newItem");
            // Equal ids match here even when the title or thumbnails differ.
            return oldItem.getId() == newItem.getId();
        }
    }

    public TrackAlbumAdapter(TrackActionListener trackActionListener) {
        // The diff callback is fixed here; the listener may be null.
        super(new TrackDiffCallback());
        this.favoriteListener = trackActionListener;
    }

    /**
     * Binds in a fixed order: thumbnail, then title, then listeners that capture this item. A null
     * item still gets the default thumbnail, a null title and listeners holding null.
     */
    @Override
    public void j(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        j.f(baseViewHolder, "holder");
        // The entry read here may be null; every step below allows for that.
        TrackAlbumData item = (TrackAlbumData) c_3.f.get(position);
        TrackViewHolder trackViewHolder = (TrackViewHolder) baseViewHolder;
        if (item != null) {
            List<Thumbnail> thumbnails = item.getThumbnails();
            // A null thumbnail list loads login_background, as an empty list does.
            if (thumbnails != null) {
                w1.c.a.q.a requestOptions;
                // With at least one thumbnail, the medium value of the entry picked by f.j is
                // loaded. login_background is also set on H and passed to m and h.
                if (!thumbnails.isEmpty()) {
                    i requestManager = w1.c.a.b.e(trackViewHolder.rootView.getContext());
                    List<Thumbnail> thumbnails2 = item.getThumbnails();
                    Thumbnail thumbnail;
                    // medium stays null if f.j yields null or the entry has no medium value; that
                    // null is still passed to o.
                    String medium = null;
                    if (thumbnails2 != null && (thumbnail = f.j(thumbnails2)) != null) {
                        medium = thumbnail.getMedium();
                    }
                    h requestBuilder = requestManager.o(medium);
                    requestBuilder.H = (h) w1.c.a.b.e(trackViewHolder.rootView.getContext()).i(DrawableIds.login_background).b();
                    requestOptions = ((h) ((h) ((h) requestBuilder.b()).g(k.a_5)).m(DrawableIds.login_background)).h(DrawableIds.login_background);
                } else {
                    // An empty list builds the same login_background request that
                    // loadDefaultThumbnail uses.
                    requestOptions = w1.c.a.b.e(trackViewHolder.rootView.getContext()).i(DrawableIds.login_background).b();
                }
                ((h) requestOptions).C((AppCompatImageView) trackViewHolder.rootView.findViewById(ViewIds.recycler_list_item_other_image_view_thumbnail));
            } else {
                loadDefaultThumbnail(trackViewHolder);
            }
        } else {
            loadDefaultThumbnail(trackViewHolder);
        }
        MaterialTextView materialTextView = (MaterialTextView) trackViewHolder.rootView.findViewById(ViewIds.recycler_list_item_other_text_view_title);
        // The title view may be absent from the layout, in which case only the title step is
        // skipped.
        if (materialTextView != null) {
            materialTextView.setText(item != null ? item.getTitle() : null);
        }
        // Fresh listeners on every bind replace those left by the item a recycled row showed
        // before.
        trackViewHolder.rootView.setOnClickListener(new TrackClickListener(trackViewHolder, item));
        trackViewHolder.rootView.setOnLongClickListener(new TrackLongClickListener(trackViewHolder, item));
    }

    /**
     * Used for both the null-item case and the null-thumbnail-list case. It looks up the image
     * view by id on each call.
     */
    private static void loadDefaultThumbnail(TrackViewHolder holder) {
        ((h) w1.c.a.b.e(holder.rootView.getContext()).i(DrawableIds.login_background).b()).C((AppCompatImageView) holder.rootView.findViewById(ViewIds.recycler_list_item_other_image_view_thumbnail));
    }

    @Override
    public RecyclerView.ViewHolder k(ViewGroup viewGroup, int viewType) {
        j.f(viewGroup, "parent");
        // attachToRoot is false, so the view is returned without being added to parent.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(AppLayouts.recycler_list_item_other, viewGroup, false);
        j.b(view, "LayoutInflater.from(pare…rent, false\n            )");
        return new TrackViewHolder(view);
    }
}
