package org.pelletro.satsangapp.reminder.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.core.feature.reminder.R;
import app.core.feature.reminder.ui.DayViewContainer;
import app.core.feature.reminder.ui.MonthViewContainer;

import com.kizitonwose.calendarview.CalendarView;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.InDateStyle;
import com.kizitonwose.calendarview.model.OutDateStyle;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder;

import d.c0.d_2;
import d.e0.j_2;

import h.i.a.c.h.f.vb;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.time.temporal.WeekFields;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Metadata;
import kotlin.ranges.IntRange;

@Metadata(d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0013\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H\u0002\u00a2\u0006\u0002\u0010\bJ\u0012\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0014R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\r", d2 = {"Lorg/pelletro/satsangapp/reminder/ui/ViewHistoryActivity;", "Landroidx/appcompat/app/AppCompatActivity;", "()V", "calendarView", "Lcom/kizitonwose/calendarview/CalendarView;", "daysOfWeekFromLocale", "", "Ljava/time/DayOfWeek;", "()[Ljava/time/DayOfWeek;", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "reminder_release"}, mv = {1, 6, 0}, xi = 48)
public final class ViewHistoryActivity extends AppCompatActivity {
    public com.kizitonwose.calendarview.CalendarView calendarView;
    
    public ViewHistoryActivity() {
        super();
    }
    
    @java.lang.Override()
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_history);
        calendarView = findViewById(R.id.calendarView);
        calendarView.setMonthHeaderBinder(new MonthHeaderFooterBinder<MonthViewContainer>() {
            @java.lang.Override()
            public MonthViewContainer create(View view) {
                return new MonthViewContainer(view);
            }

            @java.lang.Override()
            public void bind(MonthViewContainer container, CalendarMonth month) {
                String monthName = month.getYearMonth().getMonth().name().toLowerCase();
                container.textView.setText(j_2.a(monthName) + " " + month.getYear());
            }
        });
        calendarView.setDayBinder(new DayBinder<DayViewContainer>() {
            @java.lang.Override()
            public DayViewContainer create(View view) {
                return new DayViewContainer(view);
            }

            @java.lang.Override()
            public void bind(DayViewContainer container, CalendarDay day) {
                container.textView.setText(String.valueOf(day.getDate().getDayOfMonth()));
            }
        });

        // Rotate the week days so that the locale's first day of the week comes first.
        DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
        DayOfWeek[] daysOfWeek = DayOfWeek.values();
        if (firstDayOfWeek != DayOfWeek.MONDAY) {
            int ordinal = firstDayOfWeek.ordinal();
            int lastIndex = new IntRange(0, vb.y1(daysOfWeek)).getLast();
            DayOfWeek[] rhs = vb.Y3(daysOfWeek, new IntRange(ordinal, lastIndex));
            DayOfWeek[] lhs = vb.Y3(daysOfWeek, d_2.b(0, firstDayOfWeek.ordinal()));
            DayOfWeek[] result = Arrays.copyOf(rhs, rhs.length + lhs.length);
            System.arraycopy(lhs, 0, result, rhs.length, lhs.length);
            daysOfWeek = result;
        }
        calendarView.setup(YearMonth.now(), YearMonth.now(), vb.J0(daysOfWeek));

        // Change the month configuration in one batch, then rebuild the months once.
        InDateStyle inDateStyle = InDateStyle.ALL_MONTHS;
        OutDateStyle outDateStyle = calendarView.getOutDateStyle();
        calendarView.w = true;
        calendarView.setInDateStyle(inDateStyle);
        calendarView.setOutDateStyle(outDateStyle);
        calendarView.setMaxRowCount(1);
        calendarView.setHasBoundaries(false);
        calendarView.w = false;
        CalendarView.e(calendarView, null, 1, null);
    }
}
