/*
 * Drives the main screen's search fragment. search() taps the toolbar item, submit() enters a word
 * and waits for result tabs, and current() returns the fragment the nav host shows. page() finds
 * the pager page on screen by matching its left edge with the pager's, and eachTabShowsItsKind
 * taps each tab and checks that the page's class name starts with the tab's text. The tests cover
 * per-kind tabs with a lower-cased search history, a book keyword hit leading to the passage
 * WebView, and the mic and back buttons. Host is reset and internet turned off around each test.
 */
package org.pelletro.satsangapp.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.main.MainActivity;
import org.pelletro.satsangapp.search.search.SearchFragment;
import org.pelletro.satsangapp.search.search.ui.book.SearchedKeywordContentFragment;
import org.pelletro.satsangapp.search.search.ui.book.ShowKeywordResultFragment;
import org.robolectric.RobolectricTestRunner;

import app.R;
import app.audio.util.AppPreferences;
import testsupport.Host;

/** The toolbar's search shows a word's audio, video, blog and book results, keeps the word, and leads from a book's keyword hit to the passage. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Before
    @After
    public void reset() {
        Host.reset();
        Host.internet(false);
    }

    private static Fragment current(Activity main) {
        // The primary navigation fragment of the nav host's child manager is the destination now
        // shown.
        return ((NavHostFragment) ((MainActivity) main).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_home))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static List<String> tabs(TabLayout tabs) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // valueOf turns a null tab text into "null" instead of throwing.
            out.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return out;
    }

    /** Opens the toolbar's search, submits the word and waits for the named result tabs; the tab layout. */
    private static TabLayout search(Activity main, String word, String... names) {
        shadowOf(main).clickMenuItem(R.id.nav_search);
        Host.run(1500);
        return submit(main, word, names);
    }

    /** Submits the word on the search screen shown and waits for the named result tabs; the tab layout. */
    private static TabLayout submit(Activity main, String word, String... names) {
        View screen = current(main).requireView();
        SearchView field = screen.findViewById(R.id.etSearch);
        // Robolectric's activity answers getCurrentFocus() from its own field, not the window's focus: the host reports it
        shadowOf(main).setCurrentFocus(field.findFocus());
        field.setQuery(word, true);
        TabLayout tabLayout = screen.findViewById(R.id.search_tab_layout);
        // Waits up to 20 s until all named tabs are present; other tabs may appear as well.
        Host.until(() -> tabs(tabLayout).containsAll(Arrays.asList(names)), 20000);
        return tabLayout;
    }

    /** The kind of results the pager shows (the page at its left edge), e.g. "VideoSearchFragment". */
    private static String page(Activity main) {
        SearchFragment search = (SearchFragment) current(main);
        // getLocationOnScreen fills [x, y] and only x is compared: with the pager at x = 0, a page
        // at 0 is the one shown and a page at 1080 is skipped.
        int[] pager = new int[2];
        int[] at = new int[2];
        search.requireView().findViewById(R.id.search_view_pager).getLocationOnScreen(pager);
        for (Fragment page : search.getSearchPagerAdapter().fragmentList) {
            // Pages not yet created or not shown are skipped; null comes back if none is at the
            // pager's edge.
            if (page.getView() != null && page.getView().isShown()) {
                page.getView().getLocationOnScreen(at);
                if (at[0] == pager[0]) {
                    return page.getClass().getSimpleName();
                }
            }
        }
        return null;
    }

    /** Each tab, tapped in turn, shows its own kind's page (the selected one before any tap too). */
    private static void eachTabShowsItsKind(Activity main, TabLayout tabLayout) {
        // Starting at -1 makes the first pass check the tab selected before any tap.
        for (int i = -1; i < tabLayout.getTabCount(); i++) {
            if (i >= 0) {
                Host.tap(tabLayout.getTabAt(i).view);
            }
            String name = String.valueOf(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getText());
            // startsWith lets tab "Video" match "VideoSearchFragment"; a null page becomes "null"
            // and keeps the wait going.
            Host.until(() -> String.valueOf(page(main)).startsWith(name), 5000);
            assertTrue(name + " shows " + page(main), String.valueOf(page(main)).startsWith(name));
        }
    }

    /** The first result's card, once the list has it, scrolled into sight. */
    private static View first(View root, int list, int card) {
        // Waits for at least one row, then takes the card inside the first child.
        Host.until(() -> ((RecyclerView) root.findViewById(list)).getChildCount() > 0, 15000);
        View first = ((ViewGroup) root.findViewById(list)).getChildAt(0).findViewById(card);
        Host.scrollTo(first);
        return first;
    }

    @Test
    public void eachWordShowsItsResultsUnderTheirOwnTabsAndStaysInTheHistoryAndAMissSaysSo() {
        Activity main = Host.mainScreen("9800000015");
        TabLayout tabLayout = search(main, "Devotee", "Audio", "Video", "Blog", "Book");
        assertTrue(tabs(tabLayout).toString(), tabs(tabLayout).containsAll(Arrays.asList("Audio", "Video", "Blog", "Book")));
        View pager = current(main).requireView().findViewById(R.id.search_view_pager);
        Host.until(() -> Host.texts(pager).contains("Stories of devotees, part 1"), 10000);
        assertTrue(Host.texts(pager).toString(), Host.texts(pager).contains("Stories of devotees, part 1"));
        // The history keeps the word lower-cased: "Devotee" is stored as "devotee".
        assertEquals(Arrays.asList("devotee"), AppPreferences.getSearchHistory(main));

        // on the same screen, with other tabs viewed in between, each later word's tabs show their own kinds
        eachTabShowsItsKind(main, tabLayout);
        // Each later word is submitted on the same screen, and its tabs are checked against the
        // pages they show.
        eachTabShowsItsKind(main, submit(main, "Kirtan", "Audio", "Video", "Blog", "Book"));
        eachTabShowsItsKind(main, submit(main, "evening", "Audio", "Video", "Blog", "Book"));

        // a word nothing matches clears the pages and says so; the newest word heads the history
        ((SearchView) current(main).requireView().findViewById(R.id.etSearch)).setQuery("Zqxj", true);
        View error = current(main).requireView().findViewById(R.id.search_material_text_view_error);
        Host.until(error::isShown, 20000);
        assertTrue(Host.texts(current(main).requireView()).toString(), Host.texts(current(main).requireView()).contains("No records found"));
        // The tab layout from the first search is still the one on screen, now with no tabs.
        assertEquals(0, tabLayout.getTabCount());
        // Newest first, each word lower-cased.
        assertEquals(Arrays.asList("zqxj", "evening", "kirtan", "devotee"), AppPreferences.getSearchHistory(main));
    }

    @Test
    public void aBookKeywordHitOpensThePassageWithTheWord() {
        // Internet is on for this test only; reset turns it off again.
        Host.internet(true);
        Activity main = Host.mainScreen("9800000115");
        TabLayout tabLayout = search(main, "faith", "Book");
        // Selects the Book tab by the position of its name, wherever it falls.
        tabLayout.getTabAt(tabs(tabLayout).indexOf("Book")).select();
        Host.run(1000);
        Host.tap(first(current(main).requireView(), R.id.book_search_recycler_view_keyword, R.id.recycler_list_item_book_landscape_card_view));
        Host.run(1500);
        assertTrue(String.valueOf(current(main)), current(main) instanceof ShowKeywordResultFragment);
        Host.tap(first(current(main).requireView(), R.id.keyword_search_result_show_all_recycler_view, R.id.recycler_list_item_content_landscape_card_view));
        Host.run(1500);
        assertTrue(String.valueOf(current(main)), current(main) instanceof SearchedKeywordContentFragment);
        WebView passage = current(main).requireView().findViewById(R.id.searched_content_web_view_content);
        assertTrue(shadowOf(passage).getLastLoadDataWithBaseURL().data.contains("faith"));
    }

    @Test
    public void theBarsMicAsksForSpeechAndItsBackLeavesTheSearch() {
        Activity main = Host.mainScreen("9281000005");
        shadowOf(main).clickMenuItem(R.id.nav_search);
        Host.run(1500);
        Host.tap(current(main).requireView().findViewById(R.id.icMic));
        // The mic starts a speech-recognition activity; only the started intent's action is
        // checked.
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadowOf(main).getNextStartedActivity().getAction());
        Host.tap(current(main).requireView().findViewById(R.id.ic_back));
        // Polls until the nav host shows a destination other than the search fragment.
        Host.until(() -> !(current(main) instanceof SearchFragment), 3000);
        assertFalse(String.valueOf(current(main)), current(main) instanceof SearchFragment);
    }
}
