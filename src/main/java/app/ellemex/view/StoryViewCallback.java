/*
 * Listener contract for story resets and for views added at an index.
 */
package app.ellemex.view;

import android.view.View;

public interface StoryViewCallback 
{
  void onReset();

  void onViewAdded(final View view, final StoryView pager, final int index);

}
