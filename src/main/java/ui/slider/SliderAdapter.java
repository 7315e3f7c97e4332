/*
 * Shows a list of image strings as cards inflated from layout_slider_card, each one bound through
 * SliderViewHolder. itemCount is given separately from items, so the count the RecyclerView sees
 * can exceed the list. While no card width has been recorded, loading waits for a layout pass
 * through ImageLoadLayoutListener. A card click handler is installed only when the caller supplied
 * one.
 */
package ui.slider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.res2.LayoutIds;

/** SliderAdapter with circular scroll concept.
 * Positions wrap around the list of items.
 */
public class SliderAdapter extends RecyclerView.Adapter {

    public final List<String> items;
    public final View.OnClickListener clickListener;
    public final int itemCount;

    public SliderAdapter(final List<String> items, int itemCount, final View.OnClickListener clickListener) {
        this.items = items;
        this.itemCount = itemCount;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // The RecyclerView sees this count, not items.size().
        return this.itemCount;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.layout_slider_card, parent, false);
        if (clickListener != null) {
            // When clickListener is null, cards get no click handling at all.
            itemView.setOnClickListener(new SliderClickListener(this));
        }
        return new SliderViewHolder(itemView);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With 3 items and itemCount 7, position 5 binds items[2] and position 6 binds items[0].
        final SliderViewHolder viewHolder = (SliderViewHolder) holder;

        //Positions beyond the list size are mapped back onto the list
        final String url = this.items.get(position % this.items.size());

        //Wait for the first layout to learn the card width before loading
        if (SliderViewHolder.screenWidth == 0) {
            // screenWidth is static, so once any card has been measured, every later bind in any
            // adapter loads immediately.
            viewHolder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ImageLoadLayoutListener(viewHolder, url));
        } else {
            viewHolder.loadImage(url);
        }
    }
}
