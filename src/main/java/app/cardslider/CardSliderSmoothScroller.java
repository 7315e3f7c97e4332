/*
 * Smooth scroller for the card slider that computes the distance to a target view from the layout
 * manager's active-card bounds and card width, and returns a constant from h.
 */
package app.cardslider;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import org.pelletro.satsangapp.card_slider.CardSliderLayoutManager;

import v1.v.e.t;

public class CardSliderSmoothScroller extends t {
    public final CardSliderLayoutManager layoutManager;

    public CardSliderSmoothScroller(final CardSliderLayoutManager layoutManager, final Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public int g(final View targetView, final int snapPreference) {
        int targetPosition = layoutManager.G(targetView);
        View centerView;
        int centerPosition, focusOffset = 0;
        // A target whose G lies beyond activeCardLeft gets back the negative distance to
        // activeCardLeft.
        if (targetPosition > layoutManager.activeCardLeft){
            return layoutManager.activeCardLeft - targetPosition;
        }else {
            centerView = layoutManager.getCenterView();
            if (centerView != null) {
                centerPosition = layoutManager.V(centerView);
                if (centerPosition != a_5){
                    final int centerViewX = layoutManager.G(centerView);
                    if(centerViewX >= layoutManager.activeCardLeft && centerViewX < layoutManager.activeCardRight){
                        focusOffset = layoutManager.activeCardRight - centerViewX;
                    }
                }
            }else {
                centerPosition = 0;
            }
            int cardWidth = layoutManager.cardWidth;
            // Counts whole cards between the center view's position and the inherited a_5, minus
            // one, and adds focusOffset. centerPosition 5, a_5 2 and cardWidth 300 give 600. With
            // no center view, the card term is 0 for any a_5 of -1 or more.
            return Math.max(0, centerPosition - a_5 - 1) * cardWidth + focusOffset;
        }
    }

    @Override
    public float h(final DisplayMetrics displayMetrics) {
        // Constant, whatever displayMetrics holds.
        return 0.5f;
    }
}
