/*
 * Binds one row per track in upNextList, showing a thumbnail, a title and a formatted duration,
 * and attaches click listeners tied to the row position. The owner replaces the rows through
 * updateQueue, which also stores the current index. In history mode the remove and rearrange icons
 * are hidden, and the row matching the track at currentIndex in currentPlaylist is colored
 * colorPrimary. For that highlight to land on the right row, currentPlaylist and currentIndex must
 * agree.
 */
package app.audio.upnext.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.audio.util.AppUtils;
import app.res.AppColors;
import app.res.AppLayouts;
import app.res.DrawableIds;
import app.res.ViewIds;

import org.pelletro.satsangapp.utility.common.model.Thumbnail;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import r1.v.f;
import r1.y.c.j;

import unnamed.TrackRemoveClickListener;

import w1.c.a.h;
import w1.c.a.m.u.k;

/**
 * Adapter for the upnext tracks
 */
public final class UpNextAdapter extends RecyclerView.Adapter {
    /**
     * These are the rows shown; null means no rows, and updateQueue replaces the reference.
     */
    public ArrayList<TrackAlbumData> upNextList;
    /**
     * Read only in history mode, to find the track being played.
     */
    public ArrayList<TrackAlbumData> currentPlaylist;
    /**
     * Index into currentPlaylist; a null value is read as 0 when looking up the playing track.
     */
    public Integer currentIndex;
    /**
     * Decides which title getter each row uses.
     */
    public final String category;
    public final UpNextCallback listener;
    public final Boolean historyMode;

    public UpNextAdapter(
            String category,
            ArrayList<TrackAlbumData> upNextList,
            ArrayList<TrackAlbumData> currentPlaylist,
            UpNextCallback listener,
            Boolean historyMode,
            Integer currentIndex
    ) {
        this.category = category;
        this.upNextList = upNextList;
        this.currentPlaylist = currentPlaylist;
        this.listener = listener;
        this.historyMode = historyMode;
        this.currentIndex = currentIndex;
    }

    @Override
    public int getItemCount() {
        ArrayList<TrackAlbumData> tracks = this.upNextList;

        if (tracks != null) {
            return tracks.size();
        }

        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without being attached, because RecyclerView adds the returned
        // holder's view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(AppLayouts.recycler_list_item_audio_upnext_upnext, parent, false);
        return new UpNextAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        UpNextAdapter.ItemViewHolder upNextHolder = (UpNextAdapter.ItemViewHolder) viewHolder;
        ArrayList<TrackAlbumData> tracks = this.upNextList;
        TrackAlbumData trackAlbumData = null;

        if (tracks != null) {
            trackAlbumData = tracks.get(i);
        }

        Collection thumbnails = trackAlbumData == null ? null : trackAlbumData.getThumbnails();
        // If the track has no thumbnails, or the list is null, isThumbAvailable is false or null,
        // and either case sends the row to the fallback branch.
        Boolean isThumbAvailable = thumbnails == null ? null : !thumbnails.isEmpty();

        w1.c.a.q.a request;
        if (j.a(isThumbAvailable, true)) {
            List<Thumbnail> thumbnailList;
            Thumbnail thumbnail;
            String small;
            // small stays null when the track, its list or the thumbnail picked by f.j is null,
            // and the request is still built from it.
            if (trackAlbumData != null && (thumbnailList = trackAlbumData.getThumbnails()) != null && (thumbnail = f.j(thumbnailList)) != null) {
                small = thumbnail.getSmall();
            } else {
                small = null;
            }
            request = ((h) ((h) ((h) w1.c.a.b.e(upNextHolder.itemView.getContext()).o(small).b()).g(k.a_5)).m(DrawableIds.login_background)).h(DrawableIds.login_background);
        } else {
            // With no thumbnail the request is built from the login_background drawable instead,
            // so every row still gets an image request.
            request = w1.c.a.b.e(upNextHolder.itemView.getContext()).i(DrawableIds.login_background).b();
        }

        ((h) request).C((AppCompatImageView) upNextHolder.itemView.findViewById(ViewIds.recycler_list_item_audio_upnext_previous_image_view_thumbnail3));

        if (j.a(this.historyMode, true)) {
            // In history rows both icons are hidden; other rows keep whatever visibility the
            // layout gives them.
            AppCompatImageView imageView = (AppCompatImageView) upNextHolder.itemView.findViewById(ViewIds.recycler_list_item_audio_upnext_remove3);

            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }

            imageView = (AppCompatImageView) upNextHolder.itemView.findViewById(ViewIds.recycler_list_item_audio_upnext_image_view_rearrange);

            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }

            UpNextAdapter adapter = this;
            ArrayList<TrackAlbumData> playlist = adapter.currentPlaylist;
            TrackAlbumData playingTrack = null;

            if (playlist != null) {
                Integer index = adapter.currentIndex;
                // A null currentIndex is treated as 0, so the first playlist track is the one
                // compared. An index outside currentPlaylist throws IndexOutOfBoundsException.
                playingTrack = playlist.get(index == null ? 0 : index);
            }

            TextView titleTextView;
            Context context;
            Resources resources;

            // The row matching the playing track is colored colorPrimary and every other row
            // colorBlack. Both colors are set on each bind because holders are reused for other
            // rows.
            if (j.a(trackAlbumData, playingTrack)) {
                titleTextView = (MaterialTextView) upNextHolder.itemView.findViewById(ViewIds.recycler_list_item_audio_upnext_text_view_title3);
                context = upNextHolder.itemView.getContext();
                resources = context.getResources();
                int colorRes = AppColors.colorPrimary;
                titleTextView.setTextColor(resources.getColor(colorRes));
            } else {
                titleTextView = (MaterialTextView) upNextHolder.itemView.findViewById(ViewIds.recycler_list_item_audio_upnext_text_view_title3);
                context = upNextHolder.itemView.getContext();
                resources = context.getResources();
                int colorRes = AppColors.colorBlack;
                titleTextView.setTextColor(resources.getColor(colorRes));
            }
        }

        String str = this.category;
        TextView titleView;

        if (str != null) {
            // Categories other than kirtan use getDisplayTitle; kirtan and a null category use
            // getTitle.
            if (!str.equals("kirtan")) {
                titleView = (MaterialTextView) upNextHolder.itemView.findViewById(ViewIds.recycler_list_item_audio_upnext_text_view_title3);
                if (titleView != null) {
                    titleView.setText(trackAlbumData == null ? null : trackAlbumData.getDisplayTitle());
                }
            } else {
                titleView = (MaterialTextView) upNextHolder.itemView.findViewById(ViewIds.recycler_list_item_audio_upnext_text_view_title3);
                if (titleView != null) {
                    titleView.setText(trackAlbumData == null ? null : trackAlbumData.getTitle());
                }
            }
        } else {
            titleView = (MaterialTextView) upNextHolder.itemView.findViewById(ViewIds.recycler_list_item_audio_upnext_text_view_title3);
            if (titleView != null) {
                titleView.setText(trackAlbumData == null ? null : trackAlbumData.getTitle());
            }
        }

        MaterialTextView subTitleView = (MaterialTextView) upNextHolder.itemView.findViewById(ViewIds.recycler_list_item_audio_upnext_text_view_sub_title3);

        if (subTitleView != null) {
            subTitleView.setText(AppUtils.instance.formatDuration(trackAlbumData == null ? null : trackAlbumData.getTrackTime()));
        }

        View rowView = upNextHolder.itemView;
        ((AppCompatImageView) rowView.findViewById(ViewIds.recycler_list_item_audio_upnext_remove3)).setOnClickListener(new TrackRemoveClickListener(0, i, upNextHolder));
        rowView.setOnClickListener(new TrackRemoveClickListener(1, i, upNextHolder));
    }

    /**
     * The list reference is stored as given, not copied. A null list empties the adapter, and
     * notifyDataSetChanged() runs only after both fields are updated.
     */
    public final void updateQueue(ArrayList<TrackAlbumData> tracks, int index) {
        this.upNextList = tracks;
        this.currentIndex = index;

        notifyDataSetChanged();
    }

    /**
     * Implemented by UpNextListener, which passes on removals and reacts to an emptied queue and
     * to a chosen position.
     */
    public interface UpNextCallback {
        void onItemRemoved(Integer num);
        void onQueueUpdated(ArrayList<TrackAlbumData> arrayList);
        void onPositionSelected(Integer num);
    }

    /**
     * Common base for the adapter's holders; it adds nothing to RecyclerView.ViewHolder.
     */
    public abstract static class BaseViewHolder
            extends RecyclerView.ViewHolder {

        public BaseViewHolder(View view) {
            super(view);
        }
    }

    public final class ItemViewHolder
            extends UpNextAdapter.BaseViewHolder {
        /**
         * Holds the same view that was passed to super, so it matches the inherited itemView.
         */
        public final View itemView;
        /** the adapter the row belongs to */
        public final UpNextAdapter adapter = UpNextAdapter.this;

        public ItemViewHolder(View view) {
            super(view);
            itemView = view;
        }
    }
}
