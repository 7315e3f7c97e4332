// Stand-in for MultiLevelRecyclerView's MultiLevelAdapter (com.multilevelview, not served), under the
// name the code uses: c = the flat list of shown items, which MultiLevelRecyclerView expands in place.
package w1.k;

import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public abstract class a extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<w1.k.d.a> c;

    @SuppressWarnings("unchecked")
    public a(List<? extends w1.k.d.a> items) {
        this.c = (List<w1.k.d.a>) items;
    }

    @Override
    public int getItemCount() {
        return c == null ? 0 : c.size();
    }
}
