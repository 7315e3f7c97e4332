/*
 * SwipeLayout.SwipeListener that ignores both swipe start and settle events, whatever the
 * direction or anchor state.
 */
package app.main.callbacks;

import org.pelletro.satsangapp.utility.util.SwipeLayout;

public final class NoOpSwipeListener implements SwipeLayout.SwipeListener {
   @Override
   public void onSwipeStart() {}

   @Override
   public void onSwipeSettled(int direction, boolean atAnchorPoint) {}
}
