// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.BasePickerView): a plain Dialog with a
// bar (cancel button tagged "cancel", title, confirm button tagged "submit") over single-choice
// columns (ListViews). A test drives it as a user would: pick rows with
// listView.performItemClick(null, position, position), then click the "submit" view, e.g.
// ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick().
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;

import java.util.List;

/**
 * Builds a Dialog with a bar of cancel, title and confirm buttons over a row of ListView columns,
 * unlike the library, which draws scrolling wheel views. Subclasses add columns with addColumn,
 * fill them with setColumnItems and track picks in onPick; confirm calls returnData and then
 * dismisses. Cancel only dismisses, and every dismissal reaches the dismiss listener with this
 * view. The column height is itemsVisibleCount rows, each the content text size in pixels times
 * one plus the line spacing multiplier: for example, 18sp at density 1 with 1.6 gives 46 px rows
 * and 322 px in total.
 */
public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final LinearLayout columns;
    protected final View submitView;
    private final Dialog dialog;
    private OnDismissListener onDismissListener;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        Context context = options.context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setTag("cancel");
        cancel.setText("取消");
        cancel.setTextColor(options.textColorCancel);
        cancel.setBackgroundColor(Color.TRANSPARENT);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(context);
        title.setText(options.textContentTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeTitle);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        Button submit = new Button(context);
        submit.setTag("submit");
        submit.setText("确定");
        submit.setTextColor(options.textColorConfirm);
        submit.setBackgroundColor(Color.TRANSPARENT);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        submitView = submit;
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar);

        columns = new LinearLayout(context);
        root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                itemHeight() * options.itemsVisibleCount));

        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) onDismissListener.onDismiss(this);
        });
        Window window = dialog.getWindow();
        if (!options.isDialog && window != null) {
            // Not in dialog mode: a full-width sheet at the bottom of the screen.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Reports the current choice to the builder's listener (confirm button). */
    protected abstract void returnData();

    private int itemHeight() {
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent,
                mPickerOptions.context.getResources().getDisplayMetrics());
        return (int) (textPx * (1 + mPickerOptions.lineSpacingMultiplier));
    }

    /** Adds a single-choice column; its clicks go to onPick(column, position). */
    protected ListView addColumn(String tag) {
        final ListView list = new ListView(mPickerOptions.context);
        list.setTag(tag);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setDivider(new ColorDrawable(mPickerOptions.dividerColor));
        list.setDividerHeight(1);
        list.setOnItemClickListener((parent, view, position, id) -> onPick(list, position));
        columns.addView(list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        return list;
    }

    protected abstract void onPick(ListView column, int position);

    /** Shows items (their toString) in a column and checks the given row. */
    protected void setColumnItems(final ListView list, List<String> items, int checked) {
        list.setAdapter(new ArrayAdapter<String>(mPickerOptions.context,
                android.R.layout.simple_list_item_single_choice, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent);
                row.setMinHeight(itemHeight());
                row.setTextColor(position == list.getCheckedItemPosition() ? mPickerOptions.textColorCenter : Color.GRAY);
                return row;
            }
        });
        checkRow(list, checked);
    }

    protected static void checkRow(ListView list, int position) {
        if (position >= 0 && position < list.getCount()) {
            list.setItemChecked(position, true);
            list.setSelection(position);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }
}
