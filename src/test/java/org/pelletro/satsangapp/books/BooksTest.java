/*
 * Robolectric tests that sign in through Host, open books and magazines from the home screen's
 * rows or from the books tab, and check what the app shows in sheets, menus and toasts. Some also
 * check the server's side through Host.call or the stored book database. The helpers chain
 * together: booksTab opens the tab and returns its pager, row finds the grid item that shows a
 * title, and moreMenu opens that item's menu. systemDownloads finishes a queued download by
 * fetching the file and broadcasting its completion. The same cleanup runs before and after each
 * test, so no state carries over from one test to the next.
 */
package org.pelletro.satsangapp.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.book.ui.activity.MagazineViewerActivity;
import org.pelletro.satsangapp.book.utility.FileDownloadService;
import org.pelletro.satsangapp.utility.common.data.book.BookDatabase;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import app.audio.util.AppPreferences;
import testsupport.Host;

/** Books and magazines, from the home screen's rows and (online) the books and magazines tabs. */
@RunWith(RobolectricTestRunner.class)
public class BooksTest {
    /**
     * With both annotations on one method, the cleanup runs around every test, even one that
     * failed part way.
     */
    @Before
    @After
    public void reset() {
        Host.reset();
        // These static fields outlive each test's application, so clearing them keeps one test's
        // stored books away from the next.
        BookDatabase.ins = null;
        BookDatabase.database = null;
        // Offline is the default; each test that needs the server turns the internet on itself.
        Host.internet(false);
    }

    /**
     * This test never turns the internet on, so the home row's first card must open its sheet from
     * what the app has without the server.
     */
    @Test
    public void bookOnTheHomeRowOpensItsDetailSheet() {
        Activity main = Host.mainScreen("9800000120");
        RecyclerView books = main.findViewById(R.id.home_recycler_view_books);
        View card = books.getChildAt(0).findViewById(R.id.recycler_list_item_vertical_rectangle_card_view);
        Host.scrollTo(card);
        Host.tap(card);
        Host.run(2000);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's views live in the dialog's own window, not in the activity, so its texts are
        // read from the window's decor view.
        List<String> shown = Host.texts(sheet.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Code of Conduct"));
        assertTrue(shown.toString(), shown.contains("Short verses on daily conduct, with a commentary."));
    }

    @Test
    public void booksTabListsTheServersBooksAndAFavouriteReachesTheServer() {
        Host.internet(true);
        Activity main = Host.mainScreen("9800000121");
        Host.scrollTo(main.findViewById(R.id.home_relative_layout_books_header));
        Host.tap(main.findViewById(R.id.home_relative_layout_books_header));
        Host.run(1500);
        View pager = main.findViewById(R.id.book_view_pager);
        // Waiting for a second title shows that the server's list has loaded before "Code of
        // Conduct" is checked.
        Host.until(() -> Host.texts(pager).contains("Lives of Devotees"), 20000);
        assertTrue(Host.texts(pager).toString(), Host.texts(pager).contains("Code of Conduct"));

        Host.tap(row(pager, "Code of Conduct").findViewById(R.id.recycler_list_item_vertical_rectangle_card_view));
        Host.run(2000);
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.book_details_img_favorite));
        String token = AppPreferences.getSessionToken(Host.app());
        // The toast means the favourite request has returned, so the server can now be queried for
        // the book with the session token.
        Host.until(() -> "Added to favourites".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertTrue(Host.call("GET", "user/favourite?post_type=granth", token, null).toString().contains("\"id\":3001"));

        // the grid's more menu shows the book as it now stands: a favourite, not downloaded, nothing to update
        Host.tap(row(pager, "Code of Conduct").findViewById(R.id.recycler_list_item_book_image_view_more_icon));
        Host.run(2000);
        List<String> menu = Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(menu.toString(), menu.contains("Remove from my favourites"));
        // List.contains matches whole texts only, so either exact label appearing fails the test.
        assertFalse(menu.toString(), menu.contains("Update") || menu.contains("Remove download"));
    }

    @Test
    public void aDownloadedMagazineOpensInTheViewerAndItsDownloadIsRemoved() throws Exception {
        Host.internet(true);
        Activity main = Host.mainScreen("9800000122");
        Host.scrollTo(main.findViewById(R.id.home_relative_layout_magazine_header));
        Host.tap(main.findViewById(R.id.home_relative_layout_magazine_header));
        Host.run(1500);
        View pager = main.findViewById(R.id.book_view_pager);
        Host.until(() -> Host.texts(pager).contains("Satsang Sevak, June 2024"), 20000);

        Host.tap(row(pager, "Satsang Sevak, June 2024"));
        Host.run(2000);
        View read = ShadowDialog.getLatestDialog().findViewById(R.id.book_details_material_button_read_download);
        Host.scrollTo(read);
        Host.tap(read);
        Host.run(2000);
        // The read tap only queues the download; this helper fetches the file and broadcasts
        // completion, after which the next started activity is expected to be the viewer.
        systemDownloads();
        Host.run(2000);
        // Robolectric has no PdfRenderer (pdfium is native), so the viewer's pages can't be drawn here: the test
        // checks that the viewer is started on the file the download wrote
        Intent viewer = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(MagazineViewerActivity.class.getName(), viewer.getComponent().getClassName());
        File pdf = new File(viewer.getStringExtra("path"));
        // The "%PDF" header shows that the file holds the fetched document, not an empty or
        // placeholder file.
        assertTrue(pdf + " holds the server's PDF", new String(Files.readAllBytes(pdf.toPath())).startsWith("%PDF"));

        Host.tap(row(pager, "Satsang Sevak, June 2024").findViewById(R.id.recycler_list_item_book_image_view_more_icon));
        Host.run(2000);
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_remove_fromm_download));
        Host.run(500);
        assertEquals("File deleted successfully", ShadowToast.getTextOfLatestToast());
        // Removing the download must delete the very file the viewer was given.
        assertFalse(pdf.exists());
    }

    @Test
    public void afterAnUpdateRemoveDownloadRemovesTheBook() {
        View pager = booksWithCodeOfConductDownloaded("9300000003");
        // the server has updated the book since it was stored
        BookDatabase.getInstance(Host.app()).getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE BookCache SET cacheTimestamp = '0' WHERE bookId = 3001");

        // The menu is reopened after the database write so that it reads the changed timestamp.
        View again = moreMenu(pager, "Code of Conduct");
        Host.until(() -> again.findViewById(R.id.layout_update).isShown(), 10000);
        Host.tap(again.findViewById(R.id.layout_update));
        Host.until(() -> Host.texts(again).contains("Remove download"), 20000);
        Host.tap(again.findViewById(R.id.layout_download));
        Dialog remove = ShadowDialog.getLatestDialog();
        assertTrue(Host.texts(remove.getWindow().getDecorView()).toString(), Host.texts(remove.getWindow().getDecorView()).contains("Remove book"));
        Host.tap(((androidx.appcompat.app.AlertDialog) remove).getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
        // "Download" matches only an exact text, so "Remove download" does not satisfy this wait;
        // it passes once the book is gone.
        Host.until(() -> Host.texts(again).contains("Download"), 10000);
        assertTrue(Host.texts(again).toString(), Host.texts(again).contains("Download"));
    }

    @Test
    public void removingADownloadFromTheServerWhileOfflineSaysSo() {
        View pager = booksWithCodeOfConductDownloaded("9300000005");
        View menu = moreMenu(pager, "Code of Conduct");
        Host.until(() -> Host.texts(menu).contains("Remove download"), 10000);
        // The internet is cut only after the menu has loaded, so the app learns of the outage at
        // the removal itself.
        Host.internet(false);
        Host.tap(menu.findViewById(R.id.layout_download));
        Dialog remove = ShadowDialog.getLatestDialog();
        // The positive choice is the one that needs the server, so offline it must end in the
        // connectivity toast.
        Host.tap(((androidx.appcompat.app.AlertDialog) remove).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        Host.until(() -> "Please check internet connectivity".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("Please check internet connectivity", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFavouriteTappedAsTheSheetClosesIsStillConfirmed() {
        View pager = booksTab("9300000006");
        Host.tap(row(pager, "Code of Conduct").findViewById(R.id.recycler_list_item_vertical_rectangle_card_view));
        Host.run(2000);
        Dialog sheet = ShadowDialog.getLatestDialog();
        Host.tap(sheet.findViewById(R.id.book_details_img_favorite));
        // The sheet closes right after the tap, before the favourite request can return; the toast
        // must still follow.
        sheet.onBackPressed();
        Host.until(() -> "Added to favourites".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMoreMenuOpenWhenTheMainScreenIsRecreatedIsClosed() {
        View pager = booksTab("9300000013");
        moreMenu(pager, "Code of Conduct");
        // the screen turns (or the system restores the app): the main screen is made anew with its fragments
        ((Activity) pager.getContext()).recreate();
        Host.run(2000);
        // The latest dialog is the more menu opened before the rebuild, and it must no longer be
        // showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Online, signs in, opens the books tab from the home screen's books header and waits for "Code of Conduct"; the tab's pager. */
    private static View booksTab(String mobile) {
        Host.internet(true);
        Activity main = Host.mainScreen(mobile);
        Host.scrollTo(main.findViewById(R.id.home_relative_layout_books_header));
        Host.tap(main.findViewById(R.id.home_relative_layout_books_header));
        View pager = main.findViewById(R.id.book_view_pager);
        Host.until(() -> Host.texts(pager).contains("Code of Conduct"), 20000);
        return pager;
    }

    /** Online, opens the books tab from the home screen and downloads "Code of Conduct" from its more menu; the tab's pager. */
    private static View booksWithCodeOfConductDownloaded(String mobile) {
        View pager = booksTab(mobile);
        View menu = moreMenu(pager, "Code of Conduct");
        Host.tap(menu.findViewById(R.id.layout_download));
        Host.until(() -> Host.texts(menu).contains("Remove download"), 20000);
        // Dismissing the menu means a later moreMenu call opens a new dialog, which is then the
        // one getLatestDialog returns.
        ShadowDialog.getLatestDialog().dismiss();
        return pager;
    }

    /** The more menu of the grid row that shows the text, opened from its more icon. */
    private static View moreMenu(View pager, String text) {
        Host.tap(row(pager, text).findViewById(R.id.recycler_list_item_book_image_view_more_icon));
        Host.run(2000);
        // Callers search the decor view of the latest dialog, so this assumes the tap opened a new
        // dialog within the two seconds.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The grid row (list item) that shows the text. */
    private static View row(View root, String text) {
        ArrayList<View> hits = new ArrayList<>();
        // findViewsWithText matches case-insensitively any text that contains the string, so a
        // longer title holding it could match too; the first hit is used, and hits.get(0) throws
        // if nothing matches.
        root.findViewsWithText(hits, text, View.FIND_VIEWS_WITH_TEXT);
        View row = hits.get(0);
        // The loop climbs until the view's parent is the RecyclerView, so the view returned is the
        // list item itself and can be searched for its more icon or card.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * Does the system's part of a download: runs the FileDownloadService the app started, fetches each queued
     * request to its destination and broadcasts its completion, as the download manager does.
     */
    private static void systemDownloads() throws Exception {
        Intent started;
        // The loop drains every service intent started so far; only FileDownloadService intents
        // are run, and the rest are dropped.
        while ((started = shadowOf(Host.app()).getNextStartedService()) != null) {
            if (started.getComponent().getClassName().equals(FileDownloadService.class.getName())) {
                Robolectric.buildService(FileDownloadService.class, started).create().startCommand(0, 1);
            }
        }
        ShadowDownloadManager downloads = shadowOf(Host.app().getSystemService(DownloadManager.class));
        // Ids from 0 up to and including the request count are probed and any id without a request
        // is skipped, so with one request both id 0 and id 1 are tried.
        for (long id = 0; id <= downloads.getRequestCount(); id++) {
            if (downloads.getRequest(id) != null) {
                ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(id));
                try (InputStream in = new URL(request.getUri().toString()).openStream()) {
                    // The request's URI is fetched directly and copied to the destination the app
                    // chose, replacing any file already there.
                    Files.copy(in, new File(request.getDestination().getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                // The completion broadcast carries the same id the app received when it queued the
                // request, which is how the app can tell which download finished.
                Host.app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            }
        }
    }
}
