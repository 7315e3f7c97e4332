/*
 * Moves the owning StoryView to the item after a finished segment by setting its index, then
 * calling showNext.
 */
package app.ellemex.view;

public final class PagerTimeListener implements TimeWatcher
{
  public final StoryView pager;

  @Override
  public void onSegmentFinished(int index)
  {
    StoryView v = pager;
    v.currentIndex = index + 1;
    v.showNext();
  }

  public PagerTimeListener(final StoryView pager)
  {
    this.pager = pager;
  }
}
