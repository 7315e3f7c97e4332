// Stand-in for kizitonwose CalendarView 1.x (not served): a plain vertical view that lays out the
// months from setup() as a header plus week rows, made from the layouts named by the
// cv_dayViewResource / cv_monthHeaderResource attributes and bound through the registered binders.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.InDateStyle;
import com.kizitonwose.calendarview.model.OutDateStyle;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

/**
 * A LinearLayout that inflates every day view at once, unlike the library's CalendarView, a
 * RecyclerView that recycles months and scrolls; scroll modes, month footers and month scroll
 * listeners are absent here.
 */
public class CalendarView extends LinearLayout {
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    /** While true, the configuration setters do not rebuild the months (one rebuild after a batch). */
    public boolean w;

    private DayBinder<ViewContainer> dayBinder;
    private MonthHeaderFooterBinder<ViewContainer> monthHeaderBinder;
    private int dayViewResource;
    private int monthHeaderResource;
    private InDateStyle inDateStyle = InDateStyle.ALL_MONTHS;
    private OutDateStyle outDateStyle = OutDateStyle.END_OF_ROW;
    private int maxRowCount = 6;
    private boolean hasBoundaries = true;
    private YearMonth startMonth;
    private YearMonth endMonth;
    private DayOfWeek firstDayOfWeek;
    private final List<CalendarMonth> months = new ArrayList<>();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Only these three attributes are read; the library also takes orientation, scroll mode,
        // in and out date styles, boundaries and footer layouts from XML.
        if (attrs != null) {
            dayViewResource = attrs.getAttributeResourceValue(NS, "cv_dayViewResource", 0);
            monthHeaderResource = attrs.getAttributeResourceValue(NS, "cv_monthHeaderResource", 0);
            maxRowCount = attrs.getAttributeIntValue(NS, "cv_maxRowCount", 6);
        }
    }

    @SuppressWarnings("unchecked")
    public void setDayBinder(DayBinder<? extends ViewContainer> binder) {
        dayBinder = (DayBinder<ViewContainer>) binder;
        render();
    }

    @SuppressWarnings("unchecked")
    public void setMonthHeaderBinder(MonthHeaderFooterBinder<? extends ViewContainer> binder) {
        monthHeaderBinder = (MonthHeaderFooterBinder<ViewContainer>) binder;
        render();
    }

    public void setDayViewResource(int resource) {
        dayViewResource = resource;
        render();
    }

    public void setMonthHeaderResource(int resource) {
        monthHeaderResource = resource;
        render();
    }

    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.firstDayOfWeek = firstDayOfWeek;
        updateMonthData();
    }

    public InDateStyle getInDateStyle() {
        return inDateStyle;
    }

    public void setInDateStyle(InDateStyle style) {
        inDateStyle = style;
        if (!w) updateMonthData();
    }

    public OutDateStyle getOutDateStyle() {
        return outDateStyle;
    }

    public void setOutDateStyle(OutDateStyle style) {
        outDateStyle = style;
        if (!w) updateMonthData();
    }

    public int getMaxRowCount() {
        return maxRowCount;
    }

    public void setMaxRowCount(int count) {
        maxRowCount = count;
        if (!w) updateMonthData();
    }

    public boolean getHasBoundaries() {
        return hasBoundaries;
    }

    public void setHasBoundaries(boolean boundaries) {
        hasBoundaries = boundaries;
        if (!w) updateMonthData();
    }

    public List<CalendarMonth> getMonths() {
        return months;
    }

    /** The default-argument form of updateMonthData(): rebuilds the months from the current configuration. */
    public static void e(CalendarView view, Object oldConfig, int mask, Object marker) {
        view.updateMonthData();
    }

    private void updateMonthData() {
        months.clear();
        if (startMonth == null || endMonth == null || firstDayOfWeek == null) {
            render();
            return;
        }
        for (YearMonth m = startMonth; !m.isAfter(endMonth); m = m.plusMonths(1)) {
            boolean showIn = inDateStyle == InDateStyle.ALL_MONTHS
                    || (inDateStyle == InDateStyle.FIRST_MONTH && m.equals(startMonth));
            List<List<CalendarDay>> rows = new ArrayList<>();
            List<CalendarDay> row = new ArrayList<>();
            LocalDate first = m.atDay(1);
            int lead = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
            if (showIn) {
                for (int i = lead; i > 0; i--) row.add(new CalendarDay(first.minusDays(i), false));
            }
            for (int d = 1; d <= m.lengthOfMonth(); d++) {
                row.add(new CalendarDay(m.atDay(d), true));
                if ((lead + d) % 7 == 0) {
                    rows.add(row);
                    row = new ArrayList<>();
                }
            }
            LocalDate next = m.atEndOfMonth().plusDays(1);
            if (!row.isEmpty()) {
                if (outDateStyle != OutDateStyle.NONE) {
                    while (row.size() < 7) {
                        row.add(new CalendarDay(next, false));
                        next = next.plusDays(1);
                    }
                }
                rows.add(row);
            }
            if (outDateStyle == OutDateStyle.END_OF_GRID) {
                while (rows.size() < 6) {
                    List<CalendarDay> extra = new ArrayList<>();
                    for (int i = 0; i < 7; i++, next = next.plusDays(1)) extra.add(new CalendarDay(next, false));
                    rows.add(extra);
                }
            }
            // With boundaries each month is cut into pages of at most maxRowCount rows; without them
            // the rows simply follow each other, so the page split does not change what is shown.
            months.add(new CalendarMonth(m, rows));
        }
        render();
    }

    private void render() {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (CalendarMonth month : months) {
            if (monthHeaderResource != 0 && monthHeaderBinder != null) {
                View header = inflater.inflate(monthHeaderResource, this, false);
                addView(header);
                monthHeaderBinder.bind(monthHeaderBinder.create(header), month);
            }
            if (dayViewResource == 0 || dayBinder == null) continue;
            for (List<CalendarDay> week : month.getWeekDays()) {
                LinearLayout rowView = new LinearLayout(getContext());
                rowView.setOrientation(HORIZONTAL);
                for (CalendarDay day : week) {
                    View dayView = inflater.inflate(dayViewResource, rowView, false);
                    rowView.addView(dayView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                    dayBinder.bind(dayBinder.create(dayView), day);
                }
                addView(rowView);
            }
        }
    }
}
