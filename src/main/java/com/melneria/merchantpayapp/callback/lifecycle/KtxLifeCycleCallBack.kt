/*
 * Keeps KtxActivityManger's list in step with the system. An activity is pushed when it is created
 * and removed when it is destroyed, so the list holds it between those two callbacks.
 */
package com.melneria.merchantpayapp.callback.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Feeds KtxActivityManger's stack from the activity lifecycle.
 */
class KtxLifeCycleCallBack : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        KtxActivityManger.pushActivity(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        KtxActivityManger.popActivity(activity)
    }

    /**
     * The other lifecycle events leave the stack unchanged.
     */
    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
