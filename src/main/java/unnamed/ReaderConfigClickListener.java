/*
 * Handles every button and option in the reader settings panel of BlogReaderSwipeActivity; one
 * instance is made per control, and the integer passed to the constructor picks the branch that
 * onClick runs. The font-size and line-spacing branches step a counter on the activity, save it to
 * shared preferences, refresh the panel's label and the enabled state of the step buttons, and
 * then push the new value into every loaded blog page by calling a JavaScript function on its
 * fragment. The alignment branches recolour the three alignment controls, store the chosen
 * alignment string and push it to the pages the same way. The night-mode branches switch the theme
 * only when it differs from the current one, then close the popup. All state lives on the activity
 * (fontSize, lineSpacing, alignment, nightMode, viewReaderConfig, allBlogIds), so this listener
 * holds no values of its own beyond which action it runs and which activity it acts on.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Switch;

import androidx.core.content.ContextCompat;

import com.google.android.material.textview.MaterialTextView;
import com.warkiz.widget.IndicatorSeekBar;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.audio.util.AppPreferences;
import app.audio.util.AppUtils;
import app.reader.ColorRes;
import app.reader.DrawableIds;
import app.reader.ViewIds;
import app.bookindex.BlogPagerAdapter;
import app.bookreader.notes.BlogReaderFolioFragment;
import org.pelletro.satsangapp.bookreader.ui.activity.BlogReaderSwipeActivity;

/**
 * Click handler for the reader settings panel; one class serves several buttons, and each instance
 * is told at construction which button it stands for.
 */
public final class ReaderConfigClickListener implements View.OnClickListener {

    /**
     * Branch selector read by onClick: 0 and 1 step the font size down and up, 2 and 3 step line
     * spacing down and up, 4, 5 and 6 pick default, left and justify-left alignment, and 7 and 8
     * turn night mode on and off.
     */
    public final int action;
    /**
     * Held as Object but cast to BlogReaderSwipeActivity in every branch, so passing anything else
     * makes the first cast in onClick throw ClassCastException.
     */
    public final Object activity;

    /**
     * Stores the branch number and the target activity unchanged; neither is checked here, so a
     * bad action only shows up when the click arrives.
     */
    public ReaderConfigClickListener(int i, Object obj) {
        this.action = i;
        this.activity = obj;
    }

    /**
     * Runs the branch chosen by action against the activity's current settings and views; each
     * branch returns on its own and none reads the clicked view argument.
     */
    @Override
    public final void onClick(View view) {
        // action selects which reader config control was clicked
        switch (action) {
            // Font size down: lower the counter, persist it, update the label and the step
            // buttons, redraw every page, then stop auto-scrolling.
            case 0:
                // A font size of 0 is the floor, so a click at 0 changes nothing and falls through
                // to the return below.
                if (((BlogReaderSwipeActivity) activity).fontSize != 0) {
                    ((BlogReaderSwipeActivity) activity).fontSize--;
                    // The preferences are reached through the application-wide context from
                    // AppUtils rather than through the activity itself.
                    Context context = AppUtils.Companion.getContext();
                    // Snapshot of the already-decremented value, so the saved number is the new
                    // size, not the old one.
                    int fontSize = ((BlogReaderSwipeActivity) activity).fontSize;
                    // Kotlin runtime check: a null context throws here instead of failing later
                    // inside getSharedPreferences.
                    Intrinsics.checkParameterIsNotNull(context, "context");
                    // The shared editor on AppPreferences is created lazily on first use, from the
                    // preference file named after the app's package with mode 0 (private); later
                    // clicks reuse the same editor object.
                    if (AppPreferences.editor == null) {
                        SharedPreferences.Editor newEditor = context.getSharedPreferences(context.getPackageName(), 0).edit();
                        Intrinsics.checkExpressionValueIsNotNull(newEditor, "context.getSharedPrefere…text.MODE_PRIVATE).edit()");
                        AppPreferences.editor = newEditor;
                    }
                    // Re-read after the lazy set-up; if it were still null, the next check throws
                    // UninitializedPropertyAccessException naming the editor.
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    // apply() writes asynchronously, so the click does not wait for disk; the key
                    // holds the zero-based size, 0 to 4 under the click rules of cases 0 and 1.
                    editor.putInt("blog_config_font_size", fontSize).apply();
                    // The size label shows a one-based number; a null lookup result means the
                    // label is not in the panel and the update is skipped.
                    MaterialTextView materialTextView = (MaterialTextView) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_text_view_font_size);
                    if (materialTextView != null) {
                        // Shown value is the counter plus one: going from 2 down to 1 displays
                        // "2", and reaching the floor of 0 displays "1".
                        materialTextView.setText(String.valueOf(((BlogReaderSwipeActivity) activity).fontSize + 1));
                    }
                    // Having just reached the floor, the "smaller" button is switched off three
                    // ways: not clickable, not enabled and tinted grey.
                    if (((BlogReaderSwipeActivity) activity).fontSize == 0) {
                        View view2 = ((BlogReaderSwipeActivity) activity).viewReaderConfig;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewReaderConfig");
                            throw null;
                        }
                        // The first lookup reads the viewReaderConfig field directly and throws
                        // UninitializedPropertyAccessException if the panel view was never set;
                        // later lookups go through the static getViewReaderConfig accessor.
                        ImageButton imageButton = (ImageButton) view2.findViewById(ViewIds.reader_config_img_btn_font_small);
                        if (imageButton != null) {
                            imageButton.setClickable(false);
                        }
                        ImageButton imageButton2 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_font_small);
                        if (imageButton2 != null) {
                            imageButton2.setEnabled(false);
                        }
                        ImageButton imageButton3 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_font_small);
                        if (imageButton3 != null) {
                            // Grey tint marks the button as unavailable; the colour is resolved
                            // against the application context, not the activity theme.
                            imageButton3.setColorFilter(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.grey_color));
                        }
                    } else if (((BlogReaderSwipeActivity) activity).fontSize < 4) {
                        // Still below 4 after stepping down, so the "bigger" button is re-enabled,
                        // since it may have been disabled when the size was at its top of 4.
                        View view3 = ((BlogReaderSwipeActivity) activity).viewReaderConfig;
                        if (view3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewReaderConfig");
                            throw null;
                        }
                        ImageButton imageButton4 = (ImageButton) view3.findViewById(ViewIds.reader_config_img_btn_font_big);
                        if (imageButton4 != null) {
                            imageButton4.setClickable(true);
                        }
                        ImageButton imageButton5 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_font_big);
                        if (imageButton5 != null) {
                            imageButton5.setEnabled(true);
                        }
                        // The re-enabled button gets a white tint in night mode and a black one
                        // otherwise, undoing any grey tint from the disabled state.
                        if (((BlogReaderSwipeActivity) activity).nightMode) {
                            ImageButton imageButton6 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_font_big);
                            if (imageButton6 != null) {
                                imageButton6.setColorFilter(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.white));
                            }
                        } else {
                            ImageButton imageButton7 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_font_big);
                            if (imageButton7 != null) {
                                imageButton7.setColorFilter(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.black));
                            }
                        }
                    }
                    // Pushes the new size to every blog page the activity knows about, looked up
                    // one by one through the pager adapter.
                    Iterator<Long> blogIdIterator = ((BlogReaderSwipeActivity) activity).allBlogIds.iterator();
                    while (blogIdIterator.hasNext()) {
                        long blogId = blogIdIterator.next().longValue();
                        BlogPagerAdapter blogPagerAdapter = BlogReaderSwipeActivity.getAdapter((BlogReaderSwipeActivity) activity);
                        Intrinsics.checkExpressionValueIsNotNull(Long.valueOf(blogId), "blogId");
                        // A null reference means the adapter holds no fragment for that blog id;
                        // that page is skipped and is not notified now.
                        WeakReference<BlogReaderFolioFragment> fragmentRef = blogPagerAdapter.getFragmentRef(blogId);
                        if (fragmentRef != null) {
                            // The fragment is held weakly, so it may already have been
                            // garbage-collected; a null result skips that page too.
                            BlogReaderFolioFragment blogReaderFolioFragment = (BlogReaderFolioFragment) fragmentRef.get();
                            if (blogReaderFolioFragment != null) {
                                // Calls the page's "onChangeFontSize" JavaScript with the
                                // zero-based size as a string and the blog id, so the page scales
                                // its own text; for example, a size of 1 is sent as "1".
                                blogReaderFolioFragment.callJsFunction("onChangeFontSize", String.valueOf(((BlogReaderSwipeActivity) activity).fontSize), Long.valueOf(blogId));
                            }
                        }
                    }
                    // After the font change, auto-scroll is turned off in the panel: the switch is
                    // unchecked first, then the speed bar is reset.
                    Switch autoScrollSwitch = (Switch) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_switch_auto_scroll);
                    if (autoScrollSwitch != null) {
                        autoScrollSwitch.setChecked(false);
                    }
                    IndicatorSeekBar indicatorSeekBar = (IndicatorSeekBar) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_auto_scrolling_seek_bar);
                    if (indicatorSeekBar != null) {
                        // Speed bar goes back to 0 before being disabled, so it reads zero when
                        // auto-scroll is next enabled.
                        indicatorSeekBar.setProgress(0);
                    }
                    IndicatorSeekBar indicatorSeekBar2 = (IndicatorSeekBar) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_auto_scrolling_seek_bar);
                    if (indicatorSeekBar2 != null) {
                        // The speed bar stays disabled until something else re-enables it; this
                        // branch never does.
                        indicatorSeekBar2.setEnabled(false);
                    }
                    // Second pass over the same blog ids, this time stopping each page's
                    // JavaScript interval so no page keeps scrolling after the panel shows
                    // auto-scroll as off.
                    Iterator<Long> blogIdIterator2 = ((BlogReaderSwipeActivity) activity).allBlogIds.iterator();
                    while (blogIdIterator2.hasNext()) {
                        long blogId2 = blogIdIterator2.next().longValue();
                        BlogPagerAdapter blogPagerAdapter2 = BlogReaderSwipeActivity.getAdapter((BlogReaderSwipeActivity) activity);
                        Intrinsics.checkExpressionValueIsNotNull(Long.valueOf(blogId2), "blogId");
                        WeakReference<BlogReaderFolioFragment> fragmentRef2 = blogPagerAdapter2.getFragmentRef(blogId2);
                        if (fragmentRef2 != null) {
                            BlogReaderFolioFragment blogReaderFolioFragment2 = (BlogReaderFolioFragment) fragmentRef2.get();
                            if (blogReaderFolioFragment2 != null) {
                                blogReaderFolioFragment2.stopJsInterval();
                            }
                        }
                    }
                    // Normal end of the font-down branch after all pages have been updated and
                    // stopped.
                    return;
                }
                // Reached only when the size was already 0: nothing is saved, redrawn or stopped.
                return;
            // Font size up: the mirror of case 0, with a ceiling of 4 instead of a floor of 0.
            case 1:
                // Sizes below 4 may grow; at 4 or above the click is ignored. For example, 3
                // becomes 4, and a second click at 4 does nothing.
                if (((BlogReaderSwipeActivity) activity).fontSize < 4) {
                    ((BlogReaderSwipeActivity) activity).fontSize++;
                    Context context2 = AppUtils.Companion.getContext();
                    int fontSize2 = ((BlogReaderSwipeActivity) activity).fontSize;
                    // Same null check on the context as in the font-down branch before any
                    // preference work.
                    Intrinsics.checkParameterIsNotNull(context2, "context");
                    // Same lazy creation of the shared editor; whichever branch runs first creates
                    // it for all the others.
                    if (AppPreferences.editor == null) {
                        SharedPreferences.Editor newEditor2 = context2.getSharedPreferences(context2.getPackageName(), 0).edit();
                        Intrinsics.checkExpressionValueIsNotNull(newEditor2, "context.getSharedPrefere…text.MODE_PRIVATE).edit()");
                        AppPreferences.editor = newEditor2;
                    }
                    SharedPreferences.Editor editor2 = AppPreferences.editor;
                    if (editor2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    // Same key as case 0, so both buttons keep a single stored font size.
                    editor2.putInt("blog_config_font_size", fontSize2).apply();
                    MaterialTextView materialTextView2 = (MaterialTextView) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_text_view_font_size);
                    if (materialTextView2 != null) {
                        // Example: stepping from 3 to 4 shows "5", the largest number the label
                        // reaches through these buttons.
                        materialTextView2.setText(String.valueOf(((BlogReaderSwipeActivity) activity).fontSize + 1));
                    }
                    // Uses >= rather than == so a value at or past the ceiling still leaves the
                    // "bigger" button grey and inactive.
                    if (((BlogReaderSwipeActivity) activity).fontSize >= 4) {
                        View view4 = ((BlogReaderSwipeActivity) activity).viewReaderConfig;
                        if (view4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewReaderConfig");
                            throw null;
                        }
                        ImageButton imageButton8 = (ImageButton) view4.findViewById(ViewIds.reader_config_img_btn_font_big);
                        if (imageButton8 != null) {
                            imageButton8.setClickable(false);
                        }
                        ImageButton imageButton9 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_font_big);
                        if (imageButton9 != null) {
                            imageButton9.setEnabled(false);
                        }
                        ImageButton imageButton10 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_font_big);
                        if (imageButton10 != null) {
                            imageButton10.setColorFilter(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.grey_color));
                        }
                    } else if (((BlogReaderSwipeActivity) activity).fontSize > 0) {
                        // Unlike case 0, the null check is written the other way round: the
                        // re-enable work runs only when the panel view exists, and the else branch
                        // throws.
                        View view5 = ((BlogReaderSwipeActivity) activity).viewReaderConfig;
                        if (view5 != null) {
                            ImageButton imageButton11 = (ImageButton) view5.findViewById(ViewIds.reader_config_img_btn_font_small);
                            if (imageButton11 != null) {
                                // The "smaller" button is re-enabled because, having risen above
                                // 0, the size can step down again.
                                imageButton11.setClickable(true);
                            }
                            ImageButton imageButton12 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_font_small);
                            if (imageButton12 != null) {
                                imageButton12.setEnabled(true);
                            }
                            // Tint follows the theme: white on the night background, black on the
                            // day one.
                            if (((BlogReaderSwipeActivity)activity).nightMode) {
                                ImageButton imageButton13 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_font_small);
                                if (imageButton13 != null) {
                                    imageButton13.setColorFilter(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.white));
                                }
                            } else {
                                ImageButton imageButton14 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_font_small);
                                if (imageButton14 != null) {
                                    imageButton14.setColorFilter(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.black));
                                }
                            }
                        } else {
                            // No panel view at this point throws
                            // UninitializedPropertyAccessException, and the pages are not
                            // notified.
                            Intrinsics.throwUninitializedPropertyAccessException("viewReaderConfig");
                            throw null;
                        }
                    }
                    // Same notification loop as the font-down branch, sending the larger size
                    // through "onChangeFontSize" to each page whose fragment is still reachable.
                    Iterator<Long> blogIdIterator3 = ((BlogReaderSwipeActivity) activity).allBlogIds.iterator();
                    while (blogIdIterator3.hasNext()) {
                        long blogId3 = blogIdIterator3.next().longValue();
                        BlogPagerAdapter blogPagerAdapter3 = BlogReaderSwipeActivity.getAdapter((BlogReaderSwipeActivity) activity);
                        Intrinsics.checkExpressionValueIsNotNull(Long.valueOf(blogId3), "blogId");
                        WeakReference<BlogReaderFolioFragment> fragmentRef3 = blogPagerAdapter3.getFragmentRef(blogId3);
                        if (fragmentRef3 != null) {
                            BlogReaderFolioFragment blogReaderFolioFragment3 = (BlogReaderFolioFragment) fragmentRef3.get();
                            if (blogReaderFolioFragment3 != null) {
                                blogReaderFolioFragment3.callJsFunction("onChangeFontSize", String.valueOf(((BlogReaderSwipeActivity) activity).fontSize), Long.valueOf(blogId3));
                            }
                        }
                    }
                    // Auto-scroll is switched off after a font increase too, so both size buttons
                    // leave the panel in the same auto-scroll state.
                    Switch autoScrollSwitch2 = (Switch) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_switch_auto_scroll);
                    if (autoScrollSwitch2 != null) {
                        autoScrollSwitch2.setChecked(false);
                    }
                    IndicatorSeekBar indicatorSeekBar3 = (IndicatorSeekBar) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_auto_scrolling_seek_bar);
                    if (indicatorSeekBar3 != null) {
                        // Speed bar back to 0, then disabled below, matching the font-down branch.
                        indicatorSeekBar3.setProgress(0);
                    }
                    IndicatorSeekBar indicatorSeekBar4 = (IndicatorSeekBar) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_auto_scrolling_seek_bar);
                    if (indicatorSeekBar4 != null) {
                        indicatorSeekBar4.setEnabled(false);
                    }
                    // Stops the JavaScript interval on each reachable page; pages without a live
                    // fragment are skipped.
                    Iterator<Long> blogIdIterator4 = ((BlogReaderSwipeActivity) activity).allBlogIds.iterator();
                    while (blogIdIterator4.hasNext()) {
                        long blogId4 = blogIdIterator4.next().longValue();
                        BlogPagerAdapter blogPagerAdapter4 = BlogReaderSwipeActivity.getAdapter((BlogReaderSwipeActivity) activity);
                        Intrinsics.checkExpressionValueIsNotNull(Long.valueOf(blogId4), "blogId");
                        WeakReference<BlogReaderFolioFragment> fragmentRef4 = blogPagerAdapter4.getFragmentRef(blogId4);
                        if (fragmentRef4 != null) {
                            BlogReaderFolioFragment blogReaderFolioFragment4 = (BlogReaderFolioFragment) fragmentRef4.get();
                            if (blogReaderFolioFragment4 != null) {
                                blogReaderFolioFragment4.stopJsInterval();
                            }
                        }
                    }
                    // End of the font-up branch after notifying and stopping every reachable page.
                    return;
                }
                // Reached only when the size was already 4 or more; nothing changes.
                return;
            // Line spacing down: same pattern as font size down, with its own counter, key, label
            // and buttons, but without touching auto-scroll.
            case 2:
                // Spacing 0 is the floor; a click at 0 does nothing.
                if (((BlogReaderSwipeActivity) activity).lineSpacing != 0) {
                    ((BlogReaderSwipeActivity) activity).lineSpacing--;
                    Context context3 = AppUtils.Companion.getContext();
                    int lineSpacing = ((BlogReaderSwipeActivity) activity).lineSpacing;
                    // Same context check and lazy editor set-up as the font branches.
                    Intrinsics.checkParameterIsNotNull(context3, "context");
                    if (AppPreferences.editor == null) {
                        SharedPreferences.Editor newEditor3 = context3.getSharedPreferences(context3.getPackageName(), 0).edit();
                        Intrinsics.checkExpressionValueIsNotNull(newEditor3, "context.getSharedPrefere…text.MODE_PRIVATE).edit()");
                        AppPreferences.editor = newEditor3;
                    }
                    SharedPreferences.Editor editor3 = AppPreferences.editor;
                    if (editor3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    // Stored under its own key, separate from font size, so each setting is
                    // restored on its own.
                    editor3.putInt("blog_config_line_spacing", lineSpacing).apply();
                    MaterialTextView materialTextView3 = (MaterialTextView) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_text_view_line_space);
                    if (materialTextView3 != null) {
                        // Label is one-based here too: a spacing of 0 reads "1", and 4 reads "5".
                        materialTextView3.setText(String.valueOf(((BlogReaderSwipeActivity) activity).lineSpacing + 1));
                    }
                    // At the floor the "less spacing" button is made unclickable, disabled and
                    // grey.
                    if (((BlogReaderSwipeActivity) activity).lineSpacing == 0) {
                        View view6 = ((BlogReaderSwipeActivity) activity).viewReaderConfig;
                        if (view6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewReaderConfig");
                            throw null;
                        }
                        // Direct field read of the panel view; throws if viewReaderConfig was
                        // never set.
                        ImageButton imageButton15 = (ImageButton) view6.findViewById(ViewIds.reader_config_img_btn_less_line_space);
                        if (imageButton15 != null) {
                            imageButton15.setClickable(false);
                        }
                        ImageButton imageButton16 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_less_line_space);
                        if (imageButton16 != null) {
                            imageButton16.setEnabled(false);
                        }
                        ImageButton imageButton17 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_less_line_space);
                        if (imageButton17 != null) {
                            imageButton17.setColorFilter(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.grey_color));
                        }
                    } else if (((BlogReaderSwipeActivity) activity).lineSpacing < 4) {
                        // Below 4 after the step down, so the "more spacing" button is brought
                        // back with the theme's tint.
                        View view7 = ((BlogReaderSwipeActivity) activity).viewReaderConfig;
                        if (view7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewReaderConfig");
                            throw null;
                        }
                        ImageButton imageButton18 = (ImageButton) view7.findViewById(ViewIds.reader_config_img_btn_more_line_space);
                        if (imageButton18 != null) {
                            imageButton18.setClickable(true);
                        }
                        ImageButton imageButton19 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_more_line_space);
                        if (imageButton19 != null) {
                            imageButton19.setEnabled(true);
                        }
                        // White tint in night mode, black otherwise, replacing any grey left from
                        // when spacing was at 4.
                        if (((BlogReaderSwipeActivity) activity).nightMode) {
                            ImageButton imageButton20 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_more_line_space);
                            if (imageButton20 != null) {
                                imageButton20.setColorFilter(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.white));
                            }
                        } else {
                            ImageButton imageButton21 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_more_line_space);
                            if (imageButton21 != null) {
                                imageButton21.setColorFilter(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.black));
                            }
                        }
                    }
                    // Sends the new spacing to each reachable page through "onChangeLineSpace";
                    // unlike the font branches, auto-scroll is left running.
                    Iterator<Long> blogIdIterator5 = ((BlogReaderSwipeActivity) activity).allBlogIds.iterator();
                    while (blogIdIterator5.hasNext()) {
                        long blogId5 = blogIdIterator5.next().longValue();
                        BlogPagerAdapter blogPagerAdapter5 = BlogReaderSwipeActivity.getAdapter((BlogReaderSwipeActivity) activity);
                        Intrinsics.checkExpressionValueIsNotNull(Long.valueOf(blogId5), "blogId");
                        WeakReference<BlogReaderFolioFragment> fragmentRef5 = blogPagerAdapter5.getFragmentRef(blogId5);
                        if (fragmentRef5 != null) {
                            BlogReaderFolioFragment blogReaderFolioFragment5 = (BlogReaderFolioFragment) fragmentRef5.get();
                            if (blogReaderFolioFragment5 != null) {
                                // The value passed is the zero-based spacing as a string, for
                                // example "2" after stepping down from 3.
                                blogReaderFolioFragment5.callJsFunction("onChangeLineSpace", String.valueOf(((BlogReaderSwipeActivity) activity).lineSpacing), Long.valueOf(blogId5));
                            }
                        }
                    }
                    // End of the spacing-down branch; there is no auto-scroll reset in the spacing
                    // branches.
                    return;
                }
                // Reached only when spacing was already 0.
                return;
            // Line spacing up: the mirror of case 2, with a ceiling of 4.
            case 3:
                // Spacing below 4 may grow; at 4 or above the click is ignored.
                if (((BlogReaderSwipeActivity) activity).lineSpacing < 4) {
                    ((BlogReaderSwipeActivity) activity).lineSpacing++;
                    Context context4 = AppUtils.Companion.getContext();
                    int lineSpacing2 = ((BlogReaderSwipeActivity) activity).lineSpacing;
                    Intrinsics.checkParameterIsNotNull(context4, "context");
                    if (AppPreferences.editor == null) {
                        SharedPreferences.Editor newEditor4 = context4.getSharedPreferences(context4.getPackageName(), 0).edit();
                        Intrinsics.checkExpressionValueIsNotNull(newEditor4, "context.getSharedPrefere…text.MODE_PRIVATE).edit()");
                        AppPreferences.editor = newEditor4;
                    }
                    SharedPreferences.Editor editor4 = AppPreferences.editor;
                    if (editor4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    // Shares the key with case 2 so both buttons update the single stored spacing.
                    editor4.putInt("blog_config_line_spacing", lineSpacing2).apply();
                    MaterialTextView materialTextView4 = (MaterialTextView) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_text_view_line_space);
                    if (materialTextView4 != null) {
                        materialTextView4.setText(String.valueOf(((BlogReaderSwipeActivity) activity).lineSpacing + 1));
                    }
                    // At or above 4 the "more spacing" button is turned off three ways: not
                    // clickable, not enabled and tinted grey.
                    if (((BlogReaderSwipeActivity) activity).lineSpacing >= 4) {
                        View view8 = ((BlogReaderSwipeActivity) activity).viewReaderConfig;
                        if (view8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewReaderConfig");
                            throw null;
                        }
                        ImageButton imageButton22 = (ImageButton) view8.findViewById(ViewIds.reader_config_img_btn_more_line_space);
                        if (imageButton22 != null) {
                            imageButton22.setClickable(false);
                        }
                        ImageButton imageButton23 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_more_line_space);
                        if (imageButton23 != null) {
                            imageButton23.setEnabled(false);
                        }
                        ImageButton imageButton24 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_more_line_space);
                        if (imageButton24 != null) {
                            imageButton24.setColorFilter(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.grey_color));
                        }
                    } else if (((BlogReaderSwipeActivity) activity).lineSpacing > 0) {
                        // Same inverted null check as case 1: the re-enable work runs only with a
                        // panel view, otherwise the else branch throws.
                        View view9 = ((BlogReaderSwipeActivity) activity).viewReaderConfig;
                        if (view9 != null) {
                            ImageButton imageButton25 = (ImageButton) view9.findViewById(ViewIds.reader_config_img_btn_less_line_space);
                            if (imageButton25 != null) {
                                // The "less spacing" button is restored because the spacing is now
                                // above the floor.
                                imageButton25.setClickable(true);
                            }
                            ImageButton imageButton26 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_less_line_space);
                            if (imageButton26 != null) {
                                imageButton26.setEnabled(true);
                            }
                            if (((BlogReaderSwipeActivity)activity).nightMode) {
                                ImageButton imageButton27 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_less_line_space);
                                if (imageButton27 != null) {
                                    imageButton27.setColorFilter(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.white));
                                }
                            } else {
                                ImageButton imageButton28 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_less_line_space);
                                if (imageButton28 != null) {
                                    imageButton28.setColorFilter(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.black));
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewReaderConfig");
                            throw null;
                        }
                    }
                    // Notifies each reachable page with "onChangeLineSpace" and the increased
                    // spacing; fragments that are not loaded or already collected are skipped.
                    Iterator<Long> blogIdIterator6 = ((BlogReaderSwipeActivity) activity).allBlogIds.iterator();
                    while (blogIdIterator6.hasNext()) {
                        long blogId6 = blogIdIterator6.next().longValue();
                        BlogPagerAdapter blogPagerAdapter6 = BlogReaderSwipeActivity.getAdapter((BlogReaderSwipeActivity) activity);
                        Intrinsics.checkExpressionValueIsNotNull(Long.valueOf(blogId6), "blogId");
                        WeakReference<BlogReaderFolioFragment> fragmentRef6 = blogPagerAdapter6.getFragmentRef(blogId6);
                        if (fragmentRef6 != null) {
                            BlogReaderFolioFragment blogReaderFolioFragment6 = (BlogReaderFolioFragment) fragmentRef6.get();
                            if (blogReaderFolioFragment6 != null) {
                                blogReaderFolioFragment6.callJsFunction("onChangeLineSpace", String.valueOf(((BlogReaderSwipeActivity) activity).lineSpacing), Long.valueOf(blogId6));
                            }
                        }
                    }
                    // End of the spacing-up branch; auto-scroll is not reset here either.
                    return;
                }
                // Reached only when spacing was already 4 or more.
                return;
            // Default alignment: highlights the default option, dims the other two, stores
            // "default" and sends it to every reachable page.
            case 4:
                // The chosen option's text label takes colorPrimary while the left and justify
                // labels take field_dark_color, so exactly one label looks selected.
                MaterialTextView materialTextView5 = (MaterialTextView) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_text_view_font_align_default);
                if (materialTextView5 != null) {
                    materialTextView5.setTextColor(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.colorPrimary));
                }
                MaterialTextView materialTextView6 = (MaterialTextView) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_text_view_font_align_left);
                if (materialTextView6 != null) {
                    materialTextView6.setTextColor(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.field_dark_color));
                }
                MaterialTextView materialTextView7 = (MaterialTextView) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_text_view_font_align_justify);
                if (materialTextView7 != null) {
                    materialTextView7.setTextColor(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.field_dark_color));
                }
                // The default option is shown as selected by swapping in a separate drawable
                // rather than by a tint, unlike the left and justify buttons.
                ImageButton imageButton29 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_font_align_default);
                if (imageButton29 != null) {
                    imageButton29.setImageResource(DrawableIds.ic_format_align_default_selected);
                }
                // The two unselected icons take the plain theme tint: white in night mode, black
                // otherwise.
                if (((BlogReaderSwipeActivity) activity).nightMode) {
                    View view10 = ((BlogReaderSwipeActivity) activity).viewReaderConfig;
                    if (view10 != null) {
                        ImageButton imageButton30 = (ImageButton) view10.findViewById(ViewIds.reader_config_img_btn_font_align_left);
                        if (imageButton30 != null) {
                            imageButton30.setColorFilter(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.white));
                        }
                        ImageButton imageButton31 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_font_align_justify);
                        if (imageButton31 != null) {
                            imageButton31.setColorFilter(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.white));
                        }
                    } else {
                        // No panel view throws UninitializedPropertyAccessException before the
                        // alignment is stored or sent.
                        Intrinsics.throwUninitializedPropertyAccessException("viewReaderConfig");
                        throw null;
                    }
                } else {
                    View view11 = ((BlogReaderSwipeActivity) activity).viewReaderConfig;
                    if (view11 != null) {
                        ImageButton imageButton32 = (ImageButton) view11.findViewById(ViewIds.reader_config_img_btn_font_align_left);
                        if (imageButton32 != null) {
                            imageButton32.setColorFilter(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.black));
                        }
                        ImageButton imageButton33 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_font_align_justify);
                        if (imageButton33 != null) {
                            imageButton33.setColorFilter(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.black));
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewReaderConfig");
                        throw null;
                    }
                }
                ((BlogReaderSwipeActivity) activity).alignment = "default";
                // Saved through AppPreferences.saveTextAlignment rather than through the shared
                // editor used by the size and spacing branches.
                AppPreferences.saveTextAlignment(AppUtils.Companion.getContext(), ((BlogReaderSwipeActivity) activity).alignment);
                // Sends the alignment string through "onChangeTextAlign" to each page; pages
                // without a reachable fragment are skipped.
                for (Long l2 : ((BlogReaderSwipeActivity) activity).allBlogIds) {
                    BlogPagerAdapter blogPagerAdapter7 = BlogReaderSwipeActivity.getAdapter((BlogReaderSwipeActivity) activity);
                    Intrinsics.checkExpressionValueIsNotNull(l2, "blogId");
                    WeakReference<BlogReaderFolioFragment> fragmentRef7 = blogPagerAdapter7.getFragmentRef(l2.longValue());
                    if (fragmentRef7 != null) {
                        BlogReaderFolioFragment blogReaderFolioFragment7 = fragmentRef7.get();
                        if (blogReaderFolioFragment7 != null) {
                            // String.valueOf on the alignment field turns a null value into the
                            // text "null"; here it always holds the value just assigned.
                            blogReaderFolioFragment7.callJsFunction("onChangeTextAlign", String.valueOf(((BlogReaderSwipeActivity) activity).alignment), Long.valueOf(l2.longValue()));
                        }
                    }
                }
                // End of the default-alignment branch; auto-scroll is not touched by alignment
                // changes.
                return;
            // Left alignment: highlights the left option, restores the default icon and dims the
            // justify option.
            case 5:
                MaterialTextView materialTextView8 = (MaterialTextView) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_text_view_font_align_default);
                if (materialTextView8 != null) {
                    // Labels: default and justify dimmed to field_dark_color, left raised to
                    // colorPrimary.
                    materialTextView8.setTextColor(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.field_dark_color));
                }
                MaterialTextView materialTextView9 = (MaterialTextView) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_text_view_font_align_left);
                if (materialTextView9 != null) {
                    materialTextView9.setTextColor(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.colorPrimary));
                }
                MaterialTextView materialTextView10 = (MaterialTextView) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_text_view_font_align_justify);
                if (materialTextView10 != null) {
                    materialTextView10.setTextColor(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.field_dark_color));
                }
                ImageButton imageButton34 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_font_align_default);
                if (imageButton34 != null) {
                    // The default button goes back to its unselected drawable, undoing the swap
                    // made in case 4.
                    imageButton34.setImageResource(DrawableIds.ic_format_align_default);
                }
                ImageButton imageButton35 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_font_align_left);
                if (imageButton35 != null) {
                    // The left button shows as selected through a colorPrimary tint, set before
                    // the theme-based tint of the justify button.
                    imageButton35.setColorFilter(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.colorPrimary));
                }
                // Only the justify button gets the theme tint here, since left is already tinted
                // as selected.
                if (((BlogReaderSwipeActivity) activity).nightMode) {
                    View view12 = ((BlogReaderSwipeActivity) activity).viewReaderConfig;
                    if (view12 != null) {
                        ImageButton imageButton36 = (ImageButton) view12.findViewById(ViewIds.reader_config_img_btn_font_align_justify);
                        if (imageButton36 != null) {
                            imageButton36.setColorFilter(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.white));
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewReaderConfig");
                        throw null;
                    }
                } else {
                    View view13 = ((BlogReaderSwipeActivity) activity).viewReaderConfig;
                    if (view13 != null) {
                        ImageButton imageButton37 = (ImageButton) view13.findViewById(ViewIds.reader_config_img_btn_font_align_justify);
                        if (imageButton37 != null) {
                            imageButton37.setColorFilter(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.black));
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewReaderConfig");
                        throw null;
                    }
                }
                ((BlogReaderSwipeActivity) activity).alignment = "left";
                // Stores "left" so the choice survives a restart, in the same way as case 4.
                AppPreferences.saveTextAlignment(AppUtils.Companion.getContext(), ((BlogReaderSwipeActivity) activity).alignment);
                // Same per-page "onChangeTextAlign" notification, now with "left".
                for (Long l3 : ((BlogReaderSwipeActivity) activity).allBlogIds) {
                    BlogPagerAdapter blogPagerAdapter8 = BlogReaderSwipeActivity.getAdapter((BlogReaderSwipeActivity) activity);
                    Intrinsics.checkExpressionValueIsNotNull(l3, "blogId");
                    WeakReference<BlogReaderFolioFragment> fragmentRef8 = blogPagerAdapter8.getFragmentRef(l3.longValue());
                    if (fragmentRef8 != null) {
                        BlogReaderFolioFragment blogReaderFolioFragment8 = fragmentRef8.get();
                        if (blogReaderFolioFragment8 != null) {
                            blogReaderFolioFragment8.callJsFunction("onChangeTextAlign", String.valueOf(((BlogReaderSwipeActivity) activity).alignment), Long.valueOf(l3.longValue()));
                        }
                    }
                }
                // End of the left-alignment branch.
                return;
            // Justify alignment: highlights the justify option, restores the default icon and dims
            // the left option.
            case 6:
                MaterialTextView materialTextView11 = (MaterialTextView) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_text_view_font_align_default);
                if (materialTextView11 != null) {
                    // Labels: default and left dimmed, justify raised to colorPrimary.
                    materialTextView11.setTextColor(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.field_dark_color));
                }
                MaterialTextView materialTextView12 = (MaterialTextView) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_text_view_font_align_left);
                if (materialTextView12 != null) {
                    materialTextView12.setTextColor(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.field_dark_color));
                }
                MaterialTextView materialTextView13 = (MaterialTextView) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_text_view_font_align_justify);
                if (materialTextView13 != null) {
                    materialTextView13.setTextColor(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.colorPrimary));
                }
                ImageButton imageButton38 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_font_align_default);
                if (imageButton38 != null) {
                    // Default button back to its unselected drawable, as in case 5.
                    imageButton38.setImageResource(DrawableIds.ic_format_align_default);
                }
                ImageButton imageButton39 = (ImageButton) BlogReaderSwipeActivity.getViewReaderConfig((BlogReaderSwipeActivity) activity).findViewById(ViewIds.reader_config_img_btn_font_align_justify);
                if (imageButton39 != null) {
                    // Justify is marked selected by a colorPrimary tint; the left button gets the
                    // theme tint below.
                    imageButton39.setColorFilter(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.colorPrimary));
                }
                // White tint for the left button in night mode, black otherwise.
                if (((BlogReaderSwipeActivity) activity).nightMode) {
                    View view14 = ((BlogReaderSwipeActivity) activity).viewReaderConfig;
                    if (view14 != null) {
                        ImageButton imageButton40 = (ImageButton) view14.findViewById(ViewIds.reader_config_img_btn_font_align_left);
                        if (imageButton40 != null) {
                            imageButton40.setColorFilter(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.white));
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewReaderConfig");
                        throw null;
                    }
                } else {
                    View view15 = ((BlogReaderSwipeActivity) activity).viewReaderConfig;
                    if (view15 != null) {
                        ImageButton imageButton41 = (ImageButton) view15.findViewById(ViewIds.reader_config_img_btn_font_align_left);
                        if (imageButton41 != null) {
                            imageButton41.setColorFilter(ContextCompat.getColor(((BlogReaderSwipeActivity)activity).getApplicationContext(), ColorRes.black));
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewReaderConfig");
                        throw null;
                    }
                }
                ((BlogReaderSwipeActivity) activity).alignment = "justify-left";
                // The value stored and sent to the pages for this option is the string
                // "justify-left".
                AppPreferences.saveTextAlignment(AppUtils.Companion.getContext(), ((BlogReaderSwipeActivity) activity).alignment);
                // Per-page "onChangeTextAlign" notification with "justify-left"; pages whose
                // fragment is gone are skipped.
                for (Long l4 : ((BlogReaderSwipeActivity) activity).allBlogIds) {
                    BlogPagerAdapter blogPagerAdapter9 = BlogReaderSwipeActivity.getAdapter((BlogReaderSwipeActivity) activity);
                    Intrinsics.checkExpressionValueIsNotNull(l4, "blogId");
                    WeakReference<BlogReaderFolioFragment> fragmentRef9 = blogPagerAdapter9.getFragmentRef(l4.longValue());
                    if (fragmentRef9 != null) {
                        BlogReaderFolioFragment blogReaderFolioFragment9 = fragmentRef9.get();
                        if (blogReaderFolioFragment9 != null) {
                            blogReaderFolioFragment9.callJsFunction("onChangeTextAlign", String.valueOf(((BlogReaderSwipeActivity) activity).alignment), Long.valueOf(l4.longValue()));
                        }
                    }
                }
                // End of the justify branch.
                return;
            // Night mode on: the theme is changed only when it is currently off, so a second click
            // leaves the theme as it is.
            case 7:
                if (!((BlogReaderSwipeActivity) activity).nightMode) {
                    BlogReaderSwipeActivity.applyNightMode((BlogReaderSwipeActivity) activity, true);
                }
                // The popup is closed in both cases, whether or not the theme changed.
                BlogReaderSwipeActivity.getPopupWindow((BlogReaderSwipeActivity) activity).dismiss();
                return;
            // Night mode off: applies the day theme only when night mode is currently on.
            case 8:
                if (((BlogReaderSwipeActivity) activity).nightMode) {
                    BlogReaderSwipeActivity.applyNightMode((BlogReaderSwipeActivity) activity, false);
                }
                // Closes the popup whether or not the theme changed, the same as case 7.
                BlogReaderSwipeActivity.getPopupWindow((BlogReaderSwipeActivity) activity).dismiss();
                return;
            // Any action outside 0 to 8 throws a NullPointerException from the throw of null.
            default:
                throw null;
        }
    }
}
