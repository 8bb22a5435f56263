// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): one column per shown
// field, tagged "year", "month", "day", "hour", "min", "second" (row 0 is the first value: the start
// year, month 1, day 1, hour/minute/second 0). The date stays inside the range; confirm ("submit")
// passes it to OnTimeSelectListener.onTimeSelect. See BasePickerView for how a test drives it.
package com.bigkoo.pickerview.view;

import android.widget.ListView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Edits a clone of the given date, or of now, and keeps it clamped between the start and end
 * dates. Year rows run from the start year to the end year, by default 1900 to 2100. Fields with
 * no column keep their value from that date. Each pick sets one field, clamps, refills the day
 * column for the new month length and rechecks the row of every shown field.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] TAGS = {"year", "month", "day", "hour", "min", "second"};

    private final ListView[] fieldColumns = new ListView[6];
    private final Calendar current;
    private final int startYear;
    private final int endYear;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        current = (Calendar) (pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance()).clone();
        startYear = pickerOptions.startDate != null ? pickerOptions.startDate.get(Calendar.YEAR) : 1900;
        endYear = pickerOptions.endDate != null ? pickerOptions.endDate.get(Calendar.YEAR) : 2100;
        clampToRange();
        for (int i = 0; i < 6; i++) {
            if (pickerOptions.type[i]) fieldColumns[i] = addColumn(TAGS[i]);
        }
        for (int i = 0; i < 6; i++) fill(i);
    }

    private int first(int field) {
        return field == 0 ? startYear : field <= 2 ? 1 : 0;
    }

    private int count(int field) {
        switch (field) {
            case 0: return endYear - startYear + 1;
            case 1: return 12;
            case 2: return current.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3: return 24;
            default: return 60;
        }
    }

    private int value(int field) {
        return field == 1 ? current.get(Calendar.MONTH) + 1 : current.get(FIELDS[field]);
    }

    private void fill(int field) {
        ListView column = fieldColumns[field];
        if (column == null) return;
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count(field); i++) texts.add((first(field) + i) + mPickerOptions.labels[field]);
        setColumnItems(column, texts, value(field) - first(field));
    }

    @Override
    protected void onPick(ListView column, int position) {
        int field = 0;
        while (fieldColumns[field] != column) field++;
        int picked = first(field) + position;
        if (field <= 1) {
            // keep the day inside the new month, e.g. 31 March -> February gives the 28th/29th
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(FIELDS[field], field == 1 ? picked - 1 : picked);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(FIELDS[field], picked);
        }
        clampToRange();
        fill(2);
        for (int i = 0; i < 6; i++) {
            if (fieldColumns[i] != null) checkRow(fieldColumns[i], value(i) - first(i));
        }
    }

    private void clampToRange() {
        if (mPickerOptions.startDate != null && current.before(mPickerOptions.startDate)) {
            current.setTimeInMillis(mPickerOptions.startDate.getTimeInMillis());
        }
        if (mPickerOptions.endDate != null && current.after(mPickerOptions.endDate)) {
            current.setTimeInMillis(mPickerOptions.endDate.getTimeInMillis());
        }
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), submitView);
        }
    }
}
