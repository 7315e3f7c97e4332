/*
 * A shared, stateless click listener with an empty handler, for views that must accept taps
 * without acting on them.
 */
package app.bookindex;

import android.view.View;

// Consumes clicks without doing anything.
public final class NoOpClickListener implements View.OnClickListener {
   public static final NoOpClickListener INSTANCE = new NoOpClickListener();

   @Override
   public final void onClick(View view) {
   }
}
