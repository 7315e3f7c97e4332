/*
 * Handles track responses for three home sections chosen by whichSection: live streaming, recently
 * streamed video katha and recently uploaded. For the two list sections, the cached recycler view
 * is given its adapter, and incoming items are merged into the fragment's list by id. The adapter
 * then receives the list, and the section count is updated from the response.
 */
package org.pelletro.satsangapp.home.ui

import androidx.lifecycle.Observer
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import org.pelletro.satsangapp.R
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

internal class HomeSectionObserver(private val whichSection : Int,private val fragment: HomeFragment) : Observer<Any?> {

    override fun onChanged(value: Any?){
        @Suppress("UNCHECKED_CAST")
        val response=value as Response<TrackAlbumData>?
        when(whichSection){
            0 -> {
                response?.dataObject?.let {
                    // The live card is updated only when a data object exists, but the count is
                    // updated in every case, even with a null count.
                    HomeFragment.showLiveStreaming(fragment, it)
                }
                HomeFragment.updateSectionCount(fragment, "live_streaming", response?.count)
            }
            1 -> {
                (fragment.findViewCached(R.id.home_recycler_view_recently_streamed_video_katha) as ShimmerRecyclerView?)?.adapter= fragment.videoKathaAdapter
                // Upsert by id: with existing ids [A,B] and incoming [B',C], the list becomes
                // [A,B',C]. Replacements keep their index, and new items are appended after the
                // snapshotted positions, so indexOf stays valid.
                response?.data.takeUnless { it.isNullOrEmpty() }?.let {  newVideoKathaList->
                    val existingIds = fragment.videoKathaList.map {
                        it?.id
                    }

                    newVideoKathaList.forEach {
                        if(!existingIds.contains(it.id)){
                            fragment.videoKathaList.add(it)
                        }else{
                            fragment.videoKathaList[existingIds.indexOf(it.id)]=it
                        }
                    }
                }
                // Called even for empty responses, so the adapter always receives the current
                // merged list.
                fragment.videoKathaAdapter.setItems(fragment.videoKathaList)
                HomeFragment.updateSectionCount(
                    fragment,
                    "recently_streamed_video_katha", response?.count)
            }
            2 -> {
                (fragment.findViewCached(R.id.home_recycler_view_recently_uploaded) as ShimmerRecyclerView?)?.adapter=fragment.recentlyUploadedAdapter
                response?.data.takeUnless { it.isNullOrEmpty() }?.let {  newRecentlyUploadedList->
                    val existingIds =fragment.recentlyUploadedList.map {
                        it?.id
                    }

                    newRecentlyUploadedList.forEach {
                        if(!existingIds.contains(it.id)){
                            fragment.recentlyUploadedList.add(it)
                        }else{
                            fragment.recentlyUploadedList[existingIds.indexOf(it.id)]=it
                        }
                    }
                }
                fragment.recentlyUploadedAdapter.setItems(fragment.recentlyUploadedList)
                HomeFragment.updateSectionCount(
                    fragment,
                    "recently_uploaded_video", response?.count)
            }
        }

    }

}
