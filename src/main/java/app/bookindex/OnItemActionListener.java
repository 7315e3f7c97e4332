/*
 * Callback contract that reports an action on a row, with its adapter, holder, position and id.
 */
package app.bookindex;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemActionListener {
   void onItemAction(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, RecyclerView.ViewHolder viewHolder, int position, long id);
}
