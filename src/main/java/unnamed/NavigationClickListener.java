/*
 * Routes a click on a HomeFragment to one of six destinations, chosen by the fixed type. Types 0,
 * 1, 2, 4 and 5 get a NavController from the fragment's H view and navigate to a fixed deep-link
 * URI: audio katha, two video katha variants, the book list and the magazine list. Type 3 goes
 * through BlogNavigator instead.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;

import app.ui.decoration.BlogNavigator;

import org.pelletro.satsangapp.home.ui.HomeFragment;

public final class NavigationClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final Object fragment;

    public NavigationClickListener(int type, Object fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type == 0) {
            // When H is null the click does nothing for this type.
            View hostView = ((HomeFragment)this.fragment).H;
            if (hostView != null) {
                NavController controller = v1.b.k.k.e.C(hostView);
                controller.navigate(Uri.parse((String)"audio://audio/katha/true"));
            }
        } else if (type == 1) {
            View hostView = ((HomeFragment)this.fragment).H;
            if (hostView != null) {
                NavController controller = v1.b.k.k.e.C(hostView);
                // The two video links differ only in their last two path segments: true/false here
                // and false/true for type 2.
                controller.navigate(Uri.parse((String)"video://video/katha/true/false"));
            }
        } else if (type == 2) {
            View hostView = ((HomeFragment)this.fragment).H;
            if (hostView != null) {
                NavController controller = v1.b.k.k.e.C(hostView);
                controller.navigate(Uri.parse((String)"video://video/katha/false/true"));
            }
        } else if (type == 3) {
            // Passes F0()'s result and Boolean.TRUE, leaves the other arguments null, and ends
            // with the fixed int 246.
            BlogNavigator.navigateToTopicDetails$default(BlogNavigator.INSTANCE, ((HomeFragment)this.fragment).F0(), null, null, Boolean.TRUE, null, null, null, null, 246);
        } else if (type == 4) {
            View hostView = ((HomeFragment)this.fragment).H;
            if (hostView != null) {
                NavController controller = v1.b.k.k.e.C(hostView);
                controller.navigate(Uri.parse((String)"book://book_list"));
            }
        } else if (type == 5) {
            View hostView = ((HomeFragment)this.fragment).H;
            if (hostView != null) {
                NavController controller = v1.b.k.k.e.C(hostView);
                controller.navigate(Uri.parse((String)"book://magazine_list"));
            }
        } else {
            // Unknown types throw a NullPointerException.
            throw null;
        }
    }
}
