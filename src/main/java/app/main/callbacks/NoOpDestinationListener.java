package app.main.callbacks;

import android.os.Bundle;

import androidx.navigation.NavController;

/**
 * Shared listener that ignores every destination change and its arguments.
 */
public final class NoOpDestinationListener implements NavController.OnDestinationChangedListener {
   public static final NoOpDestinationListener INSTANCE = new NoOpDestinationListener();

   @Override
   public final void onDestinationChanged(NavController controller, androidx.navigation.NavDestination destination, Bundle arguments) {}
}
