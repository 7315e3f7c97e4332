/*
 * Renders TrackAlbumData items as square album rows. onCreateViewHolder inflates
 * recycler_list_item_square_audio_album into an AlbumViewHolder, and onBindViewHolder fills in its
 * thumbnail, title and two type icons, then attaches click and long-click handlers to the row's
 * main RelativeLayout. Items come from the superclass through getItem, and the comparator given to
 * its constructor has a match ids while b tests full equality. ItemClickListener and
 * ItemLongClickListener reach the listener field through AlbumViewHolder.adapter, so the callback
 * passed to the constructor receives every row action.
 */
package app.audio.album.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.book.callback.TrackAlbumActionCallback;
import app.res.ids.DrawableIds;
import app.res.ids.ViewIds;
import app.res.ids.layout;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public final class AlbumListAdapter2 extends v1.v.e.v<TrackAlbumData, AlbumListAdapter2.BaseViewHolder> {
    /**
     * May be null; both click handlers check it first, so with a null callback taps and long
     * presses call nothing.
     */
    public final TrackAlbumActionCallback listener;

    public AlbumListAdapter2(TrackAlbumActionCallback trackAlbumActionCallback) {
        super(new v1.v.e.m.d<TrackAlbumData>() {
            @Override
            public boolean a(TrackAlbumData trackAlbumData, TrackAlbumData trackAlbumData2) {
                // True only when the two getId() values are equal under ==.
                if (trackAlbumData.getId() == trackAlbumData2.getId()) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean b(TrackAlbumData trackAlbumData, TrackAlbumData trackAlbumData2) {
                // Intrinsics.areEqual is Kotlin's null-safe equality: true when both are null,
                // otherwise the first object's equals decides.
                return Intrinsics.areEqual(trackAlbumData, trackAlbumData2);
            }
        });
        this.listener = trackAlbumActionCallback;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView without adding it here; RecyclerView attaches it itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(layout.recycler_list_item_square_audio_album, viewGroup, false);
        // The view type i is ignored, so every row is an AlbumViewHolder, and the cast in
        // onBindViewHolder depends on that.
        return new AlbumViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        // item may be null; each section below checks for that on its own.
        TrackAlbumData item = getItem(i);
        AlbumViewHolder albumViewHolder = (AlbumViewHolder) baseViewHolder;
        if (item != null) {
            // A null thumbnails list starts no image request, so the image view is not touched on
            // this bind.
            Collection thumbnails = item.getThumbnails();
            if (thumbnails != null) {
                w1.c.a.q.a requestOptions;
                // Both branches build from w1.c.a.b.e on the row's context and store a second
                // login_background request in field H. The non-empty branch requests getMedium()
                // of the entry r1.v.f.j gives from the thumbnails and also applies g, m and h,
                // while the empty branch requests login_background itself; C then receives the
                // thumbnail view.
                if (!thumbnails.isEmpty()) {
                    w1.c.a.h requestBuilder = w1.c.a.b.e(albumViewHolder.itemView.getContext()).o(r1.v.f.j(item.getThumbnails()).getMedium());
                    requestBuilder.H = (w1.c.a.h) w1.c.a.b.e(albumViewHolder.itemView.getContext()).i(DrawableIds.login_background).b();
                    requestOptions = ((w1.c.a.h) ((w1.c.a.h) ((w1.c.a.h) requestBuilder.b()).g(w1.c.a.m.u.k.a_5)).m(DrawableIds.login_background))
                            .h(DrawableIds.login_background);
                } else {
                    w1.c.a.h requestBuilder = w1.c.a.b.e(albumViewHolder.itemView.getContext()).i(DrawableIds.login_background);
                    requestBuilder.H = (w1.c.a.h) w1.c.a.b.e(albumViewHolder.itemView.getContext()).i(DrawableIds.login_background).b();
                    requestOptions = requestBuilder.b();
                }
                ((w1.c.a.h) requestOptions).C((AppCompatImageView) albumViewHolder.itemView.findViewById(ViewIds.recycler_list_item_square_audio_album_image_view_thumbnail));
            }
        }
        // Each break titleBlock leaves the labeled block at once, so the fallback at its end runs
        // only when the entity-type path did not set the title. That happens for a null item or a
        // null or empty entity-type list, and it sets getDisplayTitle(), or null text when item is
        // null.
        titleBlock:
        {
            if (item != null) {
                Collection entityType = item.getEntityType();
                if (!(entityType == null || entityType.isEmpty())) {
                    List<String> entityType2 = item.getEntityType();
                    Integer valueOf = entityType2 != null ? Integer.valueOf(entityType2.size()) : null;
                    if (valueOf.intValue() > 0) {
                        TextView textView;
                        String displayTitle;
                        List<String> entityType3 = item.getEntityType();
                        String str = null;
                        if (entityType3 != null) {
                            str = r1.v.f.j(entityType3);
                        }
                        // "kirtan" entries show the plain title, all others the display title.
                        if (str.hashCode() != -1131167667 || !str.equals("kirtan")) {
                            // Reached when either the hash test or equals fails, so any entity
                            // string other than exactly "kirtan" gets getDisplayTitle(); equals is
                            // case-sensitive, so "Kirtan" lands here.
                            MaterialTextView materialTextView = (MaterialTextView) albumViewHolder.itemView.findViewById(ViewIds.recycler_list_item_square_audio_album_image_view_title);
                            if (materialTextView != null) {
                                displayTitle = item.getDisplayTitle();
                                textView = materialTextView;
                            } else {
                                // With no title view, leaving the block also skips the fallback,
                                // so no text is set.
                                break titleBlock;
                            }
                        } else {
                            MaterialTextView materialTextView2 = (MaterialTextView) albumViewHolder.itemView.findViewById(ViewIds.recycler_list_item_square_audio_album_image_view_title);
                            if (materialTextView2 != null) {
                                displayTitle = item.getTitle();
                                textView = materialTextView2;
                            } else {
                                break titleBlock;
                            }
                        }
                        textView.setText(displayTitle);
                        break titleBlock;
                    }
                }
            }
            TextView textView2 = (MaterialTextView) albumViewHolder.itemView.findViewById(ViewIds.recycler_list_item_square_audio_album_image_view_title);
            if (textView2 != null) {
                textView2.setText(item != null ? item.getDisplayTitle() : null);
            }
        }
        // "audio" shows the track icon and hides the album icon, and "audio-album" or
        // "audio-playlist" does the reverse. Any other or null post type, or a null item, leaves
        // both visibilities as they were.
        postTypeBlock:
        {
            if (item != null) {
                String postType = item.getPostType();
                if (postType != null && postType.equals("audio")) {
                    ImageView imageView = (AppCompatImageView) albumViewHolder.itemView.findViewById(ViewIds.recycler_list_item_square_audio_album_image_view_playlist);
                    if (imageView != null) {
                        imageView.setVisibility(View.GONE);
                    }
                    ImageView imageView2 = (AppCompatImageView) albumViewHolder.itemView.findViewById(ViewIds.recycler_list_item_square_audio_track_image_view_playlist);
                    if (imageView2 != null) {
                        imageView2.setVisibility(View.VISIBLE);
                    }
                    break postTypeBlock;
                }
            }
            // Reached for a null item or any post type other than "audio"; a null type ends at the
            // break.
            String albumPostType = item != null ? item.getPostType() : null;
            if (albumPostType == null || !albumPostType.equals("audio-album")) {
                String playlistPostType = item != null ? item.getPostType() : null;
                if (playlistPostType == null || !playlistPostType.equals("audio-playlist")) {
                    break postTypeBlock;
                }
            }
            ImageView imageView3 = (AppCompatImageView) albumViewHolder.itemView.findViewById(ViewIds.recycler_list_item_square_audio_album_image_view_playlist);
            if (imageView3 != null) {
                imageView3.setVisibility(View.VISIBLE);
            }
            ImageView imageView4 = (AppCompatImageView) albumViewHolder.itemView.findViewById(ViewIds.recycler_list_item_square_audio_track_image_view_playlist);
            if (imageView4 != null) {
                imageView4.setVisibility(View.GONE);
            }
        }
        // The listeners are built on every bind and capture the item bound now, so a recycled row
        // reports its current item.
        RelativeLayout relativeLayout = (RelativeLayout) albumViewHolder.itemView.findViewById(ViewIds.recycler_list_item_square_audio_album_relative_layout_main);
        if (relativeLayout != null) {
            relativeLayout.setOnClickListener(new ItemClickListener(albumViewHolder, item));
        }
        RelativeLayout relativeLayout2 = (RelativeLayout) albumViewHolder.itemView.findViewById(ViewIds.recycler_list_item_square_audio_album_relative_layout_main);
        if (relativeLayout2 != null) {
            relativeLayout2.setOnLongClickListener(new ItemLongClickListener(albumViewHolder, item));
        }
    }

    public final class AlbumViewHolder extends BaseViewHolder {
        /**
         * Holds the same view that was passed to super, under its own field.
         */
        public final View itemView;
        // Owning adapter, reached by the item click listeners.
        final AlbumListAdapter2 adapter = AlbumListAdapter2.this;

        public AlbumViewHolder(View view) {
            super(view);
            this.itemView = view;
        }
    }

    /**
     * Adds nothing to RecyclerView.ViewHolder beyond its constructor; it is the adapter's declared
     * holder type.
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
        }
    }
}
