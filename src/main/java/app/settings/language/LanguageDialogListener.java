/*
 * Handles a pick in SettingsActivity's language dialog. Option 0 stores "en" and option 1 stores
 * Gujarati ("gu"); each passes the code to a helper and refreshes the activity's texts. Any other
 * option changes no setting. In every case the activity then receives the stored configuration,
 * and its dialog is hidden if present.
 */
package app.settings.language;

import android.content.DialogInterface;
import android.content.res.Configuration;

import app.audio.util.AppConfig;
import app.audio.util.AppUtils;

import org.pelletro.satsangapp.main.settings.SettingsActivity;

import r1.y.c.j;

public final class LanguageDialogListener implements DialogInterface.OnClickListener
{
  public final SettingsActivity activity;
  public final Configuration configuration;

  @Override
  public final void onClick(final DialogInterface dialogInterface, final int which)
  {
    String language;
    switch(which)
    {
      case 0: {
        AppUtils.INSTANCE.saveLanguage(activity, "en");
        w1.n.a.a.a(w1.n.a.a.f.a(), activity, "en", null, null, 12);
        language = "en";
        // The cache flag comes from comparing the language the activity started with against the
        // one just chosen.
        AppConfig.cacheEnabled = !j.a(activity.initialLanguage, language);
        SettingsActivity.updateTexts(activity);
      }
      break;
      case 1: {
        AppUtils.INSTANCE.saveLanguage(activity, "gu");
        w1.n.a.a.a(w1.n.a.a.f.a(), activity, "gu", null, null, 12);
        language = "gu";
        AppConfig.cacheEnabled = !j.a(activity.initialLanguage, language);
        SettingsActivity.updateTexts(activity);
      }
      break;
      default: break;
    }
    // This runs for every option, including ones the switch ignores.
    activity.onConfigurationChanged(configuration);
    if(activity.dialog != null)
      activity.dialog.hide();
  }

  public LanguageDialogListener(final SettingsActivity activity, final Configuration configuration)
  {
    this.activity =activity;
    this.configuration =configuration;
  }
}
