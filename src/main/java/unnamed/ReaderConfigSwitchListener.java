/*
 * Reacts to the three switches in the book reader's settings popup and applies each change to
 * FolioActivity and its page fragments. The current page is found by asking the activity's pager
 * adapter for the item at currentPageIndex. JavaScript calls loaded into that page's WebView start
 * or stop auto scrolling. The transliteration and direction choices are also written to shared
 * preferences through the static AppPreferences.editor, which is created on first use and reused
 * afterwards. Every branch ends by dismissing the popup window.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.warkiz.widget.IndicatorSeekBar;

import java.util.Arrays;

import app.audio.util.AppPreferences;
import app.reader.ViewIds;
import app.bookindex.BookContentPagerAdapter;
import app.bookreader.notes.FolioPageFragment;

import org.pelletro.satsangapp.bookreader.ui.activity.FolioActivity;

public final class ReaderConfigSwitchListener implements CompoundButton.OnCheckedChangeListener {
   // 0: auto scroll, 1: transliteration, 2: scroll direction
   public final int selector;
   /**
    * Must be a FolioActivity; each branch reads and writes its pager, page index, config view and
    * popup.
    */
   public final Object host;

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      int selector = this.selector;
      switch(selector) {
      case 0: {
         FolioActivity activity = (FolioActivity)this.host;
         BookContentPagerAdapter adapter = activity.pagerAdapter;
         // With no adapter or no page, the auto-scroll change is skipped, but the popup is still
         // dismissed after this block.
         FolioPageFragment page = (FolioPageFragment)(adapter != null ? adapter.getItem(activity.currentPageIndex) : null);

         if (page != null) {
            View configView = FolioActivity.getReaderConfigViewStatic((FolioActivity)this.host);
            if (isChecked) {
               // The speed seek bar is enabled only while auto scroll is on. configView is used
               // without a null check, so it must exist whenever this switch fires.
               IndicatorSeekBar seekBar = (IndicatorSeekBar)configView.findViewById(ViewIds.reader_config_auto_scrolling_seek_bar);
               if (seekBar != null) {
                  seekBar.setEnabled(true);
               }

               WebView webView = page.webView;
               if (webView != null) {
                  // stopInterval() is loaded before the atoScrolling call, so the page receives
                  // both scripts in that order each time the switch turns on.
                  webView.loadUrl("javascript:stopInterval()");
               }

               webView = page.webView;
               if (webView != null) {
                  // popupWidth is formatted with %d, so it must be an integer type or
                  // String.format throws. With popupWidth 300 the loaded URL is
                  // javascript:atoScrolling('300').
                  String format = "javascript:atoScrolling('%d')";
                  Object[] args = new Object[]{((FolioActivity)this.host).popupWidth};
                  String url = String.format(format, Arrays.copyOf(args, args.length));
                  webView.loadUrl(url);
               }
            } else {
               // Turning off disables the seek bar and only stops scrolling; nothing new is
               // started.
               IndicatorSeekBar seekBar = (IndicatorSeekBar)configView.findViewById(ViewIds.reader_config_auto_scrolling_seek_bar);
               if (seekBar != null) {
                  seekBar.setEnabled(false);
               }

               WebView webView = page.webView;
               if (webView != null) {
                  webView.loadUrl("javascript:stopInterval()");
               }
            }
         }

         ((FolioActivity)this.host).popupWindow.dismiss();
         break;
      }
      case 1: {
         FolioActivity activity = (FolioActivity)this.host;
         // Checked selects "eng" and unchecked selects "guj". Both branches run the same steps,
         // differing only in the language code and the saved flag.
         if (isChecked) {
            int pageIndex = activity.currentPageIndex;
            // The neighbouring pages get the new language as well
            if (pageIndex == 0) {
               // Page 0 has no previous page, so only page 1 is updated.
               BookContentPagerAdapter adapter = activity.pagerAdapter;
               FolioPageFragment nextPage = (FolioPageFragment)(adapter != null ? adapter.getItem(pageIndex + 1) : null);
               if (nextPage != null) {
                  nextPage.changeLanguage("eng");
               }
            } else {
               BookContentPagerAdapter adapter = ((FolioActivity)this.host).pagerAdapter;
               // When currentPageIndex + 1 equals the page count, the reader is on the last page,
               // so only the previous page changes. For 5 pages and index 4, page 3 is updated.
               if (adapter != null && adapter.getCount() == ((FolioActivity)this.host).currentPageIndex + 1) {
                  FolioPageFragment previousPage = (FolioPageFragment)adapter.getItem(((FolioActivity)this.host).currentPageIndex - 1);
                  if (previousPage != null) {
                     previousPage.changeLanguage("eng");
                  }
               } else {
                  // A middle page updates both sides: for index 2, pages 1 and 3 change before
                  // page 2 itself below.
                  FolioPageFragment previousPage = (FolioPageFragment)(adapter != null ? adapter.getItem(((FolioActivity)this.host).currentPageIndex - 1) : null);
                  if (previousPage != null) {
                     previousPage.changeLanguage("eng");
                  }

                  FolioPageFragment nextPage = (FolioPageFragment)(adapter != null ? adapter.getItem(((FolioActivity)this.host).currentPageIndex + 1) : null);
                  if (nextPage != null) {
                     nextPage.changeLanguage("eng");
                  }
               }
            }

            BookContentPagerAdapter pagerAdapter = ((FolioActivity)this.host).pagerAdapter;
            // The current page is updated after its neighbours, so the pages on either side
            // already match it.
            FolioPageFragment currentPage = (FolioPageFragment)(pagerAdapter != null ? pagerAdapter.getItem(((FolioActivity)this.host).currentPageIndex) : null);
            if (currentPage != null) {
               currentPage.changeLanguage("eng");
            }

            ((FolioActivity)this.host).isTransliteration = true;
            // The flag is set on the activity first and then read back for saving, so the stored
            // value equals the in-memory one.
            Context context = ((FolioActivity)this.host).getApplicationContext();
            boolean transliteration = ((FolioActivity)this.host).isTransliteration;
            // The shared editor is created lazily from the preferences file named after the
            // package, in mode 0 (MODE_PRIVATE). apply() writes in the background and returns at
            // once.
            if (AppPreferences.editor == null) {
               SharedPreferences.Editor newEditor = context.getSharedPreferences(context.getPackageName(), 0).edit();
               AppPreferences.editor = newEditor;
            }

            SharedPreferences.Editor editor = AppPreferences.editor;
            editor.putBoolean("book_config_transliteration", transliteration).apply();
         } else {
            int pageIndex = activity.currentPageIndex;
            // The neighbouring pages get the new language as well
            if (pageIndex == 0) {
               BookContentPagerAdapter adapter = activity.pagerAdapter;
               FolioPageFragment nextPage = (FolioPageFragment)(adapter != null ? adapter.getItem(pageIndex + 1) : null);
               if (nextPage != null) {
                  nextPage.changeLanguage("guj");
               }
            } else {
               BookContentPagerAdapter adapter = ((FolioActivity)this.host).pagerAdapter;
               // Same last-page check as the checked branch, now setting "guj".
               if (adapter != null && adapter.getCount() == ((FolioActivity)this.host).currentPageIndex + 1) {
                  FolioPageFragment previousPage = (FolioPageFragment)adapter.getItem(((FolioActivity)this.host).currentPageIndex - 1);
                  if (previousPage != null) {
                     previousPage.changeLanguage("guj");
                  }
               } else {
                  FolioPageFragment previousPage = (FolioPageFragment)(adapter != null ? adapter.getItem(((FolioActivity)this.host).currentPageIndex - 1) : null);
                  if (previousPage != null) {
                     previousPage.changeLanguage("guj");
                  }

                  FolioPageFragment nextPage = (FolioPageFragment)(adapter != null ? adapter.getItem(((FolioActivity)this.host).currentPageIndex + 1) : null);
                  if (nextPage != null) {
                     nextPage.changeLanguage("guj");
                  }
               }
            }

            BookContentPagerAdapter pagerAdapter = ((FolioActivity)this.host).pagerAdapter;
            FolioPageFragment currentPage = (FolioPageFragment)(pagerAdapter != null ? pagerAdapter.getItem(((FolioActivity)this.host).currentPageIndex) : null);
            if (currentPage != null) {
               currentPage.changeLanguage("guj");
            }

            ((FolioActivity)this.host).isTransliteration = false;
            Context context = ((FolioActivity)this.host).getApplicationContext();
            boolean transliteration = ((FolioActivity)this.host).isTransliteration;
            if (AppPreferences.editor == null) {
               SharedPreferences.Editor newEditor = context.getSharedPreferences(context.getPackageName(), 0).edit();
               AppPreferences.editor = newEditor;
            }

            SharedPreferences.Editor editor = AppPreferences.editor;
            editor.putBoolean("book_config_transliteration", transliteration).apply();
         }

         ((FolioActivity)this.host).popupWindow.dismiss();
         break;
      }
      case 2: {
         FolioActivity activity = (FolioActivity)this.host;
         View configView = activity.viewReaderConfig;
         // Changing direction always resets auto scroll first: its switch is unchecked, the seek
         // bar is set to 0 and disabled, and the current page's interval is stopped.
         // setChecked(false) fires any checked-change listener on that switch when its state
         // actually changes.
         Switch autoScrollSwitch = (Switch)configView.findViewById(ViewIds.reader_config_switch_auto_scroll);
         if (autoScrollSwitch != null) {
            autoScrollSwitch.setChecked(false);
         }

         configView = activity.viewReaderConfig;
         IndicatorSeekBar seekBar = (IndicatorSeekBar)configView.findViewById(ViewIds.reader_config_auto_scrolling_seek_bar);
         if (seekBar != null) {
            seekBar.setProgress(0.0F);
         }

         configView = activity.viewReaderConfig;
         IndicatorSeekBar disabledSeekBar = (IndicatorSeekBar)configView.findViewById(ViewIds.reader_config_auto_scrolling_seek_bar);
         if (disabledSeekBar != null) {
            disabledSeekBar.setEnabled(false);
         }

         BookContentPagerAdapter adapter = activity.pagerAdapter;
         FolioPageFragment page = (FolioPageFragment)(adapter != null ? adapter.getItem(activity.currentPageIndex) : null);

         if ((page != null ? page.webView : null) != null) {
            WebView webView = page.webView;
            if (webView != null) {
               webView.loadUrl("javascript:stopInterval()");
            }
         }

         // Checked saves "VERTICAL" under book_config_direction, applies it through
         // changeDirection and then enables the auto-scroll switch. Unchecked saves "HORIZONTAL"
         // and disables that switch, so auto scroll can be turned on only in vertical mode.
         if (isChecked) {
            activity.textDirection = "VERTICAL";
            Context context = activity.getApplicationContext();
            String direction = ((FolioActivity)this.host).textDirection;
            if (AppPreferences.editor == null) {
               SharedPreferences.Editor newEditor = context.getSharedPreferences(context.getPackageName(), 0).edit();
               AppPreferences.editor = newEditor;
            }

            SharedPreferences.Editor editor = AppPreferences.editor;
            editor.putString("book_config_direction", direction).apply();

            ((FolioActivity)this.host).changeDirection("VERTICAL");
            // Enabled only after changeDirection has run with "VERTICAL".
            Switch scrollSwitch = (Switch)FolioActivity.getReaderConfigViewStatic((FolioActivity)this.host)
                  .findViewById(ViewIds.reader_config_switch_auto_scroll);
            if (scrollSwitch != null) {
               scrollSwitch.setEnabled(true);
            }
         } else {
            activity.textDirection = "HORIZONTAL";
            Context context = activity.getApplicationContext();
            String direction = ((FolioActivity)this.host).textDirection;
            if (AppPreferences.editor == null) {
               SharedPreferences.Editor newEditor = context.getSharedPreferences(context.getPackageName(), 0).edit();
               AppPreferences.editor = newEditor;
            }

            SharedPreferences.Editor editor = AppPreferences.editor;
            editor.putString("book_config_direction", direction).apply();

            ((FolioActivity)this.host).changeDirection("HORIZONTAL");
            Switch scrollSwitch = (Switch)FolioActivity.getReaderConfigViewStatic((FolioActivity)this.host)
                  .findViewById(ViewIds.reader_config_switch_auto_scroll);
            if (scrollSwitch != null) {
               // In horizontal mode the auto-scroll switch stays unchecked from the reset above
               // and is now disabled as well.
               scrollSwitch.setEnabled(false);
            }
         }

         ((FolioActivity)this.host).popupWindow.dismiss();
         break;
      }
      default:
         // Any selector other than 0, 1 or 2 throws NullPointerException.
         throw null;
      }

   }

   /**
    * Values are stored as given; a wrong host type fails only when a switch changes.
    */
   public ReaderConfigSwitchListener(int selector, Object host) {
      this.selector = selector;
      this.host = host;
   }
}
