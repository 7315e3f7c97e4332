/*
 * Keeps the month header's text view, found once when the container is built, so the calendar's
 * month binder can write the month title without looking it up again.
 */
package app.core.feature.reminder.ui;

import android.view.View;
import android.widget.TextView;

import app.core.feature.reminder.R;

import com.kizitonwose.calendarview.ui.ViewContainer;

/** The month header of the reminder history calendar (layout calendar_month_header_layout). */
public class MonthViewContainer extends ViewContainer {
    public final TextView textView;

    public MonthViewContainer(View view) {
        super(view);
        textView = view.findViewById(R.id.calendar_month_header_text);
    }
}
