// Stand-in for the Lingver locale manager (com.yariksoffice.lingver, not served): keeps the chosen locale in its store and applies it.
package w1.n.a;

import android.content.Context;

import java.util.Locale;

public final class a {
    /** The instance, set by the application once set-up is done. */
    public static a e;
    public static final Companion f = new Companion();

    private static final Locale defaultLocale = Locale.getDefault();

    /** The system's locale, followed when the store says so. */
    public Locale a_5 = defaultLocale;
    public final w1.n.a.g.b b;
    public final f c;

    public a(w1.n.a.g.b store, f delegate, Object marker) {
        this.b = store;
        this.c = delegate;
    }

    /** setLocale with default arguments: bit 4 leaves the country empty, bit 8 the variant. */
    public static void a(a lingver, Context context, String language, String country, String variant, int mask) {
        if ((mask & 4) != 0) {
            country = "";
        }
        if ((mask & 8) != 0) {
            variant = "";
        }
        lingver.b(context, new Locale(language, country, variant));
    }

    /** setLocale: the locale is stored, no longer follows the system, and is applied. */
    public void b(Context context, Locale locale) {
        b.b(false);
        b.c(locale);
        c.a(context, locale);
    }

    public static final class Companion {
        /** getInstance */
        public a a() {
            if (e == null) {
                throw new IllegalStateException("Lingver should be initialized first");
            }
            return e;
        }
    }
}
