/*
 * Routes three kinds of local broadcasts from the book reader (highlight events, read-locator
 * saves and reader closing) to listeners held in public fields. The Context constructor registers
 * each receiver with the app's LocalBroadcastManager under its own action string. Each receiver
 * reads its listener field when a broadcast arrives, so listeners can be set or swapped at any
 * time after construction, and a broadcast that arrives while its listener is null is dropped. The
 * no-argument constructor registers nothing, so its receivers never fire.
 */
package app.reader;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.bookreader.api.BookApiMarker;
import app.book.util.HighlightListener;
import app.book.util.ReadLocatorListener;
import app.bookreader.notes.FolioPageFragment;

import org.pelletro.satsangapp.bookreader.model.HighLight;
import org.pelletro.satsangapp.bookreader.model.HighlightImpl;
import org.pelletro.satsangapp.bookreader.model.locators.ReadLocator;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ReaderBroadcastManager {

    // Constructor
    public ReaderBroadcastManager(){
    }

    @SuppressLint("StaticFieldLeak")
    public static ReaderBroadcastManager instance;
    public BookApiMarker readerStore;
    public HighlightListener highlightListener;
    public BroadcastReceiver highlightReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final HighlightImpl highlightImpl = (HighlightImpl) intent.getParcelableExtra(HighlightImpl.INTENT);
            final HighLight.HighLightAction type = (HighLight.HighLightAction) intent.getSerializableExtra(HighLight.HighLightAction.class.getName());

            // Stops unless a listener is set and the intent carries both the highlight and its
            // action extra.
            if (highlightListener == null || highlightImpl == null || type == null) return;

            FolioPageFragment fragment = (FolioPageFragment) highlightListener;
            String msg = String.valueOf(highlightImpl);
            r1.y.c.j.f(msg, "msg");
        }
    };
    public ReadLocatorListener readLocatorListener;
    public BroadcastReceiver readLocatorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The locator is null when the extra is absent, and it is passed on to the listener
            // unchanged in that case.
            ReadLocator readLocator = (ReadLocator) intent.getSerializableExtra("org.pelletro.masterapp.bookreader.extra.READ_LOCATOR");
            if (readLocatorListener != null) {
                readLocatorListener.saveReadLocator(readLocator);
            }
        }
    };
    public ReaderClosedListener closeListener;
    public BroadcastReceiver closedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (closeListener != null) {
                closeListener.onReaderClosed();
            }
        }
    };

    /**
     * Each receiver hears only its own action string. LocalBroadcastManager delivers on the main
     * thread, so the listener callbacks run there.
     */
    public ReaderBroadcastManager(Context context) {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        broadcastManager.registerReceiver(this.highlightReceiver, new IntentFilter("highlight_broadcast_event"));
        broadcastManager.registerReceiver(this.readLocatorReceiver, new IntentFilter("org.pelletro.masterapp.bookreader.action.SAVE_READ_LOCATOR"));
        broadcastManager.registerReceiver(this.closedReceiver, new IntentFilter("org.pelletro.masterapp.bookreader.action.FOLIOREADER_CLOSED"));
    }

    /**
     * Implemented by whoever assigns closeListener, and called once for each close broadcast
     * received.
     */
    public interface ReaderClosedListener {
        void onReaderClosed();
    }
}
