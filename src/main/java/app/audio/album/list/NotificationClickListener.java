/*
 * Marks a tapped notification read by setting "is_read" on the row's JSONObject. It then replaces
 * the matching stored entry in AppPreferences, matched by "timestamp", and writes the list back
 * under "notification_data". Finally it reports the row's item to the sheet's listener and asks
 * the sheet to refresh.
 */
package app.audio.album.list;

import android.content.Context;
import android.view.View;

import app.ui.sheet.NotificationBottomSheet;
import app.audio.util.AppPreferences;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter.NotificationHolder holder;
    public final JSONObject notification;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            // Changes the same JSONObject that NotificationAdapter parsed for this row, so its
            // serialised form below carries the new flag.
            this.notification.put("is_read", true);
            Context context = this.holder.rootView.getContext();
            JSONObject jSONObject = this.notification;
            ArrayList<String> notificationData = AppPreferences.getNotificationData(context);
            int i = 0;
            Iterator<String> it = notificationData.iterator();
            // Linear search for the first stored entry with an equal timestamp. With three entries
            // where only the second matches, i goes 0, 1 and stops at 1; with no match it ends at
            // -1.
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (Intrinsics.areEqual((Object) new JSONObject(it.next()).optString("timestamp"), (Object) jSONObject.optString("timestamp"))) {
                    break;
                } else {
                    i++;
                }
            }
            if (i != -1) {
                notificationData.remove(i);
                // Removing then inserting at the same index keeps the list order; when no entry
                // matches, nothing is written back.
                notificationData.add(i, jSONObject.toString());
                w1.i.d.j gson = new w1.i.d.j();
                AppPreferences.getEditor(context).putString("notification_data", gson.h(notificationData)).apply();
            }
            NotificationBottomSheet.NotificationListener notificationListener = this.holder.adapter.listener;
            if (notificationListener != null) {
                int adapterPosition = this.holder.getAdapterPosition();
                // -1 means the holder no longer has a position in the list, so the listener is
                // skipped.
                if (adapterPosition != -1) {
                    // The object passed is the string held at that position in c_3.f, the same one
                    // j parsed, not the updated JSON.
                    Object obj = this.holder.adapter.c_3.f.get(adapterPosition);
                    notificationListener.onNotificationDataChanged(obj);
                }
            }
            this.holder.adapter.notificationFragment.refreshList();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public NotificationClickListener(NotificationAdapter.NotificationHolder notificationHolder, JSONObject jSONObject) {
        this.holder = notificationHolder;
        this.notification = jSONObject;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
