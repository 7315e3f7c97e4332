/*
 * Binds TrackAlbumData items into square card rows for a RecyclerView adapter built on v1.v.e.v. k
 * inflates one of two layouts depending on showDetailLayout. j fills a reused holder: it requests
 * the thumbnail, sets the title, subtitle and time-ago text, then picks a video layout (duration
 * and view count) or an album or playlist layout (track count and playlist icon) from the item's
 * post type. Most checks set visibility in both branches, since a recycled holder keeps whatever
 * the previous item left. The constructor gives super a diff callback that pairs items by id and
 * compares their contents as whole objects.
 */
package app.audio.album.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.DrawableIds;
import app.res.ids.ViewIds;
import app.client.core.main.layout;
import app.book.callback.TrackAlbumObjectCallback;
import app.client.core.main.util.constants.PostType;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Collection;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import unnamed.TrackAlbumMenuClickListener;

public final class TrackAlbumAdapter2 extends v1.v.e.v {
    /**
     * Passed with Boolean.TRUE to r1.y.c.j.a in k to choose between the detail and the regular
     * square layout.
     */
    public final Boolean showDetailLayout;
    public final TrackAlbumObjectCallback presenter;

    @Override
    public void j(RecyclerView.ViewHolder viewHolder, int holdPosition) {
        BaseViewHolder baseHolder = (BaseViewHolder)viewHolder;
        // The item can be null; the title, subtitle, time-ago and post-type checks below each
        // treat a null track as having no value.
        TrackAlbumData track = (TrackAlbumData)c_3.f.get(holdPosition);
        TrackViewHolder holder = (TrackViewHolder)baseHolder;
        if (track != null) {
            Collection thumbnails = track.getThumbnails();
            // With a null thumbnail collection no request is made, so the image view keeps
            // whatever an earlier item put there; an empty collection loads the login_background
            // drawable instead.
            if (thumbnails != null) {
                w1.c.a.q.a request;
                if (!thumbnails.isEmpty()) {
                    // The URL is the medium size of the element r1.v.f.j picks out of the
                    // thumbnails; login_background is also handed to the request chain below.
                    w1.c.a.h builder = w1.c.a.b.e(holder.itemView.getContext()).o(r1.v.f.j(track.getThumbnails()).getMedium());
                    builder.H = (w1.c.a.h)w1.c.a.b.e(holder.itemView.getContext()).i(DrawableIds.login_background).b();
                    request = ((w1.c.a.h)((w1.c.a.h)((w1.c.a.h)builder.b()).g(w1.c.a.m.u.k.a_5)).m(DrawableIds.login_background)).h(DrawableIds.login_background);
                } else {
                    // no thumbnail: show the placeholder image
                    w1.c.a.h builder = w1.c.a.b.e(holder.itemView.getContext()).i(DrawableIds.login_background);
                    builder.H = (w1.c.a.h)w1.c.a.b.e(holder.itemView.getContext()).i(DrawableIds.login_background).b();
                    request = builder.b();
                }
                ((w1.c.a.h)request).C((AppCompatImageView)holder.itemView.findViewById(ViewIds.recycler_list_item_square_video_image_view_thumbnail));
            }
        }
        // A null track sets null text, which clears a title left behind by a recycled item.
        MaterialTextView titleView = (MaterialTextView)holder.itemView.findViewById(ViewIds.recycler_list_item_square_video_text_view_title);
        if (titleView != null) {
            titleView.setText( track != null ? track.getTitle() : null);
        }
        AppCompatImageView moreView = (AppCompatImageView)holder.itemView.findViewById(ViewIds.recycler_list_item_video_image_view_more);
        if (moreView != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, here and below.
            moreView.setVisibility(0);
        }
        // A null or empty subtitle makes the view INVISIBLE, so it keeps its space in the card,
        // while the time-ago check below uses GONE and frees the space; the old subtitle text
        // stays set but is not shown.
        if ((track != null ? track.getSubTitle():null) == null || track.getSubTitle().length() <= 0) {
            MaterialTextView subtitleView = (MaterialTextView)holder.itemView.findViewById(ViewIds.recycler_list_item_square_video_text_view_subtitle);
            if (subtitleView != null) {
                subtitleView.setVisibility(View.INVISIBLE);
            }
        }
        else {
            MaterialTextView subtitleView = (MaterialTextView)holder.itemView.findViewById(ViewIds.recycler_list_item_square_video_text_view_subtitle);
            if (subtitleView != null) {
                subtitleView.setVisibility(0);
            }
            MaterialTextView subtitleTextView = (MaterialTextView)holder.itemView.findViewById(ViewIds.recycler_list_item_square_video_text_view_subtitle);
            if (subtitleTextView != null) {
                subtitleTextView.setText(track.getSubTitle());
            }
        }
        // Same rule as the subtitle but with GONE: timeAgo "" hides the view, "5m" shows it with
        // that text.
        if ((track != null ? track.getTimeAgo():null) == null || track.getTimeAgo().length() <= 0) {
            MaterialTextView timeAgoView = (MaterialTextView)holder.itemView.findViewById(ViewIds.recycler_list_item_square_video_text_view_time_ago);
            if (timeAgoView != null) {
                timeAgoView.setVisibility(8);
            }
        }
        else {
            MaterialTextView timeAgoView = (MaterialTextView)holder.itemView.findViewById(ViewIds.recycler_list_item_square_video_text_view_time_ago);
            if (timeAgoView != null) {
                timeAgoView.setVisibility(0);
            }
            MaterialTextView timeAgoTextView = (MaterialTextView)holder.itemView.findViewById(ViewIds.recycler_list_item_square_video_text_view_time_ago);
            if (timeAgoTextView != null) {
                timeAgoTextView.setText(track.getTimeAgo());
            }
        }
        // Three outcomes come from getPostType: "video" runs the first block and breaks out;
        // "video-album" and "video-playlist" reach the shared collection code after
        // collectionViews; any other type, a null type or a null track skips both and leaves these
        // views as the previous item set them.
        postTypeViews: {
            if (track != null) {
                String postType = track.getPostType();
                if (postType != null) {
                    PostType.Companion companion = PostType.Companion;
                    if (postType.equals("video")) {
                        MaterialTextView trackCountView = (MaterialTextView)holder.itemView.findViewById(ViewIds.recycler_list_item_square_video_text_view_track_count);
                        if (trackCountView != null) {
                            trackCountView.setVisibility(8);
                        }
                        AppCompatImageView playlistIcon = (AppCompatImageView)holder.itemView.findViewById(ViewIds.recycler_list_item_square_video_image_view_playlist_icon);
                        if (playlistIcon != null) {
                            playlistIcon.setVisibility(8);
                        }
                        // Only an exactly empty trackTime hides the duration; a null or non-empty
                        // trackTime shows it, and the text shown is getTimeInMinutes, not
                        // trackTime. For example, trackTime "" gives GONE, while null gives
                        // VISIBLE.
                        String trackTime = track.getTrackTime();
                        if (trackTime != null && trackTime.length() == 0) {
                            MaterialTextView durationView = (MaterialTextView)holder.itemView.findViewById(ViewIds.recycler_list_item_square_video_text_view_duration);
                            if (durationView != null) {
                                durationView.setVisibility(8);
                            }
                        }
                        else {
                            MaterialTextView durationView = (MaterialTextView)holder.itemView.findViewById(ViewIds.recycler_list_item_square_video_text_view_duration);
                            if (durationView != null) {
                                durationView.setVisibility(0);
                            }
                            MaterialTextView durationTextView = (MaterialTextView)holder.itemView.findViewById(ViewIds.recycler_list_item_square_video_text_view_duration);
                            if (durationTextView != null) {
                                durationTextView.setText(track.getTimeInMinutes());
                            }
                        }
                        // The view count reuses the track_count view hidden a few lines up, so a
                        // video with views shows that view again, holding the views text instead
                        // of a track count.
                        if ((track != null ? track.getViews():null) == null || track.getViews().length() <= 0) {
                            MaterialTextView viewsView = (MaterialTextView)holder.itemView.findViewById(ViewIds.recycler_list_item_square_video_text_view_track_count);
                            if (viewsView != null) {
                                viewsView.setVisibility(8);
                            }
                        }
                        else {
                            MaterialTextView viewsView = (MaterialTextView)holder.itemView.findViewById(ViewIds.recycler_list_item_square_video_text_view_track_count);
                            if (viewsView != null) {
                                viewsView.setVisibility(0);
                            }
                            MaterialTextView viewsTextView = (MaterialTextView)holder.itemView.findViewById(ViewIds.recycler_list_item_square_video_text_view_track_count);
                            if (viewsTextView != null) {
                                viewsTextView.setText(track.getViews());
                            }
                        }
                        // Leaving here skips the album and playlist code, which would otherwise
                        // show the playlist icon and hide the duration.
                        break postTypeViews;
                    }
                }
            }
            // albums and playlists share the track count layout
            collectionViews: {
                // "video-album" leaves only collectionViews and falls into the shared code; the
                // checks after this let "video-playlist" fall through too and send every other
                // case out of postTypeViews.
                if (track != null) {
                    String postType = track.getPostType();
                    if (postType != null) {
                        PostType.Companion companion = PostType.Companion;
                        if (postType.equals("video-album")) {
                            break collectionViews;
                        }
                    }
                }
                // Breaking out on a null track here means the shared code below only runs with a
                // non-null track, which the getVideoTracksCount call needs.
                if (track == null) {
                    break postTypeViews;
                }
                String postType = track.getPostType();
                if (postType == null) {
                    break postTypeViews;
                }
                PostType.Companion companion = PostType.Companion;
                if (!postType.equals("video-playlist")) {
                    break postTypeViews;
                }
            }
            // Example: a "video-playlist" item ends with its track count and playlist icon visible
            // and its duration and subtitle GONE, overriding the subtitle visibility set earlier.
            MaterialTextView trackCountView = (MaterialTextView)holder.itemView.findViewById(ViewIds.recycler_list_item_square_video_text_view_track_count);
            if (trackCountView != null) {
                trackCountView.setVisibility(0);
            }
            MaterialTextView trackCountTextView = (MaterialTextView)holder.itemView.findViewById(ViewIds.recycler_list_item_square_video_text_view_track_count);
            if (trackCountTextView != null) {
                trackCountTextView.setText(track.getVideoTracksCount());
            }
            AppCompatImageView playlistIcon = (AppCompatImageView)holder.itemView.findViewById(ViewIds.recycler_list_item_square_video_image_view_playlist_icon);
            if (playlistIcon != null) {
                playlistIcon.setVisibility(0);
            }
            MaterialTextView durationView = (MaterialTextView)holder.itemView.findViewById(ViewIds.recycler_list_item_square_video_text_view_duration);
            if (durationView != null) {
                durationView.setVisibility(8);
            }
            MaterialTextView subtitleView = (MaterialTextView)holder.itemView.findViewById(ViewIds.recycler_list_item_square_video_text_view_subtitle);
            if (subtitleView != null) {
                subtitleView.setVisibility(8);
            }
        }
        AppCompatImageView moreIcon = (AppCompatImageView)holder.itemView.findViewById(ViewIds.recycler_list_item_video_image_view_more);
        if (moreIcon != null) {
            moreIcon.setVisibility(0);
        }

        // Listeners are set again on every bind, so a reused holder reports the current item; the
        // card passes 0 and the more button passes 1 to TrackAlbumMenuClickListener, each with
        // this holder and the possibly null track.
        MaterialCardView cardView = (MaterialCardView)holder.itemView.findViewById(ViewIds.recycler_list_item_square_video_material_card_view_main);
        if (cardView != null) {
            cardView.setOnClickListener(new TrackAlbumMenuClickListener(0, holder, track));
        }
        AppCompatImageView moreButton = (AppCompatImageView)holder.itemView.findViewById(ViewIds.recycler_list_item_video_image_view_more);
        if (moreButton != null) {
            moreButton.setOnClickListener(new TrackAlbumMenuClickListener(1, holder, track));
        }
    }

    @Override
    public RecyclerView.ViewHolder k(ViewGroup parent, int hold) {
        // The view type argument is not read; only r1.y.c.j.a(showDetailLayout, Boolean.TRUE)
        // decides, with true inflating the detail layout and false the regular one.
        return r1.y.c.j.a(this.showDetailLayout, Boolean.TRUE) ? new TrackViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout.recycler_list_item_detail_square_video_album, parent, false)) : new TrackViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout.recycler_list_item_square_video_album, parent, false));
    }

    public TrackAlbumAdapter2(Boolean showDetailLayout, TrackAlbumObjectCallback presenter) {
        // The callback given to super matches list updates: b pairs old and new items by getId
        // alone, and a compares the pair as whole objects with r1.y.c.j.a.
        super(new v1.v.e.m.d() {
            // same contents
            @Override
            public boolean a(Object oldItem, Object newItem) {
                // Both methods cast without checking, so every item in the list must be a
                // TrackAlbumData.
                TrackAlbumData oldData = (TrackAlbumData)oldItem;
                TrackAlbumData newData = (TrackAlbumData)newItem;
                return r1.y.c.j.a(oldData, newData);
            }

            // same item
            @Override
            public boolean b(Object oldItem, Object newItem) {
                TrackAlbumData oldData = (TrackAlbumData)oldItem;
                TrackAlbumData newData = (TrackAlbumData)newItem;
                return oldData.getId() == newData.getId();
            }
        });
        this.showDetailLayout = showDetailLayout;
        this.presenter = presenter;
    }

    public TrackAlbumAdapter2(Boolean showDetailLayout, TrackAlbumObjectCallback presenter, int defaultsMask) {
        // Always passes null for showDetailLayout, whatever is given, so adapters built this way
        // inflate the regular layout in k.
        this(null, presenter);
        int showDetailLayoutDefault = defaultsMask & 1;
    }

    /**
     * j casts through this type and then narrows to TrackViewHolder, which works because k creates
     * only TrackViewHolder instances.
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
        }
    }

    public final class TrackViewHolder extends BaseViewHolder {
        /**
         * Holds the same view passed to super; j reads it as holder.itemView.
         */
        public final View itemView;
        public final TrackAlbumAdapter2 adapter = TrackAlbumAdapter2.this;

        public TrackViewHolder(View view) {
            super(view);
            this.itemView = view;
        }
    }
}
