// Stand-in for kizitonwose CalendarView 1.x (not served): one day cell.
package com.kizitonwose.calendarview.model;

import java.time.LocalDate;

public final class CalendarDay {
    private final LocalDate date;
    /**
     * The library marks this with a DayOwner value, not a boolean.
     */
    private final boolean inMonth;

    public CalendarDay(LocalDate date, boolean inMonth) {
        this.date = date;
        this.inMonth = inMonth;
    }

    public LocalDate getDate() {
        return date;
    }

    public int getDay() {
        return date.getDayOfMonth();
    }

    /** False for the leading and trailing days of the neighbouring months. */
    public boolean isInMonth() {
        return inMonth;
    }
}
