// Stand-in for Lingver's UpdateLocaleDelegate: sets the default locale and puts it into the resources of the context and its application.
package w1.n.a;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.LinkedHashSet;
import java.util.Locale;

public final class f {
    /** applyLocale */
    public void a(Context context, Locale locale) {
        Locale.setDefault(locale);
        update(context.getResources(), locale);
        Context appContext = context.getApplicationContext();
        if (appContext != null && appContext != context) {
            update(appContext.getResources(), locale);
        }
    }

    private void update(Resources resources, Locale locale) {
        Configuration current = resources.getConfiguration();
        Locale currentLocale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? current.getLocales().get(0) : current.locale;
        if (locale.equals(currentLocale)) {
            return;
        }
        Configuration config = new Configuration(current);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LinkedHashSet<Locale> locales = new LinkedHashSet<>();
            locales.add(locale);
            LocaleList defaults = LocaleList.getDefault();
            for (int i = 0; i < defaults.size(); i++) {
                locales.add(defaults.get(i));
            }
            config.setLocales(new LocaleList(locales.toArray(new Locale[0])));
        } else {
            config.setLocale(locale);
        }
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
