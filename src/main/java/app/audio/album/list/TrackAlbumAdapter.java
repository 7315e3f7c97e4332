/*
 * Shows a mixed list of content items in a RecyclerView, choosing one of four card layouts from
 * each item's post type string and sending taps to two callbacks supplied by the caller.
 * ListAdapter holds the current list and diffs each new submission with DIFF. getItemViewType
 * turns the post type into a number from 0 to 8, onCreateViewHolder turns that number into a
 * layout and holder class, and onBindViewHolder hands the item to that holder's bind. Each bind
 * copies the item's thumbnails, titles and flags into the inflated views, guarding against a null
 * item, and attaches click listeners that capture the item being bound. Video and album cards
 * report through actionListener, blog and book cards through detailListener; when the relevant
 * listener is null, the tap is ignored.
 */
package app.audio.album.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Collection;
import java.util.Objects;

import app.audio.album.list.R;
import app.book.callback.ActionCallback;
import app.book.callback.TrackAlbumDownloadCallback;
import app.book.callback.TrackAlbumObjectCallback;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

/**
 * Both callbacks are fixed at construction and read by the inner holder classes through
 * TrackAlbumAdapter.this, which is why every holder except BaseViewHolder is a non-static inner
 * class.
 */
public final class TrackAlbumAdapter extends ListAdapter<TrackAlbumData, TrackAlbumAdapter.BaseViewHolder> {
   /**
    * Receives blog card taps and book or magazine card taps; when null, those taps do nothing.
    */
   public final TrackAlbumDownloadCallback detailListener;
   /**
    * Receives card and more-icon taps from video cards and card taps from album cards; when null,
    * those taps do nothing.
    */
   public final TrackAlbumObjectCallback actionListener;

   /**
    * Used by ListAdapter when a new list is submitted, to decide which rows were inserted,
    * removed, moved or changed: rows pair up by id, and a paired row is rebound only when equals
    * reports a difference.
    */
   private static final DiffUtil.ItemCallback<TrackAlbumData> DIFF = new DiffUtil.ItemCallback<TrackAlbumData>() {
      @Override
      public boolean areItemsTheSame(TrackAlbumData oldItem, TrackAlbumData newItem) {
         // Two entries count as the same row when their ids match, even if their titles or
         // thumbnails differ; the content check below then decides whether that row is rebound.
         return oldItem.getId() == newItem.getId();
      }

      @Override
      public boolean areContentsTheSame(TrackAlbumData oldItem, TrackAlbumData newItem) {
         // Objects.equals also accepts null on either side and returns true only when both sides
         // are null.
         return Objects.equals(oldItem, newItem);
      }
   };

   // Maps the item's post type to the view type used by onCreateViewHolder; unknown types fall back to 2.
   @Override
   public int getItemViewType(int position) {
      // Reads from the list ListAdapter is currently showing, so position must be a valid index
      // into getCurrentList(); a null post type skips the switch and takes the fallback below.
      String postType = getCurrentList().get(position).getPostType();
      if (postType != null) {
         // The hashCode case only narrows the candidates; the equals check inside each case
         // decides, and a string that shares a hash without being equal breaks out to the
         // fallback. Resulting types: audio 0, audio-album 1, video 2, video-album 3,
         // audio-playlist 4, video-playlist 5, blog 6, granth 7, product 8.
         switch(postType.hashCode()) {
         case -1237884212:
            if (postType.equals("granth")) {
               return 7;
            }
            break;
         case -663325256:
            if (postType.equals("audio-album")) {
               return 1;
            }
            break;
         case -309474065:
            if (postType.equals("product")) {
               return 8;
            }
            break;
         case -62710115:
            if (postType.equals("video-album")) {
               return 3;
            }
            break;
         case 3026850:
            if (postType.equals("blog")) {
               return 6;
            }
            break;
         case 93166550:
            if (postType.equals("audio")) {
               return 0;
            }
            break;
         case 112202875:
            if (postType.equals("video")) {
               return 2;
            }
            break;
         case 369318377:
            if (postType.equals("audio-playlist")) {
               return 4;
            }
            break;
         case 461228772:
            if (postType.equals("video-playlist")) {
               return 5;
            }
         }
      }

      // Null, unknown and differently cased post types all end here; for example "Video" with a
      // capital V fails every equals check and is drawn with the video card.
      return 2;
   }

   @Override
   public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Square layouts pair with AlbumViewHolder (types 0, 1, 4), the featured rectangle with
      // VideoViewHolder (types 2, 3, 5 and anything else), the blog rectangle with BlogViewHolder
      // (type 6), and the horizontal rectangle with BookViewHolder (types 7, 8).
      BaseViewHolder holder;
      switch(viewType) {
      case 0: {
         // Inflating with attachToRoot false applies the parent's layout params without attaching
         // the view, since RecyclerView adds the item view itself.
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_list_item_square_featured_related, parent, false);
         holder = new TrackAlbumAdapter.AlbumViewHolder(view);
         break;
      }
      case 1: {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_list_item_square_featured_related, parent, false);
         holder = new TrackAlbumAdapter.AlbumViewHolder(view);
         break;
      }
      case 2: {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_list_item_featured_rectangle_related, parent, false);
         holder = new TrackAlbumAdapter.VideoViewHolder(view);
         break;
      }
      case 3: {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_list_item_featured_rectangle_related, parent, false);
         holder = new TrackAlbumAdapter.VideoViewHolder(view);
         break;
      }
      case 4: {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_list_item_square_featured_related, parent, false);
         holder = new TrackAlbumAdapter.AlbumViewHolder(view);
         break;
      }
      case 5: {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_list_item_featured_rectangle_related, parent, false);
         holder = new TrackAlbumAdapter.VideoViewHolder(view);
         break;
      }
      case 6: {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_list_item_rectangle_blog_related, parent, false);
         holder = new TrackAlbumAdapter.BlogViewHolder(view);
         break;
      }
      case 7: {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_list_item_horizontal_rectangle_related, parent, false);
         holder = new TrackAlbumAdapter.BookViewHolder(view);
         break;
      }
      case 8: {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_list_item_horizontal_rectangle_related, parent, false);
         holder = new TrackAlbumAdapter.BookViewHolder(view);
         break;
      }
      // Reached only for a view type outside 0 to 8, which getItemViewType never returns, so it
      // repeats the video fallback.
      default: {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_list_item_featured_rectangle_related, parent, false);
         holder = new TrackAlbumAdapter.VideoViewHolder(view);
      }
      }

      return holder;
   }

   @Override
   public void onBindViewHolder(BaseViewHolder holder, int position) {
      // Binds the item at this position in the list ListAdapter currently shows, not from a
      // separately stored copy.
      holder.bind(getCurrentList().get(position));
   }

   /**
    * Either callback may be null; every holder checks its callback before calling it.
    */
   public TrackAlbumAdapter(TrackAlbumObjectCallback actionListener, TrackAlbumDownloadCallback detailListener) {
      // Passing DIFF to ListAdapter lets submitList compute per-row changes instead of redrawing
      // the whole list.
      super(DIFF);
      this.actionListener = actionListener;
      this.detailListener = detailListener;
   }

   /**
    * Common parent so onCreateViewHolder can return any of the four card holders and
    * onBindViewHolder can call bind without knowing which one it has.
    */
   public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
      /**
       * Called on each bind of a possibly recycled view, so an implementation must set every view
       * it uses; data may be null and each implementation guards its reads.
       */
      public abstract void bind(TrackAlbumData data);

      public BaseViewHolder(View view) {
         super(view);
      }
   }

   /**
    * Card for blog posts (view type 6): the thumbnail, a fixed Blog header, the title, and a tap
    * handler on the whole card.
    */
   public final class BlogViewHolder extends TrackAlbumAdapter.BaseViewHolder {
      /**
       * The same view passed to the superclass constructor, kept so bind and its listeners can
       * look up child views.
       */
      public final View itemView;

      @Override
      public void bind(TrackAlbumData data) {
         if (data != null) {
            // The thumbnail request is built only for a non-null item with a non-null thumbnail
            // list; otherwise the image view is left untouched by this bind.
            Collection thumbnails = data.getThumbnails();
            if (thumbnails != null) {
               w1.c.a.q.a request;
               if (!thumbnails.isEmpty()) {
                  // With at least one thumbnail, the request starts from the medium image of the
                  // first entry, and the login_background drawable is supplied through the H field
                  // and the m and h calls before the request is applied to the thumbnail view.
                  w1.c.a.h builder = w1.c.a.b.e(this.itemView.getContext()).o(data.getThumbnails().get(0).getMedium());
                  builder.H = (w1.c.a.h) w1.c.a.b.e(this.itemView.getContext()).i(R.drawable.login_background).b();
                  request = ((w1.c.a.h) ((w1.c.a.h) ((w1.c.a.h) builder.b()).g(w1.c.a.m.u.k.a_5))
                          .m(R.drawable.login_background)).h(R.drawable.login_background);
               } else {
                  // An empty thumbnail list starts the request from the login_background drawable
                  // instead of a remote image.
                  request = w1.c.a.b.e(this.itemView.getContext()).i(R.drawable.login_background).b();
               }

               ((w1.c.a.h) request).C((AppCompatImageView) this.itemView.findViewById(R.id.recycler_list_item_rectangle_blog_related_image_view_thumbnail));
            }
         }

         // The header is set to the constant Blog on each bind, whatever the item.
         MaterialTextView headerView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_rectangle_blog_related_text_view_title);
         if (headerView != null) {
            headerView.setText("Blog");
         }

         // findViewById returns null when the inflated layout has no view with this id, and the
         // check then leaves the title unset.
         MaterialTextView titleView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_featured_related_rectangle_image_view_title);
         if (titleView != null) {
            String title;
            // A null item sets the title text to null, so no title from an earlier binding stays
            // visible.
            if (data != null) {
               title = data.getTitle();
            } else {
               title = null;
            }

            titleView.setText(title);
         }

         // The listener captures this bind's data and is replaced on each rebind, so a recycled
         // card reports the item it currently shows; the tap is passed to onTrackAlbumRejected on
         // detailListener, with data possibly null.
         this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               TrackAlbumDownloadCallback listener = TrackAlbumAdapter.this.detailListener;
               if (listener != null) {
                  listener.onTrackAlbumRejected(data);
               }

            }
         });
      }

      public BlogViewHolder(View view) {
         super(view);
         this.itemView = view;
      }
   }

   /**
    * Card for books and magazines (view types 7 and 8): the thumbnail, title, views subtitle, a
    * header chosen by post type, downloaded and audio badges, and a card tap that starts a
    * type-specific action.
    */
   public final class BookViewHolder extends TrackAlbumAdapter.BaseViewHolder {
      public final View itemView;

      @Override
      public void bind(TrackAlbumData data) {
         if (data != null) {
            Collection thumbnails = data.getThumbnails();
            if (thumbnails != null) {
               w1.c.a.q.a request;
               if (!thumbnails.isEmpty()) {
                  // Same thumbnail rule as the blog card, applied to the vertical rectangle image
                  // view.
                  w1.c.a.h builder = w1.c.a.b.e(this.itemView.getContext()).o(data.getThumbnails().get(0).getMedium());
                  builder.H = (w1.c.a.h) w1.c.a.b.e(this.itemView.getContext()).i(R.drawable.login_background).b();
                  request = ((w1.c.a.h) ((w1.c.a.h) ((w1.c.a.h) builder.b()).g(w1.c.a.m.u.k.a_5))
                          .m(R.drawable.login_background)).h(R.drawable.login_background);
               } else {
                  request = w1.c.a.b.e(this.itemView.getContext()).i(R.drawable.login_background).b();
               }

               ((w1.c.a.h) request).C((AppCompatImageView) this.itemView.findViewById(R.id.recycler_list_item_vertical_rectangle_image));
            }
         }

         // Stays null and serves as the fallback value when the audio flag is checked for a null
         // item.
         Boolean noValue = null;
         MaterialTextView titleView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_vertical_rectangle_image_view_title);
         if (titleView != null) {
            String title;
            if (data != null) {
               title = data.getTitle();
            } else {
               title = null;
            }

            titleView.setText(title);
         }

         // Looks up the same view as the title again; setSelected(true) is the state a
         // marquee-ellipsized TextView needs before it will scroll.
         MaterialTextView marqueeView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_vertical_rectangle_image_view_title);
         if (marqueeView != null) {
            marqueeView.setSelected(true);
         }

         MaterialTextView subTitleView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_vertical_rectangle_image_view_sub_title);
         if (subTitleView != null) {
            String views;
            if (data != null) {
               // The views text becomes the subtitle, or is cleared for a null item.
               views = data.getViews();
            } else {
               views = null;
            }

            subTitleView.setText(views);
         }

         String postType;
         boolean matches;
         // The labeled block sets matches to true only for a non-null item whose post type equals
         // granth exactly; breaking out skips the false assignment.
         checkGranth: {
            if (data != null) {
               postType = data.getPostType();
               if (postType != null && postType.equals("granth")) {
                  matches = true;
                  break checkGranth;
               }
            }

            matches = false;
         }

         // Granth items get the Book header and product items the Magazine header; for any other
         // post type this bind leaves the header text as it was.
         if (matches) {
            MaterialTextView headerView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_vertical_rectangle_text_view_header_title);
            if (headerView != null) {
               headerView.setText("Book");
            }
         } else {
            checkProduct: {
               if (data != null) {
                  postType = data.getPostType();
                  if (postType != null && postType.equals("product")) {
                     matches = true;
                     break checkProduct;
                  }
               }

               matches = false;
            }

            if (matches) {
               MaterialTextView headerView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_vertical_rectangle_text_view_header_title);
               if (headerView != null) {
                  headerView.setText("Magazine");
               }
            }
         }

         // The downloaded badge is shown only when isDownloaded returns Boolean.TRUE; false, null
         // or a null item hide it with GONE, so every bind sets the badge one way or the other.
         if (Objects.equals(data != null ? data.isDownloaded() : null, Boolean.TRUE)) {
            AppCompatImageView downloadedIcon = (AppCompatImageView) this.itemView.findViewById(R.id.recycler_list_item_book_image_view_downloaded_icon);
            if (downloadedIcon != null) {
               downloadedIcon.setVisibility(0);
            }
         } else {
            AppCompatImageView downloadedIcon = (AppCompatImageView) this.itemView.findViewById(R.id.recycler_list_item_book_image_view_downloaded_icon);
            if (downloadedIcon != null) {
               downloadedIcon.setVisibility(8);
            }
         }

         // The audio badge follows the same rule: only an explicit TRUE from isAudio shows it.
         if (Objects.equals(data != null ? data.isAudio() : noValue, Boolean.TRUE)) {
            AppCompatImageView audioIcon = (AppCompatImageView) this.itemView.findViewById(R.id.recycler_list_item_book_image_view_audio_icon);
            if (audioIcon != null) {
               audioIcon.setVisibility(0);
            }
         } else {
            AppCompatImageView audioIcon = (AppCompatImageView) this.itemView.findViewById(R.id.recycler_list_item_book_image_view_audio_icon);
            if (audioIcon != null) {
               audioIcon.setVisibility(8);
            }
         }

         // Taps are taken on the card view rather than the root, and only when the layout contains
         // that card.
         MaterialCardView cardView = (MaterialCardView) this.itemView.findViewById(R.id.recycler_list_item_vertical_rectangle_card_view);
         if (cardView != null) {
            cardView.setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View it) {
                  // The post type is read at tap time from the item captured at bind time.
                  String postType;
                  if (data != null) {
                     postType = data.getPostType();
                  } else {
                     postType = null;
                  }

                  boolean isGranth;
                  // isGranth is true only for a non-null post type equal to granth; a null post
                  // type goes straight to false.
                  checkGranth: {
                     if (postType != null) {
                        if (postType.equals("granth")) {
                           isGranth = true;
                           break checkGranth;
                        }
                     } else {
                        isGranth = false;
                        break checkGranth;
                     }

                     isGranth = false;
                  }

                  // Granth taps call onTrackAlbumAccepted with a progress callback tied to this
                  // holder's downloaded badge, which the callback looks up through itemView when
                  // it runs, not at bind time.
                  if (isGranth) {
                     TrackAlbumDownloadCallback listener = TrackAlbumAdapter.this.detailListener;
                     if (listener != null) {
                        // Books report download progress back so the downloaded icon can follow it
                        listener.onTrackAlbumAccepted(data, new ActionCallback() {
                           @Override
                           public void onStart() {
                              // onStart makes the downloaded badge visible, and onFinish below
                              // hides it with GONE.
                              AppCompatImageView downloadedIcon = (AppCompatImageView) TrackAlbumAdapter.BookViewHolder.this.itemView.findViewById(R.id.recycler_list_item_book_image_view_downloaded_icon);
                              if (downloadedIcon != null) {
                                 downloadedIcon.setVisibility(0);
                              }
                           }

                           @Override
                           public void onFinish() {
                              AppCompatImageView downloadedIcon = (AppCompatImageView) TrackAlbumAdapter.BookViewHolder.this.itemView.findViewById(R.id.recycler_list_item_book_image_view_downloaded_icon);
                              if (downloadedIcon != null) {
                                 downloadedIcon.setVisibility(8);
                              }
                           }
                        });
                     }
                  } else if (data != null) {
                     // For items that are not granth, the post type is read again so the product
                     // check below has a value; for a null item it stays null and nothing is
                     // reported.
                     postType = data.getPostType();
                  } else {
                     postType = null;
                  }

                  // Product taps call onTrackAlbumAccepted with no progress callback; items that
                  // are neither granth nor product do nothing on tap, and the !isGranth guard
                  // keeps a granth item out of this branch.
                  if (!isGranth && postType != null && postType.equals("product")) {
                     TrackAlbumDownloadCallback listener = TrackAlbumAdapter.this.detailListener;
                     if (listener != null) {
                        listener.onTrackAlbumAccepted(data, null);
                     }
                  }

               }
            });
         }

      }

      public BookViewHolder(View view) {
         super(view);
         this.itemView = view;
      }
   }

   /**
    * Card for videos, video albums and video playlists, and for any post type getItemViewType does
    * not recognise: the thumbnail, title, optional subtitle, views and time-ago lines, a
    * type-specific header with a duration or playlist icon, and two tap targets.
    */
   public final class VideoViewHolder extends TrackAlbumAdapter.BaseViewHolder {
      public final View itemView;

      @Override
      public void bind(TrackAlbumData data) {
         if (data != null) {
            Collection thumbnails = data.getThumbnails();
            if (thumbnails != null) {
               w1.c.a.q.a request;
               if (!thumbnails.isEmpty()) {
                  w1.c.a.h builder = w1.c.a.b.e(this.itemView.getContext()).o(data.getThumbnails().get(0).getMedium());
                  builder.H = (w1.c.a.h) w1.c.a.b.e(this.itemView.getContext()).i(R.drawable.login_background).b();
                  request = ((w1.c.a.h) ((w1.c.a.h) ((w1.c.a.h) builder.b()).g(w1.c.a.m.u.k.a_5))
                          .m(R.drawable.login_background)).h(R.drawable.login_background);
               } else {
                  // Unlike the other cards, the empty-thumbnail branch here also assigns the H
                  // field before the request is built, both from the login_background drawable.
                  w1.c.a.h builder = w1.c.a.b.e(this.itemView.getContext()).i(R.drawable.login_background);
                  builder.H = (w1.c.a.h) w1.c.a.b.e(this.itemView.getContext()).i(R.drawable.login_background).b();
                  request = builder.b();
               }

               ((w1.c.a.h) request).C((AppCompatImageView) this.itemView.findViewById(R.id.recycler_list_item_square_video_image_view_thumbnail));
            }
         }

         // The title is cleared for a null item.
         MaterialTextView titleView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_square_video_text_view_title);
         if (titleView != null) {
            String title;
            if (data != null) {
               title = data.getTitle();
            } else {
               title = null;
            }

            titleView.setText(title);
         }

         // text and matches are reused for each optional line below, and each line is shown only
         // when its string is non-null and non-empty.
         String text;
         boolean matches;
         if (data != null) {
            text = data.getSubTitle();
            matches = text != null && text.length() > 0;
         } else {
            matches = false;
         }

         // An empty or missing subtitle is hidden with INVISIBLE (4), which keeps its space in the
         // layout, while the views and time-ago lines below use GONE (8) and collapse.
         if (matches) {
            MaterialTextView subTitleView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_square_video_text_view_subtitle);
            if (subTitleView != null) {
               subTitleView.setVisibility(0);
            }

            MaterialTextView subTitleTextView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_square_video_text_view_subtitle);
            if (subTitleTextView != null) {
               // data is non-null here because matches can only be true for a non-null item.
               subTitleTextView.setText(data.getSubTitle());
            }
         } else {
            MaterialTextView subTitleView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_square_video_text_view_subtitle);
            if (subTitleView != null) {
               subTitleView.setVisibility(4);
            }
         }

         if (data != null) {
            text = data.getViews();
            matches = text != null && text.length() > 0;
         } else {
            matches = false;
         }

         if (matches) {
            MaterialTextView viewsView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_square_video_text_view_views);
            if (viewsView != null) {
               viewsView.setVisibility(0);
            }

            MaterialTextView viewsTextView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_square_video_text_view_views);
            if (viewsTextView != null) {
               viewsTextView.setText(data.getViews());
            }
         } else {
            MaterialTextView viewsView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_square_video_text_view_views);
            if (viewsView != null) {
               viewsView.setVisibility(8);
            }
         }

         // The time-ago line follows the same rule: shown with its text when non-empty, otherwise
         // GONE.
         if (data != null) {
            text = data.getTimeAgo();
            matches = text != null && text.length() > 0;
         } else {
            matches = false;
         }

         if (matches) {
            MaterialTextView timeAgoView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_square_video_text_view_time_ago);
            if (timeAgoView != null) {
               timeAgoView.setVisibility(0);
            }

            MaterialTextView timeAgoTextView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_square_video_text_view_time_ago);
            if (timeAgoTextView != null) {
               timeAgoTextView.setText(data.getTimeAgo());
            }
         } else {
            MaterialTextView timeAgoView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_square_video_text_view_time_ago);
            if (timeAgoView != null) {
               timeAgoView.setVisibility(8);
            }
         }

         // The post-type branches set the header, playlist icon and duration: video hides the
         // playlist icon, while video-album and video-playlist show it and hide the duration.
         checkVideo: {
            if (data != null) {
               text = data.getPostType();
               if (text != null && text.equals("video")) {
                  matches = true;
                  break checkVideo;
               }
            }

            matches = false;
         }

         if (matches) {
            AppCompatImageView playlistIcon = (AppCompatImageView) this.itemView.findViewById(R.id.recycler_list_item_square_video_image_view_playlist_icon);
            if (playlistIcon != null) {
               playlistIcon.setVisibility(8);
            }

            // Duration is hidden only for an empty string, and the text shown comes from
            // getTimeInMinutes, not trackTime: a trackTime of "" hides the duration view, while a
            // null trackTime goes to the else branch and shows it.
            String trackTime = data.getTrackTime();
            if (trackTime != null && trackTime.length() == 0) {
               MaterialTextView durationView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_square_video_text_view_duration);
               if (durationView != null) {
                  durationView.setVisibility(8);
               }
            } else {
               MaterialTextView durationView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_square_video_text_view_duration);
               if (durationView != null) {
                  durationView.setVisibility(0);
               }

               MaterialTextView durationTextView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_square_video_text_view_duration);
               if (durationTextView != null) {
                  durationTextView.setText(data.getTimeInMinutes());
               }
            }

            MaterialTextView headerView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_square_video_text_view_header_title);
            if (headerView != null) {
               headerView.setText("Video");
            }
         } else {
            // The nested checks keep the three types exclusive; for a post type that is none of
            // them, such as one that fell back to view type 2, this bind leaves the header,
            // playlist icon and duration as they were.
            checkVideoAlbum: {
               if (data != null) {
                  text = data.getPostType();
                  if (text != null && text.equals("video-album")) {
                     matches = true;
                     break checkVideoAlbum;
                  }
               }

               matches = false;
            }

            if (matches) {
               AppCompatImageView playlistIcon = (AppCompatImageView) this.itemView.findViewById(R.id.recycler_list_item_square_video_image_view_playlist_icon);
               if (playlistIcon != null) {
                  playlistIcon.setVisibility(0);
               }

               MaterialTextView durationView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_square_video_text_view_duration);
               if (durationView != null) {
                  durationView.setVisibility(8);
               }

               MaterialTextView headerView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_square_video_text_view_header_title);
               if (headerView != null) {
                  headerView.setText("Video Album");
               }
            } else {
               checkVideoPlaylist: {
                  if (data != null) {
                     text = data.getPostType();
                     if (text != null && text.equals("video-playlist")) {
                        matches = true;
                        break checkVideoPlaylist;
                     }
                  }

                  matches = false;
               }

               if (matches) {
                  AppCompatImageView playlistIcon = (AppCompatImageView) this.itemView.findViewById(R.id.recycler_list_item_square_video_image_view_playlist_icon);
                  if (playlistIcon != null) {
                     playlistIcon.setVisibility(0);
                  }

                  MaterialTextView durationView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_square_video_text_view_duration);
                  if (durationView != null) {
                     durationView.setVisibility(8);
                  }

                  MaterialTextView headerView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_square_video_text_view_header_title);
                  if (headerView != null) {
                     headerView.setText("Video Playlist");
                  }
               }
            }
         }

         // The more icon is made visible on every bind, whatever the post type.
         AppCompatImageView moreIcon = (AppCompatImageView) this.itemView.findViewById(R.id.recycler_list_item_video_image_view_more);
         if (moreIcon != null) {
            moreIcon.setVisibility(0);
         }

         // The card lookup is used without a null check, so the inflated layout must contain this
         // id; a card tap reports onTrackAlbumObjectSelected with this bind's item.
         MaterialCardView cardView = (MaterialCardView) this.itemView.findViewById(R.id.recycler_list_item_square_video_material_card_view_main);
         cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               TrackAlbumObjectCallback listener = TrackAlbumAdapter.this.actionListener;
               if (listener != null) {
                  listener.onTrackAlbumObjectSelected(data);
               }

            }
         });

         // A second lookup of the more icon, again used without a null check; its tap reports
         // onObjectChanged with this bind's item.
         AppCompatImageView moreButton = (AppCompatImageView) this.itemView.findViewById(R.id.recycler_list_item_video_image_view_more);
         moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               TrackAlbumObjectCallback listener = TrackAlbumAdapter.this.actionListener;
               if (listener != null) {
                  listener.onObjectChanged(data);
               }

            }
         });

      }

      public VideoViewHolder(View view) {
         super(view);
         this.itemView = view;
      }
   }

   /**
    * Card for audio, audio albums and audio playlists (view types 0, 1, 4): the thumbnail, a title
    * chosen by entity type, a type-specific header and rectangle title, a playlist icon for
    * albums, and a tap on the whole card.
    */
   public final class AlbumViewHolder extends TrackAlbumAdapter.BaseViewHolder {
      public final View itemView;

      @Override
      public void bind(TrackAlbumData data) {
         if (data != null) {
            Collection thumbnails = data.getThumbnails();
            if (thumbnails != null) {
               w1.c.a.q.a request;
               if (!thumbnails.isEmpty()) {
                  w1.c.a.h builder = w1.c.a.b.e(this.itemView.getContext()).o(data.getThumbnails().get(0).getMedium());
                  builder.H = (w1.c.a.h) w1.c.a.b.e(this.itemView.getContext()).i(R.drawable.login_background).b();
                  request = ((w1.c.a.h) ((w1.c.a.h) ((w1.c.a.h) builder.b()).g(w1.c.a.m.u.k.a_5))
                          .m(R.drawable.login_background)).h(R.drawable.login_background);
               } else {
                  request = w1.c.a.b.e(this.itemView.getContext()).i(R.drawable.login_background).b();
               }

               ((w1.c.a.h) request).C((AppCompatImageView) this.itemView.findViewById(R.id.recycler_list_item_square_featured_related_image_view_thumbnail));
            }
         }

         // Items whose first entity type is "kirtan" show the plain title instead of the display title
         String title = null;
         // A null item leaves title null, which clears the text; the emptiness and size checks
         // both ensure get(0) has an element. For example ["kirtan", "lecture"] shows getTitle,
         // while ["lecture", "kirtan"] or an empty list shows getDisplayTitle.
         if (data != null) {
            Collection entityType = data.getEntityType();
            if (entityType != null && !entityType.isEmpty() && data.getEntityType().size() > 0) {
               String firstType = data.getEntityType().get(0);
               // The hashCode comparison is a quick first check; equals makes the decision.
               if (firstType.hashCode() == -1131167667 && firstType.equals("kirtan")) {
                  title = data.getTitle();
               } else {
                  title = data.getDisplayTitle();
               }
            } else {
               title = data.getDisplayTitle();
            }
         }

         // The square audio title view receives the title chosen by entity type, while each
         // post-type branch below writes the display title into the rectangle title view.
         MaterialTextView titleView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_square_audio_album_image_view_title);
         if (titleView != null) {
            titleView.setText(title);
         }

         String postType;
         boolean matches;
         if (data != null) {
            postType = data.getPostType();
            matches = postType != null && postType.equals("audio-album");
         } else {
            matches = false;
         }

         // audio-album shows the playlist icon, while audio-playlist and audio hide it with GONE;
         // other post types leave the header, icon and rectangle title unchanged.
         if (matches) {
            AppCompatImageView playlistIcon = (AppCompatImageView) this.itemView.findViewById(R.id.recycler_list_item_square_featured_related_image_view_playlist);
            if (playlistIcon != null) {
               playlistIcon.setVisibility(0);
            }

            MaterialTextView headerView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_square_featured_related_text_view_title);
            if (headerView != null) {
               headerView.setText("Audio Album");
            }

            MaterialTextView rectangleTitleView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_featured_related_rectangle_image_view_title);
            if (rectangleTitleView != null) {
               // data is non-null here because matches requires a non-null item.
               rectangleTitleView.setText(data.getDisplayTitle());
            }
         } else {
            if (data != null) {
               postType = data.getPostType();
               matches = postType != null && postType.equals("audio-playlist");
            } else {
               matches = false;
            }

            if (matches) {
               AppCompatImageView playlistIcon = (AppCompatImageView) this.itemView.findViewById(R.id.recycler_list_item_square_featured_related_image_view_playlist);
               if (playlistIcon != null) {
                  playlistIcon.setVisibility(8);
               }

               MaterialTextView headerView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_square_featured_related_text_view_title);
               if (headerView != null) {
                  headerView.setText("Audio Playlist");
               }

               MaterialTextView rectangleTitleView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_featured_related_rectangle_image_view_title);
               if (rectangleTitleView != null) {
                  rectangleTitleView.setText(data.getDisplayTitle());
               }
            } else {
               if (data != null) {
                  postType = data.getPostType();
                  matches = postType != null && postType.equals("audio");
               } else {
                  matches = false;
               }

               if (matches) {
                  AppCompatImageView playlistIcon = (AppCompatImageView) this.itemView.findViewById(R.id.recycler_list_item_square_featured_related_image_view_playlist);
                  if (playlistIcon != null) {
                     playlistIcon.setVisibility(8);
                  }

                  MaterialTextView headerView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_square_featured_related_text_view_title);
                  if (headerView != null) {
                     headerView.setText("Audio");
                  }

                  MaterialTextView rectangleTitleView = (MaterialTextView) this.itemView.findViewById(R.id.recycler_list_item_featured_related_rectangle_image_view_title);
                  if (rectangleTitleView != null) {
                     rectangleTitleView.setText(data.getDisplayTitle());
                  }
               }
            }
         }

         // A tap on the whole card reports onTrackAlbumObjectSelected with this bind's item; the
         // listener is replaced on each bind.
         this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               TrackAlbumObjectCallback listener = TrackAlbumAdapter.this.actionListener;
               if (listener != null) {
                  listener.onTrackAlbumObjectSelected(data);
               }

            }
         });
      }

      /**
       * Keeps the root view so bind and its listener can look up child views.
       */
      public AlbumViewHolder(View view) {
         super(view);
         this.itemView = view;
      }
   }
}
