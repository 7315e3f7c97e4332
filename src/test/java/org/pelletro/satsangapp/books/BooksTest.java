package org.pelletro.satsangapp.books;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.FirebaseApp;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.main.MainActivity;
import org.robolectric.RobolectricTestRunner;

import app.audio.util.AppPreferences;
import testsupport.Host;

/** J12: the main screen's books header opens the books tab, which lists the server stand-in's books. */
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
    public void booksHeaderOpensTheServersBooks() {
        Host.backend();
        Host.signIn("9800000120");
        Host.online();
        Host.playerService();
        Activity main = Host.start(new Intent(Host.app(), MainActivity.class));
        Host.run(2000);
        main.findViewById(R.id.home_relative_layout_books_header).performClick();
        Host.run(3000);
        List<String> shown = Host.texts(main);
        assertTrue(shown.toString(), shown.contains("Code of Conduct"));
        assertTrue(shown.toString(), shown.contains("Lives of Devotees"));
    }
}
