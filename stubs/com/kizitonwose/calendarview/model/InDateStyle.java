// Stand-in for kizitonwose CalendarView 1.x (not served): which months show the days of the previous month.
package com.kizitonwose.calendarview.model;

public enum InDateStyle { ALL_MONTHS, FIRST_MONTH, NONE }
