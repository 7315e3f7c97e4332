/*
 * Keeps the text view of one calendar day cell, found once in the constructor, so the calendar's
 * binder can set the day text directly.
 */
package app.core.feature.reminder.ui;

import android.view.View;
import android.widget.TextView;

import app.core.feature.reminder.R;

import com.kizitonwose.calendarview.ui.ViewContainer;

/** One day cell of the reminder history calendar (layout calendar_day_layout). */
public class DayViewContainer extends ViewContainer {
    public final TextView textView;

    public DayViewContainer(View view) {
        super(view);
        textView = view.findViewById(R.id.calendar_day_text);
    }
}
