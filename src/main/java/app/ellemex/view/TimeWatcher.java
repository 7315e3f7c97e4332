/*
 * Receives the index of a story segment whose timed progress finished.
 */
package app.ellemex.view;

public interface TimeWatcher 
{
  void onSegmentFinished(int index);
}
