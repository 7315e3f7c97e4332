package ui.slider;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import w1.c.a.h;
import w1.c.a.m.u.k;

import app.res2.DrawableRes;
import app.res2.ViewIds;

/**
 *     A slider view-holder class that loads an image into its image view
 *     screenWidth: card width measured on the first layout, shared by all holders
 */
public class SliderViewHolder extends RecyclerView.ViewHolder {

    /**
     * Zero until the first ImageLoadLayoutListener runs. After that, every holder loads without
     * waiting for layout.
     */
    static public int screenWidth;
    final public ImageView imageView;

    public SliderViewHolder(@NonNull  View itemView) {
        super(itemView);
        imageView = itemView.findViewById(ViewIds.image);
    }

    /**
     * SliderAdapter calls this only once screenWidth is non-zero. This method does not read
     * screenWidth itself.
     */
    public final void loadImage(String url) {
        h requestBuilder = w1.c.a.b.f(itemView).o(url);
        // login_background is passed to the request here and twice more below.
        requestBuilder.H = (h) w1.c.a.b.f(itemView).i(DrawableRes.login_background).b();

        ((h) ((h) ((h) ((h) requestBuilder.b()).g(k.a_5)).m(DrawableRes.login_background)).h
            (DrawableRes.login_background)).C(imageView);
    }
}
