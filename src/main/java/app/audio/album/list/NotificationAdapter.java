/*
 * Binds notifications stored as JSON strings to list rows. j parses the string, fills the title
 * and a relative time, loads a thumbnail, installs a NotificationClickListener and colours the
 * card by its read flag, while k inflates the row layout. The constructor keeps the bottom sheet
 * and its listener, which NotificationClickListener reaches through each holder's adapter
 * reference. It also hands the superclass a callback that compares the raw strings for both
 * identity and content, so any change to a stored JSON string counts as a different item.
 */
package app.audio.album.list;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.client.mobile.main.ColorIds;
import app.res.ids.DrawableIds;
import app.res.ids.ViewIds;
import app.client.mobile.main.layout;
import app.ui.sheet.NotificationBottomSheet;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class NotificationAdapter extends v1.v.e.v {

    public final NotificationBottomSheet.NotificationListener listener;
    public final NotificationBottomSheet notificationFragment;

    @Override
    public void j(RecyclerView.ViewHolder viewHolder, int i) {
        // Every exception raised while binding is rethrown unchanged through sneakyThrow,
        // including JSONException from the parser and NumberFormatException from a non-numeric
        // timestamp.
        try {
            w1.c.a.q.a request;

            String str = (String) this.c_3.f.get(i);
            NotificationHolder notificationHolder = (NotificationHolder) viewHolder;
            // The JSON is parsed from the entry at the holder's current adapter position.
            JSONObject jSONObject = new JSONObject((String) this.c_3.f.get(notificationHolder.getAdapterPosition()));
            MaterialTextView materialTextView = (MaterialTextView) notificationHolder.rootView.findViewById(ViewIds.recycler_list_item_notification_text_view_title);
            if (materialTextView != null) {
                // optString yields an empty string when "title" is missing, so the title is
                // blanked rather than left over from a previous row.
                materialTextView.setText(jSONObject.optString("title"));
            }
            MaterialTextView materialTextView2 = (MaterialTextView) notificationHolder.rootView.findViewById(ViewIds.recycler_list_item_notification_text_view_sub_title);
            if (materialTextView2 != null) {
                String timestamp = jSONObject.optString("timestamp");
                CharSequence relativeTime;
                // An absent timestamp, for which optString returns "", shows an empty subtitle.
                if (timestamp == null || timestamp.length() == 0) {
                    relativeTime = "";
                } else {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    // The timestamp must be epoch milliseconds written as a decimal string. It is
                    // formatted to whole seconds and parsed back, which drops the milliseconds:
                    // 1000500 becomes 1000000.
                    String formattedDate = format.format(new Date(Long.parseLong(timestamp)));
                    try {
                        Date date = format.parse(formattedDate);
                        // The 60000 ms minimum resolution makes the text report the age in minutes
                        // or coarser units, never in seconds.
                        relativeTime = DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(), 60000L);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        // A parse failure sets the subtitle to null, which clears it.
                        relativeTime = null;
                    }
                }
                materialTextView2.setText(relativeTime);
            }
            if (jSONObject.has("image")) {
                String string = jSONObject.getString("image");
                // The remote image is used only when the "image" key exists and r1.d0.j.o rejects
                // its value; every other case falls through to the placeholder path below.
                if (!r1.d0.j.o(string)) {
                    w1.c.a.h imageRequest = (w1.c.a.h) w1.c.a.b.e(notificationHolder.rootView.getContext()).o(jSONObject.getString("image")).m(DrawableIds.login_background);
                    request = imageRequest;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) notificationHolder.rootView.findViewById(ViewIds.recycler_list_item_notification_image_view_thumbnail);

                    ((w1.c.a.h) request.b()).C(appCompatImageView);
                    // Each binding installs a new listener capturing this row's holder and parsed
                    // JSONObject, so a click marks that same object read.
                    notificationHolder.rootView.setOnClickListener(new NotificationClickListener(notificationHolder, jSONObject));

                    MaterialCardView materialCardView = (MaterialCardView) notificationHolder.rootView.findViewById(ViewIds.recycler_list_item_notification);
                    View view = notificationHolder.rootView;
                    // optBoolean defaults to false, so a notification without "is_read" is drawn
                    // in the unread colour.
                    boolean optBoolean = jSONObject.optBoolean("is_read");
                    int colorRes = ColorIds.colorWhite;
                    if(!optBoolean) {
                        colorRes = ColorIds.notification_unread_color;
                    }
                    materialCardView.setBackgroundColor(v1.i.f.a.c(view.getContext(), colorRes));
                    // Returning here keeps the placeholder path below from replacing the image
                    // just requested.
                    return;
                }
            }

            // Placeholder path: shows login_background, then performs the same click and colour
            // setup as the branch above.
            request = w1.c.a.b.e(notificationHolder.rootView.getContext()).i(DrawableIds.login_background);
            AppCompatImageView appCompatImageView = (AppCompatImageView) notificationHolder.rootView.findViewById(ViewIds.recycler_list_item_notification_image_view_thumbnail);

            ((w1.c.a.h) request.b()).C(appCompatImageView);
            notificationHolder.rootView.setOnClickListener(new NotificationClickListener(notificationHolder, jSONObject));

            MaterialCardView materialCardView = (MaterialCardView) notificationHolder.rootView.findViewById(ViewIds.recycler_list_item_notification);
            View view = notificationHolder.rootView;
            boolean optBoolean = jSONObject.optBoolean("is_read");
            int colorRes = ColorIds.colorWhite;
            if(!optBoolean) {
                colorRes = ColorIds.notification_unread_color;
            }
            materialCardView.setBackgroundColor(v1.i.f.a.c(view.getContext(), colorRes));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public RecyclerView.ViewHolder k(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(layout.recycler_list_item_notification, viewGroup, false);
        return new NotificationHolder(inflate);
    }

    public NotificationAdapter(NotificationBottomSheet notificationBottomSheet, NotificationBottomSheet.NotificationListener notificationListener) {
        super(new v1.v.e.m.d() {
            @Override
            public boolean a(Object oldItem, Object newItem) {
                String str = (String) oldItem;
                String str2 = (String) newItem;
                return Intrinsics.areEqual(str, str2);
            }

            @Override
            public boolean b(Object oldItem, Object newItem) {
                String str = (String) oldItem;
                String str2 = (String) newItem;
                return Intrinsics.areEqual(str, str2);
            }
        });
        this.notificationFragment = notificationBottomSheet;
        this.listener = notificationListener;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original throwable leaves unchanged.
        // The declared RuntimeException is never produced; it only lets callers write throw
        // sneakyThrow(...) as a statement the compiler treats as terminating.
        throw (T) thrown;
    }

    public abstract static class NotificationBaseHolder extends RecyclerView.ViewHolder {
        public NotificationBaseHolder(View view) {
            super(view);
        }
    }

    /**
     * Inner class, so each holder carries the owning adapter, through which the click listener
     * reaches listener and notificationFragment.
     */
    public final class NotificationHolder extends NotificationBaseHolder {
        public final View rootView;
        // the adapter that owns this holder
        public final NotificationAdapter adapter = NotificationAdapter.this;

        public NotificationHolder(View view) {
            super(view);
            this.rootView = view;
        }
    }
}
