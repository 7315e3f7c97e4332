/*
 * Touch handler for a StoryView. A gesture the pager's detector recognizes on the right area
 * advances the story. On the left area it pauses web playback, steps the index back and
 * redisplays. Other touches hold playback: a down event calls onWindowVisibilityChanged(true) and
 * an up event calls it with false.
 */
package app.ellemex.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.resource.ResourceIds;

import r1.y.c.j;

public final class StoryTouchListener implements View.OnTouchListener
{
  public final StoryView pager;

  @Override
  public boolean onTouch(final View view, final MotionEvent motionEvent)
  {
    StoryView v = pager;
    if (v.getGestureDetector().onTouchEvent(motionEvent))
    {
      if(view != null && view.getId() == ((FrameLayout)StoryView.getStoryView(v).findViewById(ResourceIds.rightLay)).getId())
      {
        v.showNext();
        return true;
      }
      if(view != null && view.getId() == ((FrameLayout)StoryView.getStoryView(v).findViewById(ResourceIds.leftLay)).getId())
      {
        try {
          v.pauseWebPlayback();
          View currentView = v.currentView;
          if(currentView == null)
          {
            j.m("currentView");
            throw null;
          }
          // step back one item when the current one is still on screen
          if(j.a(currentView, v.storyItems.get(v.currentIndex).view) && --v.currentIndex < 0)
              v.currentIndex = 0;
        }catch(final IndexOutOfBoundsException error){
          // If the index lies past the item list, the lookup throws before any decrement, so 5
          // with five items becomes 3.
          v.currentIndex -= 2;
        }finally {
          // Runs in finally, so the item is shown again whether or not the step back succeeded.
          v.show();
        }
      }
      return true;
    }
    Integer action = motionEvent !=null? motionEvent.getAction() :null;
    // Action 0 is ACTION_DOWN and action 1 is ACTION_UP.
    if(action != null && action == 0)
    {
      v.onWindowVisibilityChanged(true);
      return true;
    }
    if(action == null || action != 1)
      return false;
    v.onWindowVisibilityChanged(false);
    return true;
  }

  public StoryTouchListener(final StoryView pager)
  {
    this.pager = pager;
  }
}
