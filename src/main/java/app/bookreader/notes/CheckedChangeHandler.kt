/*
 * Handles a compound button's check change: a button tagged with a blog id broadcasts blog-list
 * navigation carrying its text as JSON, then ends the fragment's activity with RESULT_OK.
 */
package app.bookreader.notes

import android.app.Activity
import android.widget.CompoundButton
import com.google.gson.Gson
import app.audio.util.AppUtils

internal class CheckedChangeHandler(private val fragment: BlogReaderFolioFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The tag must be a Long, and ids below zero do nothing.
        val blogId = buttonView!!.tag as Long
        if (blogId > -1) {
            AppUtils.broadcastBlogListNavigation(
                blogId,
                null,
                null,
                null,
                null,
                null,
                Gson().toJson(buttonView.text)
            )
            fragment.activity?.setResult(Activity.RESULT_OK)
            fragment.activity?.finish()
        }
    }
}
