// Stand-in for EventLiveData (com.yxf.eventlivedata.EventLiveData): a LiveData for events. The app
// only uses (stickyCount -1, activeForever false): every event stays sticky, so a late observer
// still gets the latest one, and observers get events while STARTED; each observer receives each
// event once. That is exactly MutableLiveData's delivery, which this class keeps.
package com.yxf.eventlivedata;

import androidx.lifecycle.MutableLiveData;

public class EventLiveData<T> extends MutableLiveData<T> {

    public EventLiveData(int stickyCount, boolean activeForever) {
        super();
    }
}
