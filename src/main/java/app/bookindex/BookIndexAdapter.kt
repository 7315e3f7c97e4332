/*
 * Binds a list of ReaderState entries to the rows of a book index shown in a
 * MultiLevelRecyclerView. onCreateViewHolder inflates each row, and the holder's init colours it
 * once for night or day mode and installs the click handler. onBindViewHolder then fills in the
 * title, child count, arrow icon and text weight, and indents the text by 20dp per step of
 * c[position].b. A click passes the position to the recycler's B0 and rotates the arrow. For an
 * entry whose a is null inside a FolioActivity, it also closes the reader drawer, shows the system
 * UI and selects that entry's content.
 */
package app.bookindex

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.audio.util.AppPreferences
import app.reader.ColorRes
import app.reader.DrawableIds
import app.reader.LayoutIds
import app.reader.ReaderState
import app.reader.ViewIds
import com.google.android.material.textview.MaterialTextView
import com.multilevelview.MultiLevelRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.pelletro.satsangapp.bookreader.ui.activity.FolioActivity

/**
 * The list passed in is read by position during binding and clicks, so it must match the positions
 * the recycler view shows; it is also handed to the superclass constructor.
 */
class BookIndexAdapter(
    private val context: Context?,
    private val mListItems: List<ReaderState>,
    private val mMultiLevelRecyclerView: MultiLevelRecyclerView,
    private val singleLine: Boolean
) : w1.k.a(mListItems) {
    /**
     * Each holder's init writes this from the saved preference; all holders share it, so it holds
     * whatever the most recently created holder read.
     */
    private var nightMode = false
    /**
     * Overwritten on every bind, so this and mViewHolder only ever refer to the last bound row.
     */
    private lateinit var mItem: ReaderState
    private lateinit var mViewHolder: BookIndexViewHolder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        mViewHolder = holder as BookIndexViewHolder
        mItem = mListItems[position]
        mViewHolder.indexName.text = mItem.title
        if (singleLine) {
            mViewHolder.indexName.maxLines = 1
            mViewHolder.indexName.ellipsize = TextUtils.TruncateAt.END
        }
        // A non-null, non-empty a gets the arrow, its size as the count and bold text; a null or
        // empty a is styled as a leaf.
        if (mItem.a?.isNotEmpty() == true) {
            // When d is true this shows the downward arrow, otherwise the rightward one; the click
            // handler rotates the icon using the same flag.
            mViewHolder.expandIcon.setImageResource(if (mItem.d) DrawableIds.ic_keyboard_arrow_down_black_24dp else DrawableIds.ic_keyboard_arrow_right)
            mViewHolder.childCount.text = mItem.a!!.size.toString()
            mViewHolder.indexName.setTypeface(null, Typeface.BOLD)
            mViewHolder.childCount.setTypeface(null, Typeface.BOLD)
            mViewHolder.expandIcon.visibility = View.VISIBLE
        } else {
            // Every property set in the other branch is reset here because rows are recycled;
            // otherwise a leaf could keep a previous row's count, arrow or bold text.
            mViewHolder.childCount.text = ""
            mViewHolder.expandIcon.visibility = View.GONE
            mViewHolder.indexName.setTypeface(null, Typeface.NORMAL)
            mViewHolder.childCount.setTypeface(null, Typeface.NORMAL)
        }
        StringBuilder()
            .append(mItem.b)
            .append(" ")
            .append(mItem.c)
            .append(" ")
            .append(mItem.d)
            .append("")
            .toString()
        // With a null context the density is 0, so every row gets a left margin of 0.
        val scale = context?.resources?.displayMetrics?.density ?: 0f
        // The cast needs the text layout's parent to supply margin layout params; otherwise it
        // throws ClassCastException.
        val trackImageLayoutParams =
            mViewHolder.textLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Indent each level by 20dp
        val px = (c[position].b * 20 * scale + 0.5f).toInt()
        // For example, a c[position].b of 2 on a density-3 screen gives 2 × 20 × 3 + 0.5 = 120.5,
        // which toInt truncates to 120 px; the added 0.5 rounds to the nearest pixel.
        trackImageLayoutParams.leftMargin = px
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false so the RecyclerView attaches the row itself, while the parent
        // still supplies its layout params.
        val view = LayoutInflater
            .from(parent.context)
            .inflate(LayoutIds.book_index_item_layout, parent, false)
        return BookIndexViewHolder(view)
    }

    inner class BookIndexViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val indexName: MaterialTextView =
            itemView.findViewById(ViewIds.book_index_text_view_index_name)
        val childCount: MaterialTextView =
            itemView.findViewById(ViewIds.book_index_text_view_child_count)
        val expandIcon: AppCompatImageView =
            itemView.findViewById(ViewIds.book_index_image_view_expand)
        val textLayout: ConstraintLayout = itemView.findViewById(ViewIds.book_index_cl_text)
        val expandField: LinearLayout = itemView.findViewById(ViewIds.book_index_ll_expand_field)
        val indexItemLayout: ConstraintLayout =
            itemView.findViewById(ViewIds.book_index_cl_index_item)
        val itemLayout: LinearLayout = itemView.findViewById(ViewIds.book_index_ll_item)

        init {
            // Colours are applied only here, once per created holder, so a row keeps the mode that
            // was read when its holder was made; a null context counts as day mode.
            nightMode = context?.let { AppPreferences.isBlogNightMode(it) } == true
            // Night mode paints all four containers with the night colour and both texts white;
            // day mode paints them white with black text.
            if (nightMode) {
                context?.let {
                    ContextCompat.getColor(
                        it, ColorRes.night
                    )
                }?.let {
                    textLayout.setBackgroundColor(
                        it
                    )
                }
                context?.let {
                    ContextCompat.getColor(
                        it, ColorRes.night
                    )
                }?.let {
                    expandField.setBackgroundColor(
                        it
                    )
                }
                context?.let {
                    ContextCompat.getColor(
                        it, ColorRes.night
                    )
                }?.let {
                    indexItemLayout.setBackgroundColor(
                        it
                    )
                }
                context?.let {
                    ContextCompat.getColor(
                        it, ColorRes.night
                    )
                }?.let {
                    itemLayout.setBackgroundColor(
                        it
                    )
                }
                context?.let {
                    ContextCompat.getColor(
                        it, ColorRes.white
                    )
                }?.let {
                    indexName.setTextColor(
                        it
                    )
                }
                context?.let {
                    ContextCompat.getColor(
                        it, ColorRes.white
                    )
                }?.let {
                    childCount.setTextColor(
                        it
                    )
                }
            } else {
                context?.let {
                    ContextCompat.getColor(
                        it, ColorRes.white
                    )
                }?.let {
                    textLayout.setBackgroundColor(
                        it
                    )
                }
                context?.let {
                    ContextCompat.getColor(
                        it, ColorRes.white
                    )
                }?.let {
                    expandField.setBackgroundColor(
                        it
                    )
                }
                context?.let {
                    ContextCompat.getColor(
                        it, ColorRes.white
                    )
                }?.let {
                    indexItemLayout.setBackgroundColor(
                        it
                    )
                }
                context?.let {
                    ContextCompat.getColor(
                        it, ColorRes.white
                    )
                }?.let {
                    itemLayout.setBackgroundColor(
                        it
                    )
                }
                context?.let {
                    ContextCompat.getColor(
                        it, ColorRes.black
                    )
                }?.let {
                    indexName.setTextColor(
                        it
                    )
                }
                context?.let {
                    ContextCompat.getColor(
                        it, ColorRes.black
                    )
                }?.let {
                    childCount.setTextColor(
                        it
                    )
                }
            }
            indexItemLayout.setOnClickListener {
                // adapterPosition is NO_POSITION while the row is detached or a data change is
                // pending, and indexing mListItems with it would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                mMultiLevelRecyclerView.B0(adapterPosition)
                // The target angle reads d after B0 has run, so it reflects any change B0 makes:
                // 90 degrees when true, 0 when false.
                expandIcon.animate()
                    .rotation(if (mListItems[adapterPosition].d) 90f else 0f).start()
                // A leaf entry opens its content in the reader
                if (mListItems[adapterPosition].a == null && context is FolioActivity) {
                    // The target id is captured here, while adapterPosition is still valid, and
                    // not later inside the coroutine.
                    val indexTargetId: Int = mListItems[adapterPosition].selectedId.toInt()
                    context.findViewById<DrawerLayout>(ViewIds.drawer_layout_reader)
                        .close()
                    context.showSystemUI()
                    // Dispatchers.Main posts the block rather than running it inline, so
                    // selectContent runs on the main thread after this click handler returns.
                    GlobalScope.launch(
                        Dispatchers.Main
                    ) { context.selectContent(indexTargetId) }
                }
            }
        }
    }
}
