/*
 * Snap helper for a RecyclerView whose layout manager must be a CardSliderLayoutManager; a stores
 * the RecyclerView and rejects any other layout manager. The manager's center view is the snap
 * view. b starts the snapping scroll itself and returns zeros. c builds a CardSliderSmoothScroller
 * from the stored view's context. e turns a fling into a target position at most three cards from
 * the active card, or -1.
 */
package app.cardslider;

import android.graphics.PointF;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.security.InvalidParameterException;

import org.pelletro.satsangapp.card_slider.CardSliderLayoutManager;

import v1.v.e.t;
import v1.v.e.u;

public class CardSliderSnapHelper extends u {
    public RecyclerView recyclerView;

    @Override
    public void a(RecyclerView recyclerView) {
        // super.a runs before the type check, so it receives the view even when the exception
        // follows.
        super.a(recyclerView);
        if (recyclerView != null && !(recyclerView.getLayoutManager() instanceof CardSliderLayoutManager)){
            throw new InvalidParameterException("LayoutManager must be instance of CardSliderLayoutManager");
        }
        this.recyclerView = recyclerView;
    }

    @Override
    public View d(RecyclerView.LayoutManager layoutManager) {
        return ((CardSliderLayoutManager)layoutManager).getCenterView();
    }

    @Override
    public int[] b(RecyclerView.LayoutManager layoutManager, View targetView) {
        CardSliderLayoutManager sliderLayoutManager = (CardSliderLayoutManager) layoutManager;
        final int targetPosition = sliderLayoutManager.G(targetView);
        final int centerPosition = sliderLayoutManager.activeCardLeft;
        final int middle = sliderLayoutManager.activeCardLeft + sliderLayoutManager.cardWidth / 2;
        final int end = sliderLayoutManager.activeCardLeft + sliderLayoutManager.cardWidth;
        final int[] out = new int[]{0, 0};
        // Worked numbers with activeCardLeft 50 and cardWidth 300: middle is 200 and end is 350. A
        // view of the active position at G 120 yields 70, a view at G 400 yields 51, and a view
        // two positions before the active card yields -600.
        if (targetPosition < middle){
            final int currentPosition = sliderLayoutManager.V(targetView);
            final int firstVisible = sliderLayoutManager.getActiveCardPosition();
            if (currentPosition != firstVisible){
                out[0] = - (firstVisible - currentPosition) * sliderLayoutManager.cardWidth;
            }else{
                out[0] = targetPosition - centerPosition;
            }
        }else{
            out[0] = targetPosition - end + 1;
        }
        if (out[0]!=0){
            // Integer.MIN_VALUE is RecyclerView's undefined-duration value, so RecyclerView picks
            // the duration.
            recyclerView.smoothScrollBy(out[0], 0, new AccelerateInterpolator(), Integer.MIN_VALUE);

        }
        return new int[]{0, 0};
    }
    @Override
    public t c(RecyclerView.LayoutManager layoutManager) {
        // A null manager still passes the cast and is rejected by the explicit check. recyclerView
        // must already have been set by a.
        CardSliderLayoutManager sliderLayoutManager = (CardSliderLayoutManager) layoutManager;
        if (sliderLayoutManager == null) {
            throw new NullPointerException();
        }
        return new CardSliderSmoothScroller(sliderLayoutManager, recyclerView.getContext());
    }
    @Override
    public int e(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY){
        CardSliderLayoutManager lm = (CardSliderLayoutManager)layoutManager;

        int count = lm.M();
        int snapPosition = -1;
        if (count == 0){
            return -1;
        }

        // The cast fails for a manager that is not a ScrollVectorProvider. A negative x in this
        // vector later flips the jump direction.
        final PointF vectorForEnd = ((RecyclerView.SmoothScroller.ScrollVectorProvider)layoutManager).computeScrollVectorForPosition(count - 1);
        if (vectorForEnd == null){
            return -1;
        }

        final int[] scrollVector = new int[2];
        // Flinging the inherited b from the origin makes its final X the fling distance.
        b.fling(0,0,velocityX, velocityY, Integer.MIN_VALUE
        , Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        scrollVector[0] = b.getFinalX();
        scrollVector[1] = b.getFinalY();

        int distanceX = scrollVector[0];
        // distanceX / lm.cardWidth is integer division, which truncates toward zero before floor
        // or ceil, so 750 / 300 gives 2 and -750 / 300 gives -2. A result of 1300 / 300 = 4 is
        // then capped at 3.
        int deltaJump = (int) (distanceX > 0 ? Math.floor(distanceX / lm.cardWidth) : Math.ceil(distanceX / lm.cardWidth));
        // jump at most three cards per fling
        deltaJump = Math.min(3, Math.abs(deltaJump)) * Integer.signum(deltaJump);

        if (vectorForEnd.x < 0){
            deltaJump = -deltaJump;
        }
        if (deltaJump == 0){
            return -1;
        }

        int startPosition = lm.getActiveCardPosition();
        if (startPosition == -1){
            return -1;
        }

        int targetPosition = startPosition + deltaJump;
        // Targets outside 0 to count - 1 yield snapPosition, which stays -1.
        return targetPosition >= 0 && targetPosition < count ? targetPosition : snapPosition;

    }
}
