package app.main.callbacks;

import android.os.Bundle;

import androidx.navigation.NavController;

/**
 * Shared listener that ignores every destination change and its arguments.
 */
public final class NoOpDestinationListener implements NavController.b {
   public static final NoOpDestinationListener INSTANCE = new NoOpDestinationListener();

   @Override
   public final void a(NavController controller, v1.u.j destination, Bundle arguments) {}
}
