/*
 * Robolectric tests that open the home screen's first book through its detail sheet, then work in
 * the reader: the index, search, bookmarks, highlights and corrections. readFirstHomeBook returns
 * the reader once its page has loaded. Robolectric's WebView runs no script, so each test hands
 * the page's JavaScript answers to the fragment through onReceiveHighlights, and reads the page's
 * html from the shadow's last loadDataWithBaseURL. Results are checked through toasts, the
 * drawer's views or direct server calls. The helpers at the end find views by type, by exact text
 * or by id among the views that are shown.
 */
package org.pelletro.satsangapp.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.bookreader.ui.activity.FolioActivity;
import org.pelletro.satsangapp.utility.common.data.book.BookDatabase;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.bookreader.notes.FolioPageFragment;
import testsupport.Host;

/** A book read from its detail sheet is fetched from the server, stored, and opens in the reader; its index moves the pages; a bookmark reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /**
     * Also drops the static book database holder, so a test never reuses the database made by the
     * one before it.
     */
    @Before
    @After
    public void reset() {
        Host.reset();
        BookDatabase.database = null;
        Host.internet(false);
    }

    @Test
    public void bookReadFromItsSheetOpensAtItsFirstPage() {
        FolioActivity reader = readFirstHomeBook("9800000130");
        // The opening text of the first page; page returns the html handed to the web view, so
        // this is a check on the text it contains.
        assertTrue(page(reader), page(reader).contains("This book gathers short verses on conduct."));
    }

    @Test
    public void anIndexEntryOpensItsChapter() {
        FolioActivity reader = readFirstHomeBook("9800000131");
        // Clicks the toolbar's home item as a user would, before the drawer is opened directly
        // below.
        shadowOf(reader).clickMenuItem(android.R.id.home);
        DrawerLayout drawer = reader.findViewById(R.id.drawer_layout_reader);
        // Robolectric draws nothing, and the drawer's slide moves only as it is drawn: it is opened without the slide
        drawer.openDrawer(GravityCompat.START, false);
        Host.until(() -> Host.texts(drawer).contains("Daily duties"), 10000);
        // The chapter row expands first; its sub-entry, named "Daily duties / Evening", appears
        // only after that.
        clickRowOf(drawer, "Daily duties");
        Host.until(() -> Host.texts(drawer).contains("Daily duties / Evening"), 5000);
        clickRowOf(drawer, "Daily duties / Evening");
        // Picking the sub-entry loads a new page into the web view; the test waits for that page's
        // text.
        Host.until(() -> page(reader).contains("In the evening gather with the family"), 10000);
        assertTrue(page(reader), page(reader).contains("In the evening gather with the family"));
    }

    @Test
    public void aBookmarkOnAPageReachesTheServer() {
        FolioActivity reader = readFirstHomeBook("9800000132");
        shadowOf(reader).clickMenuItem(R.id.itemBookmark);
        FolioPageFragment page = reader.getCurrentPageFragment();
        // The bookmark item loads a script call whose first argument is the content id 6001 and
        // second the book id 3001, the same ids the server check below uses.
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().contains("ssReader.createBookMark('6001', '3001')"));
        // Robolectric's WebView runs no script: the page's answer is given as js/Bridge.js's createBookMark gives it
        page.onReceiveHighlights("{\"rangy\":\"0$0$17$book_mark\",\"content\":\"\",\"color\":\"book_mark\"}", "book_mark");
        String token = Host.app().getSharedPreferences(Host.app().getPackageName(), 0).getString("sessionToken", null);
        // Polls the book's highlights at the server until the bookmark has been stored.
        Host.until(() -> Host.call("GET", "ebooks/3001/highlights", token, null).toString().contains("book_mark"), 10000);
        String stored = Host.call("GET", "ebooks/3001/highlights", token, null).toString();
        // Takes content_id either as a JSON number or a string, since the check does not depend on
        // how the server types it.
        assertTrue(stored, stored.contains("\"content_id\":6001") || stored.contains("\"content_id\":\"6001\""));
    }

    @Test
    public void inBookSearchFindsAWordOfTheBookAndNothingForAnother() {
        FolioActivity reader = readFirstHomeBook("9300000001");
        shadowOf(reader).clickMenuItem(R.id.itemSearch);
        // The search item opens a separate screen, which Host.next returns.
        Activity search = Host.next();
        SearchView field = find(search.findViewById(R.id.search_activity_toolbar), SearchView.class);
        // Passing true submits the query, as pressing search on the keyboard would.
        field.setQuery("faith", true);
        Host.until(() -> Host.texts(search).contains("2 results"), 10000);
        assertTrue(Host.texts(search).toString(), Host.texts(search).contains("2 results"));
        // Reuses the same field, so the second query replaces the first and its count must drop to
        // 0.
        field.setQuery("ocean", true);
        Host.until(() -> Host.texts(search).contains("0 results"), 10000);
        assertTrue(Host.texts(search).toString(), Host.texts(search).contains("0 results"));
    }

    @Test
    public void twoCorrectionsOnAPageAreStoredEachAtItsWords() {
        FolioActivity reader = readFirstHomeBook("9300000002");
        FolioPageFragment page = reader.getCurrentPageFragment();
        // The span follows the first page's text: "This book " is 10 characters, so "gathers" runs
        // from 10 to 17 (7 letters), with entry id 1.
        correct(reader, page, "10$17$1", "gathers", "collects");
        // Counting on from 17, "gathers short " ends at 24, so "verses" runs from 24 to 30 (6
        // letters), with entry id 2.
        correct(reader, page, "24$30$2", "verses", "verse");
        String token = Host.app().getSharedPreferences(Host.app().getPackageName(), 0).getString("sessionToken", null);
        // sent again, both are ones the server already holds at those words
        String again = Host.call("POST", "ebooks/correction/bulk", token, "{\"corrections\":["
                + "{\"content_id\":6001,\"start_index\":10,\"end_index\":17,\"correction_type_id\":1},"
                + "{\"content_id\":6001,\"start_index\":24,\"end_index\":30,\"correction_type_id\":1}]}").toString();
        // Resent at the same spans, neither correction is accepted ("success" is empty), and the
        // one at 24 is reported among those the server already holds.
        assertTrue(again, again.contains("\"success\":[]") && again.contains("\"start_index\":24"));
    }

    @Test
    public void aBookmarkTheServerRefusesIsKeptOnTheDevice() {
        FolioActivity reader = readFirstHomeBook("9800000133");
        // the session ended on another device: the server no longer knows the stored token
        Host.app().getSharedPreferences(Host.app().getPackageName(), 0).edit().putString("sessionToken", "ended").commit();
        shadowOf(reader).clickMenuItem(R.id.itemBookmark);
        reader.getCurrentPageFragment().onReceiveHighlights("{\"rangy\":\"0$0$17$book_mark\",\"content\":\"\",\"color\":\"book_mark\"}", "book_mark");
        // The server refuses the call, yet the user is still told the bookmark was added, meaning
        // it is kept on the device.
        Host.until(() -> "Bookmark added.".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("Bookmark added.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRemoveRowsOfAHighlightAndABookmarkRemoveThem() {
        FolioActivity reader = readFirstHomeBook("9300000011");
        FolioPageFragment page = reader.getCurrentPageFragment();
        // words highlighted from the selection popup, and a bookmark; the page's answers are given as js/Bridge.js gives them
        page.webView.setSelectionRect(10, 10, 90, 30);
        // Gives the selection popup time to show before its highlight row is tapped.
        Host.run(500);
        Host.tap(page.webView.getViewTextSelection().findViewById(R.id.text_selection_tv_highlight));
        // The highlight covers the same span, 10 to 17, as "gathers" on the first page.
        page.onReceiveHighlights("{\"rangy\":\"10$17$1$highlight_yellow\",\"content\":\"gathers\",\"color\":\"highlight_yellow\"}", "highlight");
        shadowOf(reader).clickMenuItem(R.id.itemBookmark);
        page.onReceiveHighlights("{\"rangy\":\"0$0$2$book_mark\",\"content\":\"\",\"color\":\"book_mark\"}", "book_mark");
        Host.until(() -> "Bookmark added.".equals(ShadowToast.getTextOfLatestToast()), 10000);

        shadowOf(reader).clickMenuItem(android.R.id.home);
        DrawerLayout drawer = reader.findViewById(R.id.drawer_layout_reader);
        drawer.openDrawer(GravityCompat.START, false);
        Host.until(() -> Host.texts(drawer).contains("My contents"), 10000);
        // Host.shown picks the view with this text that is actually shown; the drawer's pager also
        // holds pages that are not.
        Host.tap(Host.shown(drawer, "My contents"));
        Host.until(() -> Host.texts(drawer).contains("Highlights"), 10000);
        Host.tap(Host.shown(drawer, "Highlights"));
        Host.until(() -> Host.texts(drawer).contains("gathers"), 10000);
        // shownWithId is used because the pager keeps rows with the same id on pages that are not
        // shown.
        Host.tap(shownWithId(drawer, R.id.row_highlight_image_view_more_icon));
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.my_content_bs_layout_remove));
        Host.until(() -> "Highlight removed.".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("Highlight removed.", ShadowToast.getTextOfLatestToast());

        // The My contents section is already open, so only its Bookmarks tab needs a tap.
        Host.tap(Host.shown(drawer, "Bookmarks"));
        // The bookmark list loads after the tab switch, so the test waits for its first row.
        Host.until(() -> shownWithId(drawer, R.id.row_bookmark_image_view_more_icon) != null, 10000);
        Host.tap(shownWithId(drawer, R.id.row_bookmark_image_view_more_icon));
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.my_content_bs_layout_remove));
        Host.until(() -> "Bookmark removed.".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("Bookmark removed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCorrectionSheetOpenWhenTheReaderIsRecreatedIsClosed() {
        FolioActivity reader = readFirstHomeBook("9300000012");
        openCorrection(reader, reader.getCurrentPageFragment(), "10$17$1", "gathers");
        // the screen turns (or the system restores the app): the reader is made anew with its fragments
        reader.recreate();
        Host.run(2000);
        // The recreated reader must not leave the correction sheet's dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Selects words on the page, takes the popup's correction and sends the sheet with the note. */
    private static void correct(FolioActivity reader, FolioPageFragment page, String at, String words, String note) {
        openCorrection(reader, page, at, words);
        // The sheet is found by its fragment tag; requireView throws if the fragment has no view
        // yet, which openCorrection's wait rules out.
        View sheet = reader.getSupportFragmentManager().findFragmentByTag("correction_bottom_sheet").requireView();
        ((TextView) sheet.findViewById(R.id.correction_bottom_sheet_edit_text_correction)).setText(note);
        Host.tap(sheet.findViewById(R.id.correction_bottom_sheet_material_button_done));
        Host.until(() -> "Data submitted successfully".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("Data submitted successfully", ShadowToast.getTextOfLatestToast());
        // Clears the toast so the next call's wait cannot pass at once on this call's "Data
        // submitted successfully".
        ShadowToast.reset();
    }

    /** Selects words on the page and takes the popup's correction; its sheet shows. */
    private static void openCorrection(FolioActivity reader, FolioPageFragment page, String at, String words) {
        // Robolectric's WebView runs no script: the answers of js/Bridge.js are given as it gives them, first the
        // selection's box (getSelectionRect), then the correction entry (highlightSelection: start$end$id$correction)
        page.webView.setSelectionRect(10, 10, 90, 30);
        Host.run(500);
        Host.tap(page.webView.getViewTextSelection().findViewById(R.id.text_selection_tv_correction));
        // The correction row must load the script call with the correction colour, content id
        // 6001, book id 3001 and the type.
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().contains("ssReader.highlightSelection('highlight_correction', '6001', '3001', 'correction')"));
        page.onReceiveHighlights("{\"rangy\":\"" + at + "$correction\",\"content\":\"" + words + "\",\"color\":\"highlight_correction\"}", "correction");
        // The sheet fragment is added once the page's answer is handled; the wait stops there.
        Host.until(() -> reader.getSupportFragmentManager().findFragmentByTag("correction_bottom_sheet") != null, 5000);
    }

    /** The home screen's first book (its detail sheet's read button), as a reader opens it; the reader once its page loaded. */
    private static FolioActivity readFirstHomeBook(String mobile) {
        Host.internet(true);
        Activity main = Host.mainScreen(mobile);
        RecyclerView books = main.findViewById(R.id.home_recycler_view_books);
        // The first book card on the home list; it is scrolled to so the tap lands on a view that
        // is shown.
        View card = books.getChildAt(0).findViewById(R.id.recycler_list_item_vertical_rectangle_card_view);
        Host.scrollTo(card);
        Host.tap(card);
        Host.run(2000);
        // The read button sits in the detail dialog opened by the card.
        View read = ShadowDialog.getLatestDialog().findViewById(R.id.book_details_material_button_read_download);
        Host.scrollTo(read);
        Host.tap(read);
        // A one-element array, because the lambda below cannot assign a local variable.
        Activity[] reader = new Activity[1];
        // Host.next is polled until a started screen turns up, which is kept for the type check.
        Host.until(() -> (reader[0] = Host.next()) != null, 20000);
        assertTrue(String.valueOf(reader[0]), reader[0] instanceof FolioActivity);
        FolioActivity folio = (FolioActivity) reader[0];
        // page gives "" until html has been loaded, so this waits for the first page's content.
        Host.until(() -> !page(folio).isEmpty(), 10000);
        return folio;
    }

    /** The html the current page handed its web view (Robolectric's WebView renders nothing). */
    private static String page(FolioActivity reader) {
        FolioPageFragment page = reader.getCurrentPageFragment();
        // The fragment, its web view or its loaded data may not exist yet; returning "" lets
        // callers poll with contains or isEmpty without null checks.
        if (page == null || page.webView == null || shadowOf(page.webView).getLastLoadDataWithBaseURL() == null) {
            return "";
        }
        return shadowOf(page.webView).getLastLoadDataWithBaseURL().data;
    }

    /** Clicks the row (the nearest clickable view up from the text) that shows the text. */
    private static void clickRowOf(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        // Climbs from the text to the first ancestor with a click listener; the text must sit
        // under such a view, or the climb leaves the view tree.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        Host.tap(view);
    }

    /** The view with the id that shows under the root (a pager keeps pages that do not show); null when none shows. */
    private static View shownWithId(View root, int id) {
        // Depth-first, parent before children: the first match that is shown wins, and isShown
        // also needs every ancestor to be visible.
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shownWithId(((ViewGroup) root).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Depth-first search by type that also checks the root itself; returns the first match, or
     * null when none is found.
     */
    private static <T extends View> T find(View view, Class<T> kind) {
        if (kind.isInstance(view)) {
            return kind.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        // contentEquals compares characters, so styled text matches too; the match is exact, not a
        // substring.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
