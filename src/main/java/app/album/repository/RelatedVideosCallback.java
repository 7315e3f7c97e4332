/*
 * Fills or hides the related-videos section of the video detail fragment from an API response.
 * Errors and failures hide the section. onSuccess hides it when the response, its data or the
 * filtered result is empty, or when the fragment's J() returns false. Otherwise it keeps only
 * usable, distinct items, shows the section and passes the list through relatedAdapter.
 */
package app.album.repository;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;
import org.pelletro.satsangapp.video.ui.detail.VideoDetailFragment;

import app.api.service.ApiResponseListener;
import app.res.strings.ViewIds;

public final class RelatedVideosCallback implements ApiResponseListener {
   public final VideoDetailFragment fragment;

   public RelatedVideosCallback(VideoDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onError(int code, b2.m0 errorBody) {
      LinearLayoutCompat relatedLayout = (LinearLayoutCompat)this.fragment.findCachedViewById(ViewIds.video_detail_linear_layout_related);
      if (relatedLayout != null) {
         relatedLayout.setVisibility(8);
      }

   }

   @Override
   public void onFailure(Throwable throwable) {
      LinearLayoutCompat relatedLayout = (LinearLayoutCompat)this.fragment.findCachedViewById(ViewIds.video_detail_linear_layout_related);
      if (relatedLayout != null) {
         relatedLayout.setVisibility(8);
      }

   }

   @Override
   public void onSuccess(Object result, String message) {
      // A null result gives null data and takes the hide path; a result of another type throws
      // ClassCastException here.
      TrackAlbumResponse response = (TrackAlbumResponse) result;
      List<TrackAlbumData> data = response != null ? response.getData() : null;
      ArrayList related = new ArrayList();
      if (data != null && !data.isEmpty()) {
         // When J() is false the section is hidden even though data exists, and no filtering
         // happens.
         if(!this.fragment.J()){
            LinearLayoutCompat relatedLayout = (LinearLayoutCompat) this.fragment.findCachedViewById(ViewIds.video_detail_linear_layout_related);
            if (relatedLayout != null) {
               relatedLayout.setVisibility(8);
            }
            return;
         }
         Iterator<TrackAlbumData> iterator = data.iterator();

         // Keep distinct items that have a post type, an entity type and a title
         while(iterator.hasNext()) {
            TrackAlbumData item = iterator.next();
            String text = item.getPostType();
            // missing becomes true at the first empty field, so later fields are read only for
            // items that passed the earlier checks.
            boolean missing = false;
            if (text == null || text.length() == 0) {
               missing = true;
            }

            if (!missing) {
               Collection entityType = item.getEntityType();
               if (entityType == null || entityType.isEmpty()) {
                  missing = true;
               } else {
                  missing = false;
               }

               if (!missing) {
                  text = item.getTitle();
                  if (text == null || text.length() == 0) {
                     missing = true;
                  } else {
                     missing = false;
                  }

                  // contains relies on TrackAlbumData.equals, and the first occurrence keeps its
                  // place. For example, [A, B with an empty title, A] yields [A] when the two A
                  // items are equal.
                  if (!missing && !related.contains(item)) {
                     related.add(item);
                  }
               }
            }
         }

         // Data that is non-empty but has no usable item still hides the section.
         if (related.size() > 0) {
            LinearLayoutCompat relatedLayout = (LinearLayoutCompat)this.fragment.findCachedViewById(ViewIds.video_detail_linear_layout_related);
            if (relatedLayout != null) {
               relatedLayout.setVisibility(0);
            }

            v1.v.e.v relatedAdapter = this.fragment.relatedAdapter;
            relatedAdapter.c_3.b(related, null);
         } else {
            LinearLayoutCompat relatedLayout = (LinearLayoutCompat)this.fragment.findCachedViewById(ViewIds.video_detail_linear_layout_related);
            if (relatedLayout != null) {
               relatedLayout.setVisibility(8);
            }

         }
      } else {
         LinearLayoutCompat relatedLayout = (LinearLayoutCompat)this.fragment.findCachedViewById(ViewIds.video_detail_linear_layout_related);
         if (relatedLayout != null) {
            relatedLayout.setVisibility(8);
         }

      }
   }
}
