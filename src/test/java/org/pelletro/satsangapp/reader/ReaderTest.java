package org.pelletro.satsangapp.reader;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.bookreader.ui.activity.FolioActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.audio.util.AppPreferences;
import app.bookreader.notes.FolioPageFragment;
import testsupport.Host;

/** J13: a book read from its detail sheet is fetched from the server, stored, and opens in the reader at its first page. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    @Before
    @After
    public void reset() {
        w1.n.a.a.e = null;
        FirebaseApp.clearInstancesForTest();
        AppPreferences.preferences = null;
        AppPreferences.editor = null;
        org.pelletro.satsangapp.utility.common.data.book.BookDatabase.database = null;
        Host.internet(false);
    }

    @Test
    public void bookReadFromItsSheetOpensAtItsFirstPage() {
        Host.internet(true);
        Activity main = Host.mainScreen("9800000130");
        RecyclerView books = main.findViewById(R.id.home_recycler_view_books);
        books.getChildAt(0).findViewById(R.id.recycler_list_item_vertical_rectangle_card_view).performClick();
        Host.run(2000);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.book_details_material_button_read_download).performClick();
        Activity[] reader = new Activity[1];
        Host.until(() -> (reader[0] = Host.next()) != null, 20000);
        assertTrue(String.valueOf(reader[0]), reader[0] instanceof FolioActivity);
        Host.run(3000);
        FolioPageFragment page = ((FolioActivity) reader[0]).getCurrentPageFragment();
        assertNotNull(page);
        String html = shadowOf(page.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("This book gathers short verses on conduct."));
    }
}
