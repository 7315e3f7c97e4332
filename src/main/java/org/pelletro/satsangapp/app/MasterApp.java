/*
 * Sets up a single locale manager with English as the default when the application starts. It
 * hooks the manager into activity and configuration callbacks, applies a starting locale, and then
 * publishes the manager and the application context through static fields.
 */
package org.pelletro.satsangapp.app;

import android.app.Application;

import java.util.Locale;

import app.audio.util.AppUtils;

import r1.y.c.j;

import w1.i.c.d;
import w1.n.a.a;
import w1.n.a.c;
import w1.n.a.e;
import w1.n.a.f;
import w1.n.a.g.b;

public final class MasterApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        d.g(this);
        j.f(this, "application");
        j.f("en", "defaultLanguage");
        Locale defaultLocale = new Locale("en");
        j.f(this, "application");
        j.f(defaultLocale, "defaultLocale");
        final b store = new b(this, defaultLocale, null, 4);
        j.f(this, "application");
        j.f(store, "store");
        // a.e is filled in only at the end of this method, so a second set-up while it is set
        // fails here instead of registering the callbacks twice.
        if (a.e != null) {
            throw new IllegalStateException("Already initialized".toString());
        }
        a localeManager = new a(store, new f(), null);
        j.f(this, "application");
        registerActivityLifecycleCallbacks(new w1.n.a.d(new w1.n.a.b(localeManager)));
        registerComponentCallbacks(new e(new c(localeManager, this)));
        Locale locale;
        // The starting locale is the manager's a_5 field when b.a() returns true, otherwise the
        // result of b.d(); it goes to b.c and c.a before the manager is published.
        if (localeManager.b.a()) {
            locale = localeManager.a_5;
        } else {
            locale = localeManager.b.d();

        }
        localeManager.b.c(locale);
        localeManager.c.a(this, locale);
        a.e = localeManager;
        j.f(this, "context");
        // Set last, so reads of AppUtils.appContext made before onCreate finishes do not see this
        // application.
        AppUtils.appContext = this;
    }
}
