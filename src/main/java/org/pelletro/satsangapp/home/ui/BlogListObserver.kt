/*
 * Handles blog list responses in two modes chosen by whichResult. Mode 0 appends every returned id
 * to the fragment's blog id list. Mode 1 merges the returned blogs into the fragment's detail
 * list, refreshes the adapter and updates the section count.
 */
package org.pelletro.satsangapp.home.ui

import androidx.lifecycle.Observer
import org.pelletro.satsangapp.utility.common.model.BlogDetailData
import org.pelletro.satsangapp.utility.common.model.Response
import r1.v.f

internal class BlogListObserver(private  val whichResult : Int, private val fragment: HomeFragment) : Observer<Any?> {

    override fun onChanged(value: Any?){
        @Suppress("UNCHECKED_CAST")
        val response=value as Response<BlogDetailData>?
        val data=response?.data
        when (whichResult) {
            0 -> {
                if(data != null && data.isNotEmpty()){
                    for(i in data){
                        // Ids are not deduplicated, so a repeated response appends them again.
                        fragment.blogIdList+=i.id
                    }
                }

            }
            1 -> {
                if(data != null) {
                    if(data.isNotEmpty()){
                        for(i in data){
                            // Duplicates are detected with contains, which compares items with
                            // equals.
                            if(!fragment.blogDetailsList.contains(i)){
                                fragment.blogDetailsList +=i
                            }
                        }
                    }
                    fragment.latestBlogsAdapter.submitList(f.E(fragment.blogDetailsList, 2))
                }
                // Runs even when data is null, so the count shows the current list size.
                HomeFragment.updateSectionCount(fragment, "latest_blogs", fragment.blogDetailsList.size.toString())
            }
        }
    }

}
