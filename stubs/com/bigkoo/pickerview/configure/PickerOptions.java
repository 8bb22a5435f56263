// Stand-in for Android-PickerView (com.bigkoo.pickerview.configure.PickerOptions): what a builder
// collects for its picker view.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public String textContentTitle = "";
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public int textColorCancel = 0xFF057DFF;
    public int textColorConfirm = 0xFF057DFF;
    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 7;
    public boolean cancelable = true;
    public boolean isDialog;

    // time picker: shown fields (year, month, day, hour, minute, second), their labels, range, start
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar startDate;
    public Calendar endDate;
    public Calendar date;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
