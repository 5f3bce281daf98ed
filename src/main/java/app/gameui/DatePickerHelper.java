/*
 * Builds the text for a date picked in a date picker dialog as year-month-day, with month and day
 * padded to two digits, and writes it into the shared static display TextView, which must be set
 * before a date is picked.
 */
package app.gameui;

import strings.StringUtils;

public final class DatePickerHelper implements android.app.DatePickerDialog.OnDateSetListener {
    public static android.widget.TextView display;
    public static android.content.Context context;
    public static java.util.Calendar calendar;
    public static android.app.DatePickerDialog dialog;

    public DatePickerHelper() {
    }

    @Override
    public final void onDateSet(android.widget.DatePicker datePicker, int year, int month, int day) {
        String dateStr = year + "-";
        // The picker's months are zero-based, so month 8 is shown as 09, and day 9 as 09.
        int displayMonth = month + 1;
        if (displayMonth < 10) {
            dateStr += StringUtils.concat("0", displayMonth);
        } else {
            dateStr += displayMonth;
        }
        dateStr += "-";
        if (day < 10) {
            dateStr += StringUtils.concat("0", day);
        } else {
            dateStr += day;
        }
        display.setText(dateStr);
    }
}
