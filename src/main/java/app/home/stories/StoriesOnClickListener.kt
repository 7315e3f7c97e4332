/*
 * Click handler for a story thumbnail that opens StoriesActivity with the adapter's list and the
 * clicked row's position.
 */
package app.home.stories

import android.content.Intent
import android.view.View
import java.io.Serializable
import org.pelletro.satsangapp.home.ui.stories.StoriesActivity

class StoriesOnClickListener(val holder: StoriesAdapter.StoryViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(holder.itemRoot.context, StoriesActivity::class.java)
        // The list is copied into an ArrayList so it can be passed as a Serializable extra.
        intent.putExtra(
            "statusInfo",
            ArrayList(holder.adapter.currentList) as Serializable
        )
        intent.putExtra("position", holder.adapterPosition)
        holder.itemRoot.context.startActivity(intent)
    }

}
