/*
 * Shows a swipeable pager of blogs, one page per id decoded from the all_blog_ids intent extra,
 * opening at the page whose id equals the current_blog_id extra. Reading settings (night mode,
 * transliteration, alignment, font size, line spacing) are loaded from shared preferences when the
 * object is constructed. They choose the activity theme and set the initial state of a reader
 * configuration popup opened from the toolbar. Page changes update AppConfig.currentBlogId and
 * reach the selected page's fragment through the adapter's weak references to sync audio controls,
 * highlighting and the toolbar favorite icon. Toolbar audio, favorite and share actions act on the
 * current page's fragment in the same way. Of the page-callback methods, all but
 * saveReadingPosition are empty or return fixed values.
 */
package org.pelletro.satsangapp.bookreader.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textview.MaterialTextView;
import com.warkiz.widget.IndicatorSeekBar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

import app.book.callback.ToggleCallback;
import app.audio.util.AppConfig;
import app.audio.util.AppPreferences;
import app.audio.util.AppUtils;
import app.reader.ColorRes;
import app.reader.DrawableIds;
import app.reader.LayoutIds;
import app.reader.MenuIds;
import app.reader.ThemeIds;
import app.reader.ViewIds;
import app.book.util.ViewUtils;
import app.bookreader.activity.coroutines.BlogBrightnessListener;
import app.bookreader.activity.coroutines.BlogTransliterationToggleListener;
import app.bookreader.activity.coroutines.FolioPageCallbacks;
import app.bookindex.BlogPagerAdapter;
import app.bookreader.notes.BlogReaderFolioFragment;
import app.bookreader.notes.FolioPageFragment;

import org.pelletro.satsangapp.audio.player.AudioPlayerService;
import org.pelletro.satsangapp.bookreader.model.DisplayUnit;
import org.pelletro.satsangapp.utility.common.model.BlogDetailData;

import unnamed.ReaderConfigClickListener;

import v1.b.k.h;
import v1.n.d.a0;

import w1.i.a.b.s;

/**
 * Serves as the page-callback target (FolioPageCallbacks) and as a favorite toggle listener
 * (ToggleCallback, handled in onStateChanged) for the blog reader.
 */
public final class BlogReaderSwipeActivity extends h implements FolioPageCallbacks, ToggleCallback {
    /**
     * Filled once in onCreate and passed to BlogPagerAdapter; every pager index in this class is
     * turned into a blog id by indexing this list, so its order is the page order.
     */
    public final ArrayList<Long> allBlogIds = new ArrayList<>();
    /**
     * Resolves page fragments by blog id through getFragmentRef, which can yield a null reference
     * or a cleared one, so every caller here checks both before touching the fragment.
     */
    public BlogPagerAdapter adapter;
    /**
     * Read from preferences at construction; picks the night or day Folio theme in onCreate and
     * again when the config popup opens.
     */
    public boolean nightMode;
    /**
     * Assigned in onCreateOptionsMenu and stays null until the menu is built, which onStateChanged
     * checks before swapping the icon.
     */
    public MenuItem favoriteMenuItem;
    public boolean transliteration;
    /**
     * The popup highlights a control only for the exact values "default", "left" and
     * "justify-left"; any other stored value highlights none.
     */
    public String alignment;
    /**
     * Zero-based size step: 0 greys out the smaller-font button, 4 or more greys out the larger
     * one, and the popup label shows the value plus one.
     */
    public int fontSize;
    /**
     * Zero-based spacing step with the same limits as fontSize (0 and 4 or more), displayed plus
     * one in the popup.
     */
    public int lineSpacing;
    /**
     * Built anew on every tap of the config item, so each opening starts from freshly inflated
     * views; also read through the static getPopupWindow accessor.
     */
    public android.widget.PopupWindow popupWindow;
    public ViewPager viewPager;
    /**
     * Inflated reader_config layout hosted by the popup; every config widget in
     * onOptionsItemSelected is looked up inside it.
     */
    public android.view.View viewReaderConfig;

    /**
     * Loads the saved reader settings before onCreate runs, so nightMode is already known when the
     * theme is chosen. Each read lazily creates AppPreferences.preferences if it is still null;
     * the defaults are false, "default", 1 and 1.
     */
    public BlogReaderSwipeActivity() {
        // Uses the context from AppUtils rather than this activity, since an activity has no
        // usable base context while it is still being constructed.
        this.nightMode = AppPreferences.isBlogNightMode(AppUtils.INSTANCE.getContext());
        Context context = AppUtils.INSTANCE.getContext();
        if (AppPreferences.preferences == null) {
            AppPreferences.preferences = w1.b.a.a.a.e0(context, 0, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
        }
        SharedPreferences sharedPreferences = AppPreferences.preferences;
        this.transliteration = sharedPreferences.getBoolean("blog_config_transliteration", false);
        Context context2 = AppUtils.INSTANCE.getContext();
        if (AppPreferences.preferences == null) {
            AppPreferences.preferences = w1.b.a.a.a.e0(context2, 0, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
        }
        SharedPreferences sharedPreferences2 = AppPreferences.preferences;
        this.alignment = sharedPreferences2.getString("blog_config_alignment", "default");
        Context context3 = AppUtils.INSTANCE.getContext();
        if (AppPreferences.preferences == null) {
            AppPreferences.preferences = w1.b.a.a.a.e0(context3, 0, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
        }
        SharedPreferences sharedPreferences3 = AppPreferences.preferences;
        // The default of 1 shows as "2" in the popup's font size label.
        this.fontSize = sharedPreferences3.getInt("blog_config_font_size", 1);
        Context context4 = AppUtils.INSTANCE.getContext();
        if (AppPreferences.preferences == null) {
            AppPreferences.preferences = w1.b.a.a.a.e0(context4, 0, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
        }
        SharedPreferences sharedPreferences4 = AppPreferences.preferences;
        this.lineSpacing = sharedPreferences4.getInt("blog_config_line_spacing", 1);
    }

    /**
     * Stores the new flag on the activity, persists it under blog_config_night_mode (creating the
     * shared editor lazily if null), then relaunches. SharedPreferences.apply() updates the
     * in-memory preferences at once, so the new instance's constructor reads the new value even
     * before the disk write finishes.
     */
    public static final void applyNightMode(final BlogReaderSwipeActivity blogReaderSwipeActivity, final boolean enabled) {
        blogReaderSwipeActivity.nightMode = enabled;
        final Context context = AppUtils.INSTANCE.getContext();
        final boolean nightMode = blogReaderSwipeActivity.nightMode;
        if (AppPreferences.editor == null) {
            AppPreferences.editor = w1.b.a.a.a.T(context, 0, "context.getSharedPrefere…text.MODE_PRIVATE).edit()");
        }
        final SharedPreferences.Editor editor = AppPreferences.editor;
        editor.putBoolean("blog_config_night_mode", nightMode).apply();
        // Restart the activity so the new theme is applied
        final Intent intent = blogReaderSwipeActivity.getIntent();
        // The original intent is reused, so the relaunched activity gets the same all_blog_ids and
        // current_blog_id extras it was first started with.
        blogReaderSwipeActivity.finish();
        blogReaderSwipeActivity.startActivity(intent);
    }

    @JavascriptInterface
    public final void getWebViewHeight(final float height, final String blogId) {
        if (blogId != null && blogId.length() > 0) {
            // A blog the adapter holds no fragment for gives a null reference, and a collected
            // fragment gives null from get(); either case ends the call without posting.
            final WeakReference<BlogReaderFolioFragment> fragmentRef = this.adapter.getFragmentRef(Long.parseLong(blogId));
            if (fragmentRef != null) {
                final BlogReaderFolioFragment blogReaderFolioFragment = fragmentRef.get();
                if (blogReaderFolioFragment != null) {
                    final FolioPageFragment folioPageFragment = blogReaderFolioFragment.getFolioFragment();
                    if (folioPageFragment != null) {
                        // The height reaches the page fragment's observers through this LiveData;
                        // a fragment without it, or without a folio fragment, simply drops the
                        // value.
                        final androidx.lifecycle.MutableLiveData<Float> resizeLiveData = folioPageFragment.getMbdEbookFragmentLiveData();
                        if (resizeLiveData != null) {
                            resizeLiveData.postValue(height);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int theme;
        // setTheme runs before setContentView so the inflated layout picks up the chosen Folio
        // theme's attributes.
        if (this.nightMode) {
            theme = ThemeIds.FolioNightTheme;
        }
        else {
            theme = ThemeIds.FolioDayTheme;
        }
        this.setTheme(theme);
        this.setContentView(LayoutIds.activity_blog_reader_swipe);
        // The token's b field supplies the generic Type List<? extends Long> that the decode on
        // the next line is given for the all_blog_ids string.
        final Type type = new BlogIdListToken().b;
        // Ids keep the order they have in the extra, and that order becomes the page order of the
        // pager.
        this.allBlogIds.addAll((Collection<Long>) new w1.i.d.j().c(this.getIntent().getStringExtra("all_blog_ids"), type));
        // -1 is the fallback when the extra is absent; the value is also published as
        // AppConfig.currentBlogId before any page is selected.
        final long currentBlogId = AppConfig.currentBlogId = this.getIntent().getLongExtra("current_blog_id", -1L);
        this.viewPager = (ViewPager) this.findViewById(ViewIds.blog_reader_swipe_view_pager);
        final ConstraintLayout constraintLayout = (ConstraintLayout) this.findViewById(ViewIds.blog_reader_swipe_constraint_layout);
        final a0 fragmentManager = this.h0();
        this.adapter = new BlogPagerAdapter(fragmentManager, this.allBlogIds);
        this.viewPager.setAdapter(this.adapter);
        // Find the page of the blog that was opened
        int position = 0;
        // Linear search for the first id equal to currentBlogId, e.g. ids [7, 9, 12] with current
        // id 9 leaves position at 1. Null entries are passed over but still counted. With no
        // match, position ends at the list size, which ViewPager clamps to the last page.
        for (Long blogId : this.allBlogIds) {
            if (blogId != null && blogId.longValue() == currentBlogId) {
                break;
            }
            position++;
        }
        // Each selection runs three passes over the selected page's fragment: sync the audio
        // controls, stop audio highlighting when nothing is playing, and refresh the toolbar
        // favorite icon.
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int selected) {
                // Unboxes the selected id into AppConfig.currentBlogId; a null entry in allBlogIds
                // would throw here.
                AppConfig.currentBlogId = BlogReaderSwipeActivity.this.allBlogIds.get(selected);
                if (r1.y.c.j.a(AppConfig.mediaType, "blog")) {
                    final BlogPagerAdapter adapter2 = BlogReaderSwipeActivity.getAdapter(BlogReaderSwipeActivity.this);
                    final WeakReference<BlogReaderFolioFragment> fragmentRef = adapter2.getFragmentRef(BlogReaderSwipeActivity.this.allBlogIds.get(selected));
                    if (fragmentRef != null) {
                        final BlogReaderFolioFragment blogReaderFolioFragment = fragmentRef.get();
                        if (blogReaderFolioFragment != null) {
                            final AudioPlayerService audioService = blogReaderFolioFragment.audioService;
                            s player;
                            boolean playing;
                            // A missing audio service or a service without a player counts as not
                            // playing.
                            if (audioService != null && (player = audioService.getPlayer()) != null) {
                                playing = player.v();
                            }
                            else {
                                playing = false;
                            }
                            // When audio is playing the page restarts its blog audio; otherwise
                            // the mini player is hidden (8 is GONE), favorite and share are shown
                            // (0 is VISIBLE), and the play text and button are shown only when the
                            // blog has a non-empty audio file.
                            if (playing && r1.y.c.j.a(AppConfig.mediaType, "blog")) {
                                blogReaderFolioFragment.playBlogAudio();
                            }
                            else {
                                final FrameLayout sLAudioMiniPlayer = blogReaderFolioFragment.sLAudioMiniPlayer;
                                sLAudioMiniPlayer.setVisibility(8);
                                final BlogDetailData blogDetail = blogReaderFolioFragment.blogDetail;
                                if (blogDetail != null) {
                                    final String audioFile = blogDetail.getAudioFile();
                                    if (audioFile != null && audioFile.length() > 0) {
                                        final TextView tvPlayAudio = blogReaderFolioFragment.tvPlayAudio;
                                        tvPlayAudio.setVisibility(0);
                                        final ImageButton iBPlayAudio = blogReaderFolioFragment.iBPlayAudio;
                                        iBPlayAudio.setVisibility(0);
                                    }
                                }
                                final ImageView iVFavorite = blogReaderFolioFragment.iVFavorite;
                                iVFavorite.setVisibility(0);
                                final ImageView iVShare = blogReaderFolioFragment.iVShare;
                                iVShare.setVisibility(0);
                            }
                        }
                    }
                }
                final BlogPagerAdapter adapter3 = BlogReaderSwipeActivity.getAdapter(BlogReaderSwipeActivity.this);
                final WeakReference<BlogReaderFolioFragment> fragmentRef2 = adapter3.getFragmentRef(BlogReaderSwipeActivity.this.allBlogIds.get(selected));
                if (fragmentRef2 != null) {
                    final BlogReaderFolioFragment blogReaderFolioFragment2 = fragmentRef2.get();
                    if (blogReaderFolioFragment2 != null) {
                        final AudioPlayerService audioService2 = blogReaderFolioFragment2.audioService;
                        s player2;
                        boolean playing2;
                        if (audioService2 != null && (player2 = audioService2.getPlayer()) != null) {
                            playing2 = player2.v();
                        }
                        else {
                            playing2 = false;
                        }
                        // When nothing is playing, the page script's stopHighlightingAtAudio
                        // function is called through a javascript: URL on the page's WebView.
                        if (!playing2) {
                            final FolioPageFragment folioFragment = blogReaderFolioFragment2.getFolioFragment();
                            if (folioFragment != null) {
                                final WebView webView = folioFragment.webView;
                                if (webView != null) {
                                    webView.loadUrl("javascript:stopHighlightingAtAudio()");
                                }
                            }
                        }
                    }
                }
                final BlogPagerAdapter adapter4 = BlogReaderSwipeActivity.getAdapter(BlogReaderSwipeActivity.this);
                final WeakReference<BlogReaderFolioFragment> fragmentRef3 = adapter4.getFragmentRef(BlogReaderSwipeActivity.this.allBlogIds.get(selected));
                if (fragmentRef3 != null) {
                    final BlogReaderFolioFragment blogReaderFolioFragment3 = fragmentRef3.get();
                    if (blogReaderFolioFragment3 != null) {
                        final long selectedBlogId = AppConfig.currentBlogId;
                        final BlogDetailData blogDetail2 = blogReaderFolioFragment3.blogDetail;
                        // The favorite state is pushed only when the fragment's loaded blog has
                        // the selected id, so a fragment with no blog detail yet, or holding
                        // another blog, leaves the toolbar icon unchanged.
                        if (blogDetail2 != null && selectedBlogId == blogDetail2.getId()) {
                            final ToggleCallback iBlogFavoriteToolbarListener = blogReaderFolioFragment3.iBlogFavoriteToolbarListener;
                            final BlogDetailData blogDetail3 = blogReaderFolioFragment3.blogDetail;
                            iBlogFavoriteToolbarListener.onStateChanged(blogDetail3 != null && blogDetail3.isFavorite());
                        }
                    }
                }
            }

            // Scroll progress and scroll state changes are not used; only the final selection
            // matters.
            @Override
            public void onPageScrolled(int page, float offset, int offsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The listener is registered first, so jumping to any position other than 0 reports
        // onPageSelected for the opening page; position 0 is already the current item and is not
        // reported.
        this.viewPager.setCurrentItem(position);
        this.s0((Toolbar) this.findViewById(ViewIds.material_toolbar_blog_reader_swipe));
        final v1.b.k.a actionBar = this.n0();
        if (actionBar != null) {
            actionBar.p(true);
        }
        final v1.b.k.a actionBar2 = this.n0();
        if (actionBar2 != null) {
            actionBar2.q(true);
        }
        this.setTitle("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(MenuIds.menu_blog_reader, menu);
        Drawable icon4 = null;
        this.favoriteMenuItem = menu != null ? menu.findItem(ViewIds.item_favorite) : null;
        final int c = v1.i.f.a.c(this.getApplicationContext(), ColorRes.white);
        MenuItem configItem;
        Drawable icon;
        if (menu != null && (configItem = menu.findItem(ViewIds.item_config)) != null) {
            icon = configItem.getIcon();
        }
        else {
            icon = null;
        }
        ViewUtils.setIconColor(c, icon);
        final int c2 = v1.i.f.a.c(this.getApplicationContext(), ColorRes.white);
        MenuItem playAudioItem;
        Drawable icon2;
        if (menu != null && (playAudioItem = menu.findItem(ViewIds.item_play_audio)) != null) {
            icon2 = playAudioItem.getIcon();
        }
        else {
            icon2 = null;
        }
        icon2.setColorFilter(c2, PorterDuff.Mode.SRC_ATOP);
        final int c3 = v1.i.f.a.c(this.getApplicationContext(), ColorRes.white);
        MenuItem favoriteItem;
        Drawable icon3;
        if (menu != null && (favoriteItem = menu.findItem(ViewIds.item_favorite)) != null) {
            icon3 = favoriteItem.getIcon();
        }
        else {
            icon3 = null;
        }
        icon3.setColorFilter(c3, PorterDuff.Mode.SRC_ATOP);
        final int c4 = v1.i.f.a.c(this.getApplicationContext(), ColorRes.white);
        if (menu != null) {
            final MenuItem shareItem = menu.findItem(ViewIds.item_share);
            if (shareItem != null) {
                icon4 = shareItem.getIcon();
            }
        }
        icon4.setColorFilter(c4, PorterDuff.Mode.SRC_ATOP);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    @SuppressLint("InflateParams")
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            g_2.b();
        }
        else {
            if (itemId == ViewIds.item_config) {
                // Inflated with no parent because a popup window, not a layout, hosts the view;
                // that is the case the InflateParams suppression covers.
                final View inflate = this.getLayoutInflater().inflate(LayoutIds.reader_config, null);
                this.viewReaderConfig = inflate;
                // measure(0, 0) passes UNSPECIFIED specs, so the view reports its natural size
                // before the popup is created around it.
                inflate.measure(0, 0);
                // -2 is WRAP_CONTENT, so the popup takes the measured size of the config view in
                // both directions.
                this.popupWindow = new android.widget.PopupWindow(this.viewReaderConfig, -2, -2);
                // With clipping disabled the popup may extend past the screen edges instead of
                // being pushed back inside.
                this.popupWindow.setClippingEnabled(false);
                this.popupWindow.setContentView(this.viewReaderConfig);
                // Outside touches plus focusability let a tap outside or the back key dismiss the
                // popup.
                this.popupWindow.setOutsideTouchable(true);
                this.popupWindow.setFocusable(true);
                // Place the popup near the right edge, just below the toolbar
                final DisplayMetrics displayMetrics = new DisplayMetrics();
                final WindowManager windowManager = this.getWindowManager();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                final int widthPixels = displayMetrics.widthPixels;
                final Context applicationContext = this.getApplicationContext();
                final Resources resources = applicationContext.getResources();
                // X leaves room for 288 dp of popup plus 35 px from the right edge: on a 1080 px
                // wide screen at density 3.0 this is 1080 - (864 + 35) = 181.
                final int popupX = widthPixels - ((int) (288 * resources.getDisplayMetrics().density) + 35);
                // 72 px is used only if the theme does not resolve actionBarSize.
                int actionBarHeight = 72;
                final TypedValue typedValue = new TypedValue();
                if (this.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                    actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, this.getResources().getDisplayMetrics());
                }
                // Y is 10 px above the bottom of the action bar, e.g. a 56 dp bar at density 3.0
                // gives 168 - 10 = 158.
                final int popupY = actionBarHeight - 10;
                // Gravity 0 (NO_GRAVITY) makes x and y offsets from the window's top-left corner.
                this.popupWindow.showAtLocation(this.viewReaderConfig, 0, popupX, popupY);
                // The system brightness setting is read as stored, 0 if it cannot be found, and
                // passed to the seek bar without scaling.
                final int brightness = Settings.System.getInt(this.getContentResolver(), "screen_brightness", 0);
                final IndicatorSeekBar indicatorSeekBar = (IndicatorSeekBar) this.viewReaderConfig.findViewById(ViewIds.reader_config_brightness_seek_bar);
                if (indicatorSeekBar != null) {
                    indicatorSeekBar.setProgress(brightness);
                }
                final Switch transliterationSwitch = (Switch) this.viewReaderConfig.findViewById(ViewIds.reader_config_switch_transliteration);
                if (transliterationSwitch != null) {
                    transliterationSwitch.setChecked(this.transliteration);
                }
                final String alignment = this.alignment;
                if (alignment != null) {
                    // Each hash case rechecks with equals, so only the exact strings "default",
                    // "left" and "justify-left" highlight anything.
                    switch (alignment.hashCode()) {
                        case 1544803905: {
                            if (alignment.equals("default")) {
                                final TextView textView = (MaterialTextView) this.viewReaderConfig.findViewById(ViewIds.reader_config_text_view_font_align_default);
                                if (textView != null) {
                                    textView.setTextColor(v1.i.f.a.c(this.getApplicationContext(), ColorRes.colorPrimary));
                                }
                                final ImageButton alignDefaultButton = (ImageButton) this.viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_align_default);
                                if (alignDefaultButton != null) {
                                    // The default option switches to a selected icon, while the
                                    // left and justify options tint their existing icons with the
                                    // primary color.
                                    alignDefaultButton.setImageResource(DrawableIds.ic_format_align_default_selected);
                                }
                            }
                            break;
                        }
                        case 3317767: {
                            if (alignment.equals("left")) {
                                final TextView textView = (MaterialTextView) this.viewReaderConfig.findViewById(ViewIds.reader_config_text_view_font_align_left);
                                if (textView != null) {
                                    textView.setTextColor(v1.i.f.a.c(this.getApplicationContext(), ColorRes.colorPrimary));
                                }
                                final ImageButton alignLeftButton = (ImageButton) this.viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_align_left);
                                if (alignLeftButton != null) {
                                    alignLeftButton.setColorFilter(v1.i.f.a.c(this.getApplicationContext(), ColorRes.colorPrimary));
                                }
                            }
                            break;
                        }
                        case -1470992092: {
                            if (alignment.equals("justify-left")) {
                                final TextView textView = (MaterialTextView) this.viewReaderConfig.findViewById(ViewIds.reader_config_text_view_font_align_justify);
                                if (textView != null) {
                                    textView.setTextColor(v1.i.f.a.c(this.getApplicationContext(), ColorRes.colorPrimary));
                                }
                                final ImageButton alignJustifyButton = (ImageButton) this.viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_align_justify);
                                if (alignJustifyButton != null) {
                                    alignJustifyButton.setColorFilter(v1.i.f.a.c(this.getApplicationContext(), ColorRes.colorPrimary));
                                }
                            }
                            break;
                        }
                    }
                }
                v1.i.f.a.c(this.getApplicationContext(), ColorRes.light_grey_color);
                final int fontSize = this.fontSize;
                // Only one limit is marked per opening: size 0 greys the smaller button, size 4 or
                // more greys the larger one, and spacing limits are checked only when the size
                // lies strictly between. For example, fontSize 0 with lineSpacing 0 greys only the
                // smaller-font button.
                if (fontSize == 0) {
                    final ImageButton fontSmallButton = (ImageButton) this.viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_small);
                    if (fontSmallButton != null) {
                        // The button is made non-clickable and disabled, and its icon is tinted
                        // grey, so a limit button neither responds nor looks active.
                        fontSmallButton.setClickable(false);
                    }
                    final ImageButton fontSmallButton2 = (ImageButton) this.viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_small);
                    if (fontSmallButton2 != null) {
                        fontSmallButton2.setEnabled(false);
                    }
                    final ImageButton fontSmallButton3 = (ImageButton) this.viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_small);
                    if (fontSmallButton3 != null) {
                        fontSmallButton3.setColorFilter(v1.i.f.a.c(this.getApplicationContext(), ColorRes.grey_color));
                    }
                }
                else if (fontSize >= 4) {
                    final ImageButton fontBigButton = (ImageButton) this.viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_big);
                    if (fontBigButton != null) {
                        fontBigButton.setClickable(false);
                    }
                    final ImageButton fontBigButton2 = (ImageButton) this.viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_big);
                    if (fontBigButton2 != null) {
                        fontBigButton2.setEnabled(false);
                    }
                    final ImageButton fontBigButton3 = (ImageButton) this.viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_big);
                    if (fontBigButton3 != null) {
                        fontBigButton3.setColorFilter(v1.i.f.a.c(this.getApplicationContext(), ColorRes.grey_color));
                    }
                }
                else {
                    final int lineSpacing = this.lineSpacing;
                    if (lineSpacing == 0) {
                        final ImageButton lessLineSpaceButton = (ImageButton) this.viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_less_line_space);
                        if (lessLineSpaceButton != null) {
                            lessLineSpaceButton.setClickable(false);
                        }
                        final ImageButton lessLineSpaceButton2 = (ImageButton) this.viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_less_line_space);
                        if (lessLineSpaceButton2 != null) {
                            lessLineSpaceButton2.setEnabled(false);
                        }
                        final ImageButton lessLineSpaceButton3 = (ImageButton) this.viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_less_line_space);
                        if (lessLineSpaceButton3 != null) {
                            lessLineSpaceButton3.setColorFilter(v1.i.f.a.c(this.getApplicationContext(), ColorRes.grey_color));
                        }
                    }
                    else if (lineSpacing >= 4) {
                        final ImageButton moreLineSpaceButton = (ImageButton) this.viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_more_line_space);
                        if (moreLineSpaceButton != null) {
                            moreLineSpaceButton.setClickable(false);
                        }
                        final ImageButton moreLineSpaceButton2 = (ImageButton) this.viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_more_line_space);
                        if (moreLineSpaceButton2 != null) {
                            moreLineSpaceButton2.setEnabled(false);
                        }
                        final ImageButton moreLineSpaceButton3 = (ImageButton) this.viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_more_line_space);
                        if (moreLineSpaceButton3 != null) {
                            moreLineSpaceButton3.setColorFilter(v1.i.f.a.c(this.getApplicationContext(), ColorRes.grey_color));
                        }
                    }
                }
                final TextView fontSizeText = (MaterialTextView) this.viewReaderConfig.findViewById(ViewIds.reader_config_text_view_font_size);
                if (fontSizeText != null) {
                    // Labels are one-based: stored 0 shows "1" and the default 1 shows "2".
                    fontSizeText.setText(String.valueOf(this.fontSize + 1));
                }
                final TextView lineSpaceText = (MaterialTextView) this.viewReaderConfig.findViewById(ViewIds.reader_config_text_view_line_space);
                if (lineSpaceText != null) {
                    lineSpaceText.setText(String.valueOf(this.lineSpacing + 1));
                }
                int configTheme;
                if (this.nightMode) {
                    configTheme = ThemeIds.FolioNightTheme;
                }
                else {
                    configTheme = ThemeIds.FolioDayTheme;
                }
                this.setTheme(configTheme);
                ((ImageButton) this.viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_small)).setOnClickListener(new ReaderConfigClickListener(0, this));
                final ImageButton fontBigButton = (ImageButton) this.viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_big);
                if (fontBigButton != null) {
                    fontBigButton.setOnClickListener(new ReaderConfigClickListener(1, this));
                }
                ((ImageButton) this.viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_less_line_space)).setOnClickListener(new ReaderConfigClickListener(2, this));
                final ImageButton moreLineSpaceButton = (ImageButton) this.viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_more_line_space);
                if (moreLineSpaceButton != null) {
                    moreLineSpaceButton.setOnClickListener(new ReaderConfigClickListener(3, this));
                }
                final ImageButton alignDefaultButton = (ImageButton) this.viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_align_default);
                if (alignDefaultButton != null) {
                    alignDefaultButton.setOnClickListener(new ReaderConfigClickListener(4, this));
                }
                final ImageButton alignLeftButton = (ImageButton) this.viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_align_left);
                if (alignLeftButton != null) {
                    alignLeftButton.setOnClickListener(new ReaderConfigClickListener(5, this));
                }
                final ImageButton alignJustifyButton = (ImageButton) this.viewReaderConfig.findViewById(ViewIds.reader_config_img_btn_font_align_justify);
                if (alignJustifyButton != null) {
                    alignJustifyButton.setOnClickListener(new ReaderConfigClickListener(6, this));
                }
                final ImageButton blackBackgroundButton = (ImageButton) this.viewReaderConfig.findViewById(ViewIds.reader_config_btn_black_bg);
                if (blackBackgroundButton != null) {
                    blackBackgroundButton.setOnClickListener(new ReaderConfigClickListener(7, this));
                }
                final ImageButton whiteBackgroundButton = (ImageButton) this.viewReaderConfig.findViewById(ViewIds.reader_config_btn_white_bg);
                if (whiteBackgroundButton != null) {
                    whiteBackgroundButton.setOnClickListener(new ReaderConfigClickListener(8, this));
                }
                final Switch transliterationSwitch2 = (Switch) this.viewReaderConfig.findViewById(ViewIds.reader_config_switch_transliteration);
                if (transliterationSwitch2 != null) {
                    // The transliteration switch and brightness seek bar report to helper
                    // listeners holding this activity.
                    transliterationSwitch2.setOnCheckedChangeListener(new BlogTransliterationToggleListener(this));
                }
                final IndicatorSeekBar brightnessSeekBar = (IndicatorSeekBar) this.viewReaderConfig.findViewById(ViewIds.reader_config_brightness_seek_bar);
                if (brightnessSeekBar != null) {
                    brightnessSeekBar.setOnSeekChangeListener(new BlogBrightnessListener(this));
                }
                return true;
            }
            if (itemId == ViewIds.item_play_audio) {
                // Marks blog as the active media type and sets AppConfig.currentBlogId to the
                // visible page before asking that page's fragment to play.
                AppConfig.mediaType = "blog";
                AppConfig.currentBlogId = this.allBlogIds.get(this.viewPager.getCurrentItem());
                final WeakReference<BlogReaderFolioFragment> fragmentRef3 = this.adapter.getFragmentRef(this.allBlogIds.get(this.viewPager.getCurrentItem()));
                if (fragmentRef3 != null) {
                    final BlogReaderFolioFragment blogReaderFolioFragment3 = fragmentRef3.get();
                    if (blogReaderFolioFragment3 != null) {
                        blogReaderFolioFragment3.playBlogAudio();
                    }
                }
            }
            else if (itemId == ViewIds.item_favorite) {
                // Favorite and share call performClick on the fragment's own image views, so the
                // toolbar runs the same click listeners as the in-page buttons.
                final WeakReference<BlogReaderFolioFragment> fragmentRef2 = this.adapter.getFragmentRef(this.allBlogIds.get(this.viewPager.getCurrentItem()));
                if (fragmentRef2 != null) {
                    final BlogReaderFolioFragment blogReaderFolioFragment2 = fragmentRef2.get();
                    if (blogReaderFolioFragment2 != null) {
                        final ImageView iVFavorite = blogReaderFolioFragment2.iVFavorite;
                        iVFavorite.performClick();
                    }
                }
            }
            else if (itemId == ViewIds.item_share) {
                final WeakReference<BlogReaderFolioFragment> fragmentRef = this.adapter.getFragmentRef(this.allBlogIds.get(this.viewPager.getCurrentItem()));
                if (fragmentRef != null) {
                    final BlogReaderFolioFragment blogReaderFolioFragment = fragmentRef.get();
                    if (blogReaderFolioFragment != null) {
                        final ImageView iVShare = blogReaderFolioFragment.iVShare;
                        iVShare.performClick();
                    }
                }
            }
        }
        // Its return value is the result for home, play audio, favorite, share and any unhandled
        // item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static accessors give helpers holding the activity access to its adapter, popup and config
     * view; the page listener above uses getAdapter.
     */
    public static final BlogPagerAdapter getAdapter(BlogReaderSwipeActivity blogReaderSwipeActivity) {
        return blogReaderSwipeActivity.adapter;
    }

    public static final PopupWindow getPopupWindow(BlogReaderSwipeActivity blogReaderSwipeActivity) {
        return blogReaderSwipeActivity.popupWindow;
    }

    public static final View getViewReaderConfig(BlogReaderSwipeActivity blogReaderSwipeActivity) {
        return blogReaderSwipeActivity.viewReaderConfig;
    }

    @Override
    public void setPageIndex(final int index) {
    }

    @Override
    public String getDirection() {
        return "VERTICAL";
    }

    @Override
    public void refreshPage() {
    }

    @Override
    public int getPageNumber(final DisplayUnit displayUnit) {
        return 0;
    }

    @Override
    public void saveReadingPosition(final long value, final String label, final long otherValue, final String text) {
        final AppUtils instance = AppUtils.INSTANCE;
        final Context context = instance.getContext();
        final ArrayList<Long> allBlogIds = this.allBlogIds;
        instance.shareContent(context, text, "blog", null, null, null, null, allBlogIds.get(this.viewPager.getCurrentItem()), null, null);
    }

    @Override
    public void showFootnote(final String location) {
    }

    @Override
    public Rect getViewportRect(final DisplayUnit displayUnit) {
        return new Rect();
    }

    @Override
    public int getPageHeight(final DisplayUnit displayUnit) {
        return 0;
    }

    @Override
    public int getCurrentPageIndex() {
        return 0;
    }

    @Override
    public int getPageCount() {
        return 0;
    }

    @Override
    public boolean isPageLoaded(final String href) {
        return false;
    }

    @Override
    public void onStateChanged(final boolean favorite) {
        final MenuItem favoriteMenuItem = this.favoriteMenuItem;
        if (favoriteMenuItem != null) {
            favoriteMenuItem.setIcon(v1.i.f.a.e(this, favorite ? DrawableIds.ic_favorite_added : DrawableIds.ic_favorite));
        }
        final int c = v1.i.f.a.c(this.getApplicationContext(), ColorRes.white);
        final MenuItem favoriteMenuItem2 = this.favoriteMenuItem;
        ViewUtils.setIconColor(c, favoriteMenuItem2 != null ? favoriteMenuItem2.getIcon() : null);
    }
}
