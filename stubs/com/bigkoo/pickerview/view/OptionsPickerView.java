// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): up to three linked
// option columns tagged "options1", "options2", "options3" (the second shows the list of the first
// column's choice, the third that of the first two). Confirm ("submit") passes the chosen indices
// to OnOptionsSelectListener.onOptionsSelect. See BasePickerView for how a test drives it.
package com.bigkoo.pickerview.view;

import android.widget.ListView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the chosen index of each column. A pick in column one resets the other two indices to 0
 * and reloads columns two and three, and a pick in column two resets the third. refresh looks
 * lists up through at(), which gives null, and so an empty column, for an index out of range. Rows
 * show String.valueOf of each item, and confirm reports the three indices.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private List<? extends T> options1Items;
    private List<? extends List<? extends T>> options2Items;
    private List<? extends List<? extends List<? extends T>>> options3Items;
    private ListView column1;
    private ListView column2;
    private ListView column3;
    private int option1;
    private int option2;
    private int option3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<? extends T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        columns.removeAllViews();
        column1 = addColumn("options1");
        column2 = options2Items == null ? null : addColumn("options2");
        column3 = options3Items == null ? null : addColumn("options3");
        refresh(1);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        if (column1 != null) refresh(1);
    }

    /** Fills the columns from number `from` on with the lists for the current choice. */
    private void refresh(int from) {
        if (from <= 1) setColumnItems(column1, texts(options1Items), option1);
        else checkRow(column1, option1);
        if (column2 != null) {
            if (from <= 2) setColumnItems(column2, texts(at(options2Items, option1)), option2);
            else checkRow(column2, option2);
        }
        if (column3 != null) {
            setColumnItems(column3, texts(at(at(options3Items, option1), option2)), option3);
        }
    }

    @Override
    protected void onPick(ListView column, int position) {
        if (column == column1) {
            option1 = position;
            option2 = 0;
            option3 = 0;
            refresh(2);
        } else if (column == column2) {
            option2 = position;
            option3 = 0;
            refresh(3);
        } else {
            option3 = position;
        }
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(option1, option2, option3, submitView);
        }
    }

    private static <E> E at(List<? extends E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static List<String> texts(List<?> items) {
        if (items == null) return Collections.emptyList();
        List<String> texts = new ArrayList<>();
        for (Object item : items) texts.add(String.valueOf(item));
        return texts;
    }
}
