// Stand-in for kizitonwose CalendarView 1.x (not served): how the last week row is filled.
package com.kizitonwose.calendarview.model;

public enum OutDateStyle { END_OF_ROW, END_OF_GRID, NONE }
