/*
 * Immutable value object pairing a displayed View with how long it stays on screen, in seconds,
 * and the story status shown with it. Equality and hashing use all three fields, so two items with
 * the same view but different durations are not equal.
 */
package app.ellemex.view;

import android.view.View;

import org.pelletro.satsangapp.home.model.CustomStoryInfo;

import r1.y.c.j;

public final class EllemexViewItem
{
  public final View view;
  public final int durationInSeconds;
  public final CustomStoryInfo status;

  public EllemexViewItem(final View view, final int durationInSeconds, final CustomStoryInfo status)
  {
    j.f(view, "view");
    this.view = view;
    this.durationInSeconds = durationInSeconds;
    this.status = status;
  }

  @Override
  public boolean equals(final Object other)
  {
    if(this != other)
    {
      if(other instanceof EllemexViewItem)
      {
        EllemexViewItem item = (EllemexViewItem)other;
        if(j.a(this.view, item.view) && this.durationInSeconds == item.durationInSeconds && j.a(this.status, item.status))
          return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    View currentView = this.view;
    int statusHash = 0;
    int viewHash;
    if(currentView != null)
    {
      viewHash = currentView.hashCode();
    }else{
      viewHash = 0;
    }
    // The usual multiply-by-31 combination: for example, view hash 2, duration 5 and status hash 3
    // give (2*31+5)*31+3 = 2080. A null status adds 0.
    int result = (viewHash * 31 + this.durationInSeconds) * 31;
    CustomStoryInfo currentStatus = this.status;
    if(currentStatus != null)
      statusHash = currentStatus.hashCode();
    result += statusHash;
    return result;
  }

  @Override
  public String toString()
  {
    return "EllemexView(view=" + this.view + ", durationInSeconds=" + this.durationInSeconds + ", status=" + this.status + ")";
  }
}
