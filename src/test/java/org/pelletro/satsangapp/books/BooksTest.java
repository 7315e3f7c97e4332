package org.pelletro.satsangapp.books;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.audio.util.AppPreferences;
import testsupport.Host;

/** J12: a book on the home screen's books row opens its detail sheet with the server's title and description. */
@RunWith(RobolectricTestRunner.class)
public class BooksTest {
    @After
    public void reset() {
        w1.n.a.a.e = null;
        FirebaseApp.clearInstancesForTest();
        AppPreferences.preferences = null;
        AppPreferences.editor = null;
    }

    @Test
    public void bookOnTheHomeRowOpensItsDetailSheet() {
        Activity main = Host.mainScreen("9800000120");
        RecyclerView books = main.findViewById(R.id.home_recycler_view_books);
        books.getChildAt(0).findViewById(R.id.recycler_list_item_vertical_rectangle_card_view).performClick();
        Host.run(2000);
        Dialog sheet = ShadowDialog.getLatestDialog();
        List<String> shown = Host.texts(sheet.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Code of Conduct"));
        assertTrue(shown.toString(), shown.contains("Short verses on daily conduct, with a commentary."));
    }
}
