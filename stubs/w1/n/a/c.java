// Stand-in for Lingver's configuration-change callback: follows the new system locale or re-applies the stored one.
package w1.n.a;

import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

public final class c {
    public final a a;
    public final Application b;

    public c(a lingver, Application application) {
        this.a = lingver;
        this.b = application;
    }

    public void a(Configuration configuration) {
        a.a_5 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? configuration.getLocales().get(0) : configuration.locale;
        if (a.b.a()) {
            a.b.c(a.a_5);
            a.c.a(b, a.a_5);
        } else {
            Locale stored = a.b.d();
            a.c.a(b, stored);
        }
    }
}
