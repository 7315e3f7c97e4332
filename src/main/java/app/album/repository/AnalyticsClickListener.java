/*
 * Builds the arguments for a share action on the video detail screen and passes them to
 * AppUtils.shareContent when the view is clicked. onClick runs a fixed order of checks on the
 * fragment's state. First come the section flags, then a chain of ids where exactly -1 means "go
 * to the next check". The first match fixes the content type, sub-slug and default mask. Every
 * branch then needs a non-null context and category type from the fragment, or it returns without
 * sharing.
 */
package app.album.repository;

import android.content.Context;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import org.pelletro.satsangapp.video.ui.detail.VideoDetailFragment;

import app.audio.util.AppUtils;
import app.res.strings.ViewIds;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each click reads the fragment afresh, so changes to its fields between clicks show up in the
 * next share.
 */
public final class AnalyticsClickListener implements View.OnClickListener {
   /**
    * Source of the flags, ids, category type, content id and title view read on every click;
    * nothing is written back to it.
    */
   public final VideoDetailFragment fragment;
   /**
    * Read only when the dhun singer id is -1; it then becomes the content type, and a null value
    * stops the share.
    */
   public final String type;

   public AnalyticsClickListener(VideoDetailFragment fragment, String type) {
      this.fragment = fragment;
      this.type = type;
   }

   @Override
   public final void onClick(View view) {
      // Every branch below assigns all of these before reaching the single shareContent call, so
      // any new branch must set each one or return.
      Context context;
      String categoryType;
      String title;
      String contentType;
      String subType;
      Long contentId;
      AppUtils appUtils;
      int defaultsMask;
      // Playlist sections are shared as "video-playlist"; the others as "video" tagged with their source
      if (!Intrinsics.areEqual(this.fragment.kathaCharitraDhara, true) && !Intrinsics.areEqual(this.fragment.kathaAajKiMang, true) && !Intrinsics.areEqual(this.fragment.kathaPravachanBySantoBhakto, true) && !Intrinsics.areEqual(this.fragment.kathaGunanuvad, true) && !Intrinsics.areEqual(this.fragment.kathaPravachanByPuGuruji, true) && !Intrinsics.areEqual(this.fragment.kathaGyanDhara, true) && !Intrinsics.areEqual(this.fragment.kathaGunanuvad, true) && !Intrinsics.areEqual(this.fragment.kathaPresentation, true) && !Intrinsics.areEqual(this.fragment.kirtanAvanavaUtsavo, true) && !Intrinsics.areEqual(this.fragment.otherUtsavs, true) && !Intrinsics.areEqual(this.fragment.otherHindolaUtsav, true) && !Intrinsics.areEqual(this.fragment.other3dAnimation, true)) {
         // Reached only when no section flag is Boolean true; a null flag counts as unset because
         // areEqual(null, true) is false.
         Long id = this.fragment.kathaCategoryId;
         // Only an id of exactly -1 moves on to the author check; a null id is treated like a real
         // one. For example kathaCategoryId = 5 shares under "category", while -1 falls through.
         if (id == null || id != -1L) {
            context = this.fragment.getContext();
            if (context == null) {
               return;
            }

            categoryType = this.fragment.categoryType;
            if (categoryType == null) {
               return;
            }

            appUtils = AppUtils.instance;
            MaterialTextView titleView = (MaterialTextView)this.fragment.findCachedViewById(ViewIds.video_detail_material_text_view_title);
            // String.valueOf turns a missing title view into the text "null", so shareContent
            // always receives a non-null title.
            title = String.valueOf(titleView != null ? titleView.getText() : null);
            contentId = this.fragment.contentId;
            subType = "category";
            contentType = "video";
            // 960 has bits 8, 16 and 32 clear, so the category type, the sub-slug and the content
            // id are all sent.
            defaultsMask = 960;
         } else {
            // Checked only after kathaCategoryId was exactly -1; the same -1 rule decides whether
            // "author" is used.
            id = this.fragment.kathaAuthorId;
            if (id == null || id != -1L) {
               context = this.fragment.getContext();
               if (context == null) {
                  return;
               }

               categoryType = this.fragment.categoryType;
               if (categoryType == null) {
                  return;
               }

               appUtils = AppUtils.instance;
               MaterialTextView titleView = (MaterialTextView)this.fragment.findCachedViewById(ViewIds.video_detail_material_text_view_title);
               title = String.valueOf(titleView != null ? titleView.getText() : null);
               contentId = this.fragment.contentId;
               subType = "author";
               contentType = "video";
               defaultsMask = 960;
            } else {
               // Reached only when both the katha category and author ids were -1.
               id = this.fragment.kathaOratorId;
               if (id == null || id != -1L) {
                  context = this.fragment.getContext();
                  if (context == null) {
                     return;
                  }

                  categoryType = this.fragment.categoryType;
                  if (categoryType == null) {
                     return;
                  }

                  appUtils = AppUtils.instance;
                  MaterialTextView titleView = (MaterialTextView)this.fragment.findCachedViewById(ViewIds.video_detail_material_text_view_title);
                  title = String.valueOf(titleView != null ? titleView.getText() : null);
                  contentId = this.fragment.contentId;
                  subType = "orator";
                  contentType = "video";
                  defaultsMask = 960;
               } else {
                  // The kirtan checks run only when every katha id above was -1. Here a kirtan
                  // category id of -1 leads into the singer and lyricist checks, while null or any
                  // other value shares under "category" in the else branch.
                  id = this.fragment.kirtanCategoryId;
                  if (id != null && id == -1L) {
                     id = this.fragment.kirtanSingerId;
                     // A kirtan singer id that is null or not -1 shares under "singer".
                     if (id == null || id != -1L) {
                        context = this.fragment.getContext();
                        if (context == null) {
                           return;
                        }

                        categoryType = this.fragment.categoryType;
                        if (categoryType == null) {
                           return;
                        }

                        appUtils = AppUtils.instance;
                        MaterialTextView titleView = (MaterialTextView)this.fragment.findCachedViewById(ViewIds.video_detail_material_text_view_title);
                        title = String.valueOf(titleView != null ? titleView.getText() : null);
                        contentId = this.fragment.contentId;
                        subType = "singer";
                        contentType = "video";
                        defaultsMask = 960;
                     } else {
                        // Reached only when the kirtan singer id was -1.
                        id = this.fragment.kirtanLyricist;
                        if (id == null || id != -1L) {
                           context = this.fragment.getContext();
                           if (context == null) {
                              return;
                           }

                           categoryType = this.fragment.categoryType;
                           if (categoryType == null) {
                              return;
                           }

                           appUtils = AppUtils.instance;
                           MaterialTextView titleView = (MaterialTextView)this.fragment.findCachedViewById(ViewIds.video_detail_material_text_view_title);
                           title = String.valueOf(titleView != null ? titleView.getText() : null);
                           contentId = this.fragment.contentId;
                           subType = "lyricist";
                           contentType = "video";
                           defaultsMask = 960;
                        } else {
                           id = this.fragment.dhunSingerId;
                           // Unlike the ids above, a dhun singer id of exactly -1 selects the
                           // branch that shares with the listener's own type; null or any other
                           // value shares as "video" under "singer".
                           if (id != null && id == -1L) {
                              context = this.fragment.getContext();
                              if (context == null) {
                                 return;
                              }

                              categoryType = this.fragment.categoryType;
                              if (categoryType == null) {
                                 return;
                              }

                              // The constructor's type replaces "video" here; if it is null,
                              // nothing is shared.
                              contentType = this.type;
                              if (contentType == null) {
                                 return;
                              }

                              appUtils = AppUtils.instance;
                              MaterialTextView titleView = (MaterialTextView)this.fragment.findCachedViewById(ViewIds.video_detail_material_text_view_title);
                              title = String.valueOf(titleView != null ? titleView.getText() : null);
                              contentId = this.fragment.contentId;
                              subType = null;
                              // 976 is 960 plus 16, so bit 16 is set and the sub-slug is sent as
                              // null, while the category type and content id still go out.
                              defaultsMask = 976;
                           } else {
                              context = this.fragment.getContext();
                              if (context == null) {
                                 return;
                              }

                              categoryType = this.fragment.categoryType;
                              if (categoryType == null) {
                                 return;
                              }

                              appUtils = AppUtils.instance;
                              MaterialTextView titleView = (MaterialTextView)this.fragment.findCachedViewById(ViewIds.video_detail_material_text_view_title);
                              title = String.valueOf(titleView != null ? titleView.getText() : null);
                              contentId = this.fragment.contentId;
                              subType = "singer";
                              contentType = "video";
                              defaultsMask = 960;
                           }
                        }
                     }
                  } else {
                     // Reached when kirtanCategoryId is null or not -1; shares under "category"
                     // like the katha category branch.
                     context = this.fragment.getContext();
                     if (context == null) {
                        return;
                     }

                     categoryType = this.fragment.categoryType;
                     if (categoryType == null) {
                        return;
                     }

                     appUtils = AppUtils.instance;
                     MaterialTextView titleView = (MaterialTextView)this.fragment.findCachedViewById(ViewIds.video_detail_material_text_view_title);
                     title = String.valueOf(titleView != null ? titleView.getText() : null);
                     contentId = this.fragment.contentId;
                     subType = "category";
                     contentType = "video";
                     defaultsMask = 960;
                  }
               }
            }
         }
      } else {
         // Reached when any section flag is true; none of the id checks are consulted.
         context = this.fragment.getContext();
         if (context == null) {
            return;
         }

         categoryType = this.fragment.categoryType;
         if (categoryType == null) {
            return;
         }

         appUtils = AppUtils.instance;
         MaterialTextView titleView = (MaterialTextView)this.fragment.findCachedViewById(ViewIds.video_detail_material_text_view_title);
         title = String.valueOf(titleView != null ? titleView.getText() : null);
         contentId = this.fragment.contentId;
         subType = null;
         contentType = "video-playlist";
         // With mask 976 only the category type and content id go with "video-playlist".
         defaultsMask = 976;
      }

      // All branches end here and differ only in the values set above.
      // The bits of defaultsMask give the default (null) to the slug, sub-slug and id they stand for.
      appUtils.shareContent(context, title, contentType, (defaultsMask & 8) != 0 ? null : categoryType,
              (defaultsMask & 16) != 0 ? null : subType, (defaultsMask & 32) != 0 ? null : contentId, null, null, null, null);
   }
}
