// Stand-in for MultiLevelRecyclerView's RecyclerViewItem (com.multilevelview.models, not served),
// under the name the code uses: a = children, b = level, c = position, d = expanded.
package w1.k.d;

import java.util.List;

public class a {
    public List<a> a;
    public int b;
    public int c;
    public boolean d;

    public a(int level) {
        this.b = level;
    }
}
