// Stand-in for ShimmerRecyclerView (com.cooltechworks.views.shimmer, not served): a RecyclerView
// that shows placeholder rows (layout from the shimmer_demo_layout attribute, shimmer_demo_child_count
// rows) until data arrives. The Java callers use the obfuscated names x0 = showShimmerAdapter,
// w0 = hideShimmerAdapter and g = addItemDecoration.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    private Adapter<?> actualAdapter;
    private final Adapter<ViewHolder> shimmerAdapter;
    private int demoLayout;
    private int demoChildCount;

    public ShimmerRecyclerView(Context context) {
        this(context, null);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        demoLayout = attrs == null ? 0 : attrs.getAttributeResourceValue(NS, "shimmer_demo_layout", 0);
        demoChildCount = attrs == null ? 10 : attrs.getAttributeIntValue(NS, "shimmer_demo_child_count", 10);
        shimmerAdapter = new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = demoLayout != 0
                        ? LayoutInflater.from(parent.getContext()).inflate(demoLayout, parent, false)
                        : new View(parent.getContext());
                return new ViewHolder(view) { };
            }

            // Placeholder rows are left as inflated and nothing animates in this stub, unlike the
            // library, whose placeholder rows run a shimmer animation.
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return demoChildCount;
            }
        };
    }

    public void setDemoLayoutReference(int layout) {
        demoLayout = layout;
    }

    public void setDemoChildCount(int count) {
        demoChildCount = count;
    }

    /** Setting an adapter ends the placeholder phase; the adapter is also kept for w0(). */
    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        super.setAdapter(adapter);
    }

    public Adapter<?> getActualAdapter() {
        return actualAdapter;
    }

    /** Shows the placeholder rows in place of the adapter. */
    public void showShimmerAdapter() {
        super.setAdapter(shimmerAdapter);
    }

    /** Brings back the adapter set before. */
    public void hideShimmerAdapter() {
        super.setAdapter(actualAdapter);
    }

    public void x0() {
        showShimmerAdapter();
    }

    public void w0() {
        hideShimmerAdapter();
    }

    /** addItemDecoration */
    public void g(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }
}
