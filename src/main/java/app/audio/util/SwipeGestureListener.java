/*
 * Forwards every touch event to a GestureDetector. The detector's fling handler turns a fling into
 * a swipe in one of four directions and calls the matching SwipeCallback method. The distance and
 * velocity thresholds are fixed at construction and compared against absolute values. So a swipe
 * fires only when both exceed their limits along the dominant axis.
 */
package app.audio.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class SwipeGestureListener implements View.OnTouchListener {
    public final GestureDetector detector;

    public final int minDistance;
    public final int minVelocity;
    public final SwipeCallback listener;

    public SwipeGestureListener(
            Context context,
            int minDistance,
            int minVelocity,
            SwipeCallback listener
    ) {
        this.minDistance = minDistance;
        this.minVelocity = minVelocity;
        this.listener = listener;
        detector = new GestureDetector(context, new SwipeDetector());
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returns the detector's verdict, so the view consumes the event only when a gesture
        // callback reports it handled.
        return detector.onTouchEvent(event);
    }

    public final class SwipeDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onFling(
                MotionEvent e1,
                MotionEvent e2,
                float velocityX,
                float velocityY
        ) {
            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // The axis with the larger movement wins, and ties go to the vertical branch. With
                // diffX 150, diffY -40, minDistance 100, velocityX 800 and minVelocity 200, the
                // horizontal test passes and onSwipeRight runs.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > minDistance && Math.abs(velocityX) > minVelocity) {
                        if (diffX > 0) {
                            listener.onSwipeRight();
                        } else {
                            listener.onSwipeLeft();
                        }
                        // A fling along the dominant axis that misses either threshold leaves
                        // result false, and the other axis is never tried.
                        result = true;
                    }
                } else if (Math.abs(diffY) > minDistance && Math.abs(velocityY) > minVelocity) {
                    if (diffY > 0) {
                        listener.onSwipeDown();
                    } else {
                        listener.onSwipeUp();
                    }
                    result = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        public final boolean onDown(MotionEvent e) {
            // Claiming the down event keeps the detector receiving the rest of the gesture;
            // without it no fling would be seen.
            return true;
        }
    }

    public interface SwipeCallback {
        void onSwipeRight();

        void onSwipeUp();

        void onSwipeDown();

        void onSwipeLeft();
    }
}
