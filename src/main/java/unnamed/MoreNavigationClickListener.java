/*
 * Acts on the items of the MoreFragment sheet. Modes 0 to 2 navigate to the books, magazines or
 * blogs destination and then dismiss the sheet. Mode 3 navigates to a web-view page URI.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.main.more.MoreFragment;

public final class MoreNavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public MoreNavigationClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The navigation call comes first and dismissSheet second, on the same
                // MoreFragment.
                v1.b.k.k.e.D((MoreFragment) this.target).f(R.id.nav_books, null, null);
                ((MoreFragment) this.target).dismissSheet();
                return;

            case 1:
                v1.b.k.k.e.D((MoreFragment) this.target).f(R.id.nav_magazines, null, null);
                ((MoreFragment) this.target).dismissSheet();
                return;

            case 2:
                v1.b.k.k.e.D((MoreFragment) this.target).f(R.id.nav_blogs, null, null);
                ((MoreFragment) this.target).dismissSheet();
                return;

            case 3:
                v1.b.k.k.e.D((MoreFragment) this.target).g(Uri.parse("page://web_view/" + Uri.encode("https://radio.example/")));
                return;

            default:
                // Any mode other than 0 to 3 throws a NullPointerException.
                throw null;
        }
    }
}
