/*
 * Resumes a paused StoryView once the Glide load of a story image ends, whether it succeeds or
 * fails. This way an image item's timer only runs once loading has finished.
 */
package app.home.player

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.home.R
import app.ellemex.view.StoryView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class StoryImageListener(
    value: String?,
    private val view: View, private val storyView: StoryView
) : RequestListener<Drawable?> {
    /**
     * Puts the drawable into ivStory and resumes the story. Returning false lets Glide deliver the
     * result to its target as well.
     */
    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable?>?,
        dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        (view.findViewById(R.id.ivStory) as ImageView).setImageDrawable(resource)
        storyView.resumeStory()
        return false
    }

    /**
     * Resumes even on failure, so a broken image does not leave the story paused.
     */
    override fun onLoadFailed(
        e: GlideException?, model: Any?,
        target: Target<Drawable?>, isFirstResource: Boolean
    ): Boolean {
        storyView.resumeStory()
        return false
    }

}
