/*
 * Binds album entries to the rows of a list. k inflates each row from recycler_list_item_album and
 * wraps it in an AlbumViewHolder. j then fills that row with the item it reads at the requested
 * index from c_3.f. The constructor hands the superclass two comparisons over TrackAlbumData: one
 * compares whole items and one compares getId. During binding, j writes the thumbnail, the title,
 * a videos-count label and a combined age-and-views label, and hides either label when it has
 * nothing to show.
 */
package app.audio.album.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Collection;

import app.res.ids.DrawableIds;
import app.res.ids.ViewIds;
import app.book.callback.TrackAlbumObjectCallback;
import app.res.ids.layout;
import app.audio.util.AppUtils;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import unnamed.c1;

public final class AlbumListAdapter extends v1.v.e.v {
    /**
     * Callback supplied at construction; being final, it is set once here and cannot be
     * reassigned.
     */
    public final TrackAlbumObjectCallback videoListener;

    /**
     * Non-static inner holder, so each instance is tied to the adapter that created it, which
     * getAdapter returns; rootView is the inflated row that every lookup in j searches.
     */
    public final class AlbumViewHolder extends BaseViewHolder {
        public final View rootView;

        public AlbumViewHolder(View view) {
            super(view);
            this.rootView = view;
        }

        public AlbumListAdapter getAdapter() {
            return AlbumListAdapter.this;
        }
    }

    /**
     * Common holder type returned by k; j casts whatever it receives to this and then to
     * AlbumViewHolder, so a holder of any other subclass would fail there with ClassCastException.
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
        }
    }

    public AlbumListAdapter(TrackAlbumObjectCallback iVideoListener) {
        // Of the two comparisons passed up, a hands both whole items to r1.y.c.j.a, while b treats
        // two items as matching when their getId values are equal under ==.
        super(new v1.v.e.m.d() {
            @Override
            public boolean a(Object oldItem, Object newItem) {
                TrackAlbumData trackAlbumData = (TrackAlbumData) oldItem;
                TrackAlbumData trackAlbumData2 = (TrackAlbumData) newItem;
                r1.y.c.j.f(trackAlbumData, "oldItem");
                r1.y.c.j.f(trackAlbumData2, "newItem");
                return r1.y.c.j.a(trackAlbumData, trackAlbumData2);
            }

            @Override
            public boolean b(Object oldItem, Object newItem) {
                TrackAlbumData trackAlbumData = (TrackAlbumData) oldItem;
                TrackAlbumData trackAlbumData2 = (TrackAlbumData) newItem;
                r1.y.c.j.f(trackAlbumData, "oldItem");
                r1.y.c.j.f(trackAlbumData2, "newItem");
                return trackAlbumData.getId() == trackAlbumData2.getId();
            }
        });
        r1.y.c.j.f(iVideoListener, "iVideoListener");
        this.videoListener = iVideoListener;
    }

    @Override
    public void j(RecyclerView.ViewHolder viewHolder, int i) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        r1.y.c.j.f(baseViewHolder, "holder");
        // The item may be null; every field read below is guarded, so a null item still sets the
        // title to null and hides both labels.
        TrackAlbumData trackAlbumData = (TrackAlbumData) c_3.f.get(i);
        AlbumViewHolder albumViewHolder = (AlbumViewHolder) baseViewHolder;
        if (trackAlbumData != null) {
            Collection thumbnails = trackAlbumData.getThumbnails();
            // When the thumbnail collection is null the image view is not touched, so a recycled
            // row keeps whatever image it showed last.
            if (thumbnails != null) {
                w1.c.a.q.a request;
                // With at least one thumbnail, the medium URL of the entry r1.v.f.j selects is
                // requested, login_background is set on H and also passed to m and h; with an
                // empty collection only login_background is requested, and either request is then
                // loaded into the thumbnail view through C.
                if (!thumbnails.isEmpty()) {
                    w1.c.a.h requestBuilder = w1.c.a.b.e(albumViewHolder.rootView.getContext()).o(r1.v.f.j(trackAlbumData.getThumbnails()).getMedium());
                    w1.c.a.i requestManager = w1.c.a.b.e(albumViewHolder.rootView.getContext());
                    requestBuilder.H = (w1.c.a.h) w1.b.a.a.a.l(DrawableIds.login_background, requestManager);
                    request = ((w1.c.a.h) ((w1.c.a.h) ((w1.c.a.h) requestBuilder.b()).g(w1.c.a.m.u.k.a_5)).m(DrawableIds.login_background)).h(DrawableIds.login_background);
                } else {
                    request = w1.b.a.a.a.l(DrawableIds.login_background, w1.c.a.b.e(albumViewHolder.rootView.getContext()));
                }
                ((w1.c.a.h) request).C((AppCompatImageView) albumViewHolder.rootView.findViewById(ViewIds.recycler_list_item_album_image_view_thumbnail));
            }
        }
        TextView textView = (MaterialTextView) albumViewHolder.rootView.findViewById(ViewIds.recycler_list_item_album_text_view_title);
        if (textView != null) {
            textView.setText(trackAlbumData != null ? trackAlbumData.getTitle() : null);
        }
        // The label is shown only for a positive count: 12 gives "12 Videos", while null, 0 or a
        // negative value sets it to GONE (8) so the row gives up that space.
        Integer childTrackCount = trackAlbumData != null ? trackAlbumData.getChildTrackCount() : null;
        if (childTrackCount != null && childTrackCount > 0) {
            TextView textView2 = (MaterialTextView) albumViewHolder.rootView.findViewById(ViewIds.recycler_list_item_album_text_view_videos_count);
            if (textView2 != null) {
                textView2.setVisibility(0);
            }
            TextView textView3 = (MaterialTextView) albumViewHolder.rootView.findViewById(ViewIds.recycler_list_item_album_text_view_videos_count);
            if (textView3 != null) {
                textView3.setText(trackAlbumData.getChildTrackCount() + " Videos");
            }
        } else {
            TextView textView4 = (MaterialTextView) albumViewHolder.rootView.findViewById(ViewIds.recycler_list_item_album_text_view_videos_count);
            if (textView4 != null) {
                textView4.setVisibility(8);
            }
        }
        // Starts blank and stays blank unless a non-empty create date yields a non-null relative
        // time or a non-empty view count is present.
        String empty = "";
        if (trackAlbumData != null && trackAlbumData.getCreateDate() != null && trackAlbumData.getCreateDate().length() > 0) {
            CharSequence relativeTime = AppUtils.instance.getRelativeTime(trackAlbumData.getCreateDate());
            if (relativeTime != null) {
                empty = relativeTime.toString();
            }
        }
        if (trackAlbumData != null && trackAlbumData.getViewCount() != null && trackAlbumData.getViewCount().length() > 0) {
            StringBuilder builder = w1.b.a.a.a.X(empty);
            // The separator depends on whether an age text was found: with one, " | " goes between
            // it and the count; without one, nothing precedes the count and " Views".
            if (empty.length() == 0) {
                empty = "";
            } else {
                empty = " | ";
            }
            builder.append(empty);
            builder.append(trackAlbumData.getViewCount());
            builder.append(" Views");
            empty = builder.toString();
        }
        // A blank result hides the label instead of leaving an empty visible line.
        if (empty.length() > 0) {
            TextView textView5 = (MaterialTextView) albumViewHolder.rootView.findViewById(ViewIds.recycler_list_item_album_text_view_time_ago_views);
            if (textView5 != null) {
                textView5.setVisibility(0);
            }
            TextView textView6 = (MaterialTextView) albumViewHolder.rootView.findViewById(ViewIds.recycler_list_item_album_text_view_time_ago_views);
            if (textView6 != null) {
                textView6.setText(empty);
            }
        } else {
            TextView textView7 = (MaterialTextView) albumViewHolder.rootView.findViewById(ViewIds.recycler_list_item_album_text_view_time_ago_views);
            if (textView7 != null) {
                textView7.setVisibility(8);
            }
        }
        ((MaterialCardView) albumViewHolder.rootView.findViewById(ViewIds.recycler_list_item_album_material_card_view_main)).setOnClickListener(new c1(0, albumViewHolder, trackAlbumData));
        ((AppCompatImageView) albumViewHolder.rootView.findViewById(ViewIds.recycler_list_item_album_image_view_share)).setOnClickListener(new c1(1, albumViewHolder, trackAlbumData));
    }

    /**
     * Inflates with attachToRoot false so the row gets the parent's layout params while the
     * RecyclerView adds it itself; the same layout is inflated whatever the int argument.
     */
    @Override
    public BaseViewHolder k(ViewGroup viewGroup, int i) {
        r1.y.c.j.f(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(layout.recycler_list_item_album, viewGroup, false);
        r1.y.c.j.b(inflate, "LayoutInflater.from(pare\u2026rent, false\n            )");
        return new AlbumViewHolder(inflate);
    }
}
