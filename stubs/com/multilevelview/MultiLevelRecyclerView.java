// Stand-in for MultiLevelRecyclerView (com.multilevelview, not served): a RecyclerView over a
// w1.k.a adapter whose flat item list it expands and collapses in place. Q0 = the adapter,
// w0 = expand one item, B0 = toggle one item, as the code names them.
package com.multilevelview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import w1.k.a;

public class MultiLevelRecyclerView extends RecyclerView {
    public a Q0;
    private boolean toggleItemOnClick = true;
    private boolean accordion;

    public MultiLevelRecyclerView(Context context) {
        super(context);
    }

    public MultiLevelRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Q0 = adapter instanceof a ? (a) adapter : null;
        super.setAdapter(adapter);
    }

    public void setToggleItemOnClick(boolean toggle) {
        toggleItemOnClick = toggle;
    }

    public boolean isToggleItemOnClick() {
        return toggleItemOnClick;
    }

    public void setAccordion(boolean accordion) {
        this.accordion = accordion;
    }

    /** Inserts the children of item (at position in list) right after it and marks it expanded. */
    public void w0(w1.k.d.a item, List<w1.k.d.a> list, int position) {
        if (item.d || item.a == null || item.a.isEmpty()) return;
        list.addAll(position + 1, item.a);
        item.d = true;
        for (int k = 0; k < list.size(); k++) list.get(k).c = k;
        if (Q0 != null) Q0.notifyItemRangeInserted(position + 1, item.a.size());
        if (Q0 != null) Q0.notifyItemChanged(position);
    }

    /** Expands the item at position, or collapses it with everything shown below it at a deeper level. */
    public void B0(int position) {
        if (Q0 == null || position < 0 || position >= Q0.c.size()) return;
        List<w1.k.d.a> list = Q0.c;
        w1.k.d.a item = list.get(position);
        if (item.d) {
            collapse(list, position);
        } else {
            if (accordion) {
                for (int k = list.size() - 1; k >= 0; k--) {
                    if (k != position && list.get(k).d && list.get(k).b == item.b) {
                        collapse(list, k);
                        if (k < position) position = list.indexOf(item);
                    }
                }
            }
            w0(item, list, position);
        }
    }

    private void collapse(List<w1.k.d.a> list, int position) {
        w1.k.d.a item = list.get(position);
        int end = position + 1;
        while (end < list.size() && list.get(end).b > item.b) {
            list.get(end).d = false;
            end++;
        }
        list.subList(position + 1, end).clear();
        item.d = false;
        for (int k = 0; k < list.size(); k++) list.get(k).c = k;
        Q0.notifyItemRangeRemoved(position + 1, end - position - 1);
        Q0.notifyItemChanged(position);
    }
}
