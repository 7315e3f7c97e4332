/*
 * Turns a stories response into grouped story rows on the activity, then opens StoriesActivity at
 * the requested story. On each emission the progress dialog closes, the activity's storiesList is
 * rebuilt from the first data item, and the groups are searched for a matching story id. The list
 * stored on the activity is the one sent to StoriesActivity, with the group and story indices as
 * extras.
 */
package app.main.callbacks

import android.content.Intent
import androidx.lifecycle.Observer
import java.io.Serializable
import org.pelletro.satsangapp.R
import org.pelletro.satsangapp.home.model.CustomStoryInfo
import org.pelletro.satsangapp.home.model.StoriesData
import org.pelletro.satsangapp.home.model.StoriesDataDetail
import org.pelletro.satsangapp.home.ui.stories.StoriesActivity
import org.pelletro.satsangapp.main.MainActivity
import org.pelletro.satsangapp.utility.common.model.Response

/**
 * storyId is the id to open; it is compared against every story in every group.
 */
class StoriesResponseObserver<T>(
    private val activity: MainActivity,
    private val storyId: Long
) : Observer<T> {
    override fun onChanged(t: T) {
        // The emitted value is cast to a nullable Response; a null emission only closes the
        // dialog.
        val response = t as Response<*>?
        activity.progressDialog().dismiss()
        response?.let {
            // An empty or null data list leaves storiesList as it was and opens nothing.
            if ((it.data?.size ?: 0) > 0) {
                // The list is replaced with a new one, so each emission starts empty.
                activity.storiesList = ArrayList()
                // Only the first data item is read; all four groups come from it.
                val storiesData = it.data?.get(0) as StoriesData?
                if (storiesData?.dailydarshan != null) {
                    if (storiesData.dailydarshan.isNotEmpty()) {
                        // Groups are added in a fixed order (Daily Darshan, Satsang, Pu Guruji,
                        // Upcoming Events), and a null or empty group is skipped.
                        activity.storiesList.add(
                            CustomStoryInfo(
                                1, "Daily Darshan",
                                activity.buildStoryList(
                                    storiesData.dailydarshan,
                                    R.drawable.story_daily_darshan
                                ), storiesData.dailydarshan
                            )
                        )
                    }
                }
                if (storiesData?.satsang != null) {
                    if (storiesData.satsang.isNotEmpty()) {
                        activity.storiesList.add(
                            CustomStoryInfo(
                                2, "Satsang",
                                activity.buildStoryList(
                                    storiesData.satsang,
                                    R.drawable.story_satsang
                                ), storiesData.satsang
                            )
                        )
                    }
                }
                if (storiesData?.puguruji != null) {
                    if (storiesData.puguruji.isNotEmpty()) {
                        activity.storiesList.add(
                            CustomStoryInfo(
                                3, "Pu Guruji",
                                activity.buildStoryList(
                                    storiesData.puguruji,
                                    R.drawable.story_pu_guruji
                                ), storiesData.puguruji
                            )
                        )
                    }
                }
                if (storiesData?.event != null) {
                    if (storiesData.event.isNotEmpty()) {
                        activity.storiesList.add(
                            CustomStoryInfo(
                                4, "Upcoming Events",
                                activity.buildStoryList(
                                    storiesData.event,
                                    R.drawable.story_upcoming_event
                                ), storiesData.event
                            )
                        )
                    }
                }
                // Open the stories screen at the group and index of the requested story
                activity.storiesList.forEachIndexed { i, storyInfo: CustomStoryInfo ->
                    storyInfo.listStories?.forEachIndexed { j, story: StoriesDataDetail ->
                        if (story.id == storyId) {
                            val intent =
                                Intent(activity, StoriesActivity::class.java)
                            intent.putExtra(
                                "statusInfo",
                                activity.storiesList as Serializable
                            )
                            // i is the index in the filtered list, not the group number: with
                            // Daily Darshan empty and Satsang present, Satsang is at 0.
                            intent.putExtra("position", i)
                            // j is the story's index within its group's listStories.
                            intent.putExtra("index", j)
                            activity.startActivity(intent)
                        }
                    }
                }
            }
        }
    }

}
