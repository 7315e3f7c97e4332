/*
 * a0 inflates the sheet layout; u0 then builds the adapter, attaches it to the RecyclerView, fills
 * it once through refreshList and only afterwards registers newPushReceiver, which c0 unregisters.
 * Every reload, whether from the adapter, the first show or a broadcast, goes through refreshList.
 * It rereads the whole list from AppPreferences each time rather than patching the rows already
 * shown.
 */
package app.ui.sheet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.album.list.NotificationAdapter;
import app.audio.util.AppPreferences;
import app.ids.ResourceIds;

import java.util.ArrayList;

/**
 * Bottom sheet listing the stored push notifications (newest first, unread ones marked). A tap
 * marks a notification read through the adapter, which then calls refreshList. The host activity
 * hears of each change when it implements NotificationListener; a new push ("new-push-event")
 * refreshes the open list.
 */
public final class NotificationBottomSheet extends w1.i.a.d.s.e {
    /**
     * Null until u0 runs, and refreshList does nothing while it is null.
     */
    public NotificationAdapter adapter;

    /** Told when a notification's stored state changes (e.g. it was read), with the changed entry. */
    public interface NotificationListener {
        void onNotificationDataChanged(Object notification);
    }

    /**
     * The intent's contents are ignored: any "new-push-event" broadcast just triggers a full
     * reload.
     */
    public final BroadcastReceiver newPushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshList();
        }
    };

    @Override
    public View a0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(app.R.layout.bottom_sheet_notification, container, false);
    }

    @Override
    public void u0(View view, Bundle savedInstanceState) {
        // A host that does not implement NotificationListener gives the adapter a null listener.
        NotificationListener listener = j() instanceof NotificationListener ? (NotificationListener) j() : null;
        this.adapter = new NotificationAdapter(this, listener);
        RecyclerView recyclerView = view.findViewById(ResourceIds.recycler_view_notification_container);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(this.adapter);
        refreshList();
        // Registered only after the first refreshList; the same receiver instance must be passed
        // to unregisterReceiver in c0.
        LocalBroadcastManager.getInstance(view.getContext()).registerReceiver(this.newPushReceiver, new IntentFilter("new-push-event"));
    }

    /** Shows the stored list again, or the empty text when there is none. */
    public final void refreshList() {
        View root = this.H;
        if (root == null || this.adapter == null) {
            return;
        }
        ArrayList<String> notifications = AppPreferences.getNotificationData(root.getContext());
        // The adapter gets its own copy, so it never holds the list object read from preferences.
        this.adapter.submitList(new ArrayList<>(notifications));
        // Example: an empty stored list shows tvEmptyNotification and hides the RecyclerView; a
        // list with one entry does the opposite.
        root.findViewById(ResourceIds.tvEmptyNotification).setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
        root.findViewById(ResourceIds.recycler_view_notification_container).setVisibility(notifications.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void c0() {
        if (this.H != null) {
            LocalBroadcastManager.getInstance(this.H.getContext()).unregisterReceiver(this.newPushReceiver);
        }
    }
}
