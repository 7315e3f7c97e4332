/*
 * Switches every open blog page between the "eng" and "guj" languages when a toggle changes,
 * records the choice on the activity and in shared preferences, and then closes the activity's
 * popup. Both branches run the same steps with opposite values: checked means "eng" and
 * transliteration true, unchecked means "guj" and false. The shared editor in
 * AppPreferences.editor is created only while it is null and is reused after that.
 */
package app.bookreader.activity.coroutines;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import java.lang.ref.WeakReference;

import app.audio.util.AppPreferences;
import app.audio.util.AppUtils;
import app.bookreader.notes.BlogReaderFolioFragment;
import app.bookreader.notes.FolioPageFragment;

import org.pelletro.satsangapp.bookreader.ui.activity.BlogReaderSwipeActivity;

import r1.y.c.j;

public final class BlogTransliterationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final BlogReaderSwipeActivity activity;

    public BlogTransliterationToggleListener(BlogReaderSwipeActivity blogReaderSwipeActivity) {
        this.activity = blogReaderSwipeActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {

        if (z) {
            // The adapter returns a weak reference for each id in allBlogIds. An id with no
            // reference, or with a cleared one, is skipped, so only fragments still in memory
            // change language here.
            for (Long l : this.activity.allBlogIds) {

                WeakReference<BlogReaderFolioFragment> weakReference = this.activity.adapter.getFragmentRef(l);
                BlogReaderFolioFragment blogReaderFolioFragment = weakReference == null ? null : weakReference.get();

                if (blogReaderFolioFragment != null) {

                    String lang = "eng";
                    j.f(lang, "language");

                    FolioPageFragment folioPageFragment = blogReaderFolioFragment.getFolioFragment();
                    // A blog fragment without a FolioPageFragment keeps its current language.
                    if (folioPageFragment != null) {

                        folioPageFragment.changeLanguage(lang);
                    }
                }
            }

            // The flag is set after the loop and then read back into z2, so the stored preference
            // always matches the field.
            this.activity.transliteration = true;

            Context applicationContext = AppUtils.instance.getContext();
            boolean z2 = this.activity.transliteration;

            j.f(applicationContext, "context");

            // The editor is built from the "_SatsangApp_" preferences file with mode 0
            // (MODE_PRIVATE) and stored statically, so later toggles and other users of
            // AppPreferences.editor share it.
            if (AppPreferences.editor == null) {

                SharedPreferences.Editor newEditor = applicationContext.getSharedPreferences("_SatsangApp_", 0).edit();

                j.b(newEditor, "context.getSharedPrefere…text.MODE_PRIVATE).edit()");

                AppPreferences.editor = newEditor;

            }

            SharedPreferences.Editor editor = AppPreferences.editor;
            if (editor != null) {

                // apply() updates memory at once and writes to disk in the background. The popup
                // is dismissed only after the value has been put.
                editor.putBoolean("blog_config_transliteration", z2).apply();
                this.activity.popupWindow.dismiss();
            }

            else {
                j.m("editor");
                throw null;
            }

        }

        else {

            // This branch mirrors the checked branch with "guj" and false, so any change to one
            // branch must be made in the other as well.
            for (Long l : this.activity.allBlogIds) {

                WeakReference<BlogReaderFolioFragment> weakReference = this.activity.adapter.getFragmentRef(l);
                BlogReaderFolioFragment blogReaderFolioFragment = weakReference == null ? null : weakReference.get();

                if (blogReaderFolioFragment != null) {

                    String lang = "guj";
                    j.f(lang, "language");

                    FolioPageFragment folioPageFragment = blogReaderFolioFragment.getFolioFragment();

                    if (folioPageFragment != null) {
                        folioPageFragment.changeLanguage(lang);
                    }

                }

            }

            this.activity.transliteration = false;

            Context applicationContext = AppUtils.instance.getContext();

            boolean z3 = this.activity.transliteration;
            j.f(applicationContext, "context");

            if (AppPreferences.editor == null) {

                SharedPreferences.Editor newEditor = applicationContext.getSharedPreferences("_SatsangApp_", 0).edit();

                j.b(newEditor, "context.getSharedPrefere…text.MODE_PRIVATE).edit()");

                AppPreferences.editor = newEditor;

            }

            SharedPreferences.Editor editor2 = AppPreferences.editor;

            if (editor2 != null) {

                editor2.putBoolean("blog_config_transliteration", z3).apply();
                this.activity.popupWindow.dismiss();
            }

            else {
                j.m("editor");
                throw null;
            }

        }

    }
}
