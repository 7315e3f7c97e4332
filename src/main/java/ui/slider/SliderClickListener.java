/*
 * Forwards each click on a slider card to the clickListener of the adapter that created it.
 */
package ui.slider;

import android.view.View;

public class SliderClickListener implements View.OnClickListener {

    public final SliderAdapter adapter;

    public SliderClickListener(SliderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onClick(view);
    }

}
