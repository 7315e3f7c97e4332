/*
 * The context is read from AppUtils once, when this class is first used, so AppUtils must already
 * hold it by then.
 */
package org.pelletro.satsangapp.bookreader;

import android.content.Context;

import app.audio.util.AppUtils;

/**
 * The application context the reader's shared objects are built with: the one MasterApp hands to
 * AppUtils when the app starts.
 */
public final class AppContext {
    public static Context context = AppUtils.INSTANCE.getAppContext();
}
