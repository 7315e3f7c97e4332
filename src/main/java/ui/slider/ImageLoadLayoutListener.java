/*
 * Defers loading a slide's image until its card has been laid out, then records that card's width
 * as the shared screenWidth.
 */
package ui.slider;

import android.view.ViewTreeObserver;

public class ImageLoadLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SliderViewHolder holder;
    public final String url;

    public ImageLoadLayoutListener(SliderViewHolder holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    @Override
    public void onGlobalLayout() {

        // The listener removes itself first, so the load runs once per registration and not again
        // on later layout passes.
        holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        SliderViewHolder.screenWidth = this.holder.itemView.getWidth();
        this.holder.itemView.getHeight();

        this.holder.loadImage(this.url);
    }
}
