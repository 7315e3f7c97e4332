/*
 * Opens the language dialog of a SettingsActivity on click. Kinds 0 and 1 both call
 * showLanguageDialog with the same activity, so they behave alike.
 */
package unnamed;

import android.view.View;

import org.pelletro.satsangapp.main.settings.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final Object activity;
    public final int kind;

    public SettingsClickListener(final int kind, final Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View v) {
        switch (kind) {
            case 0:
                SettingsActivity.showLanguageDialog((SettingsActivity) activity);
                return;

            case 1:
                SettingsActivity.showLanguageDialog((SettingsActivity) activity);
                return;

            default:
                // Any other kind throws a NullPointerException.
                throw null;
        }
    }
}
