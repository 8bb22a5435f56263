// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnDismissListener): the picker closed
// (confirmed or cancelled); o is the picker view.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
