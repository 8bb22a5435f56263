package com.melneria.merchantpayapp.callback.lifecycle

import android.app.Activity
import com.melneria.merchantpayapp.ui.home.MainActivity

/**
 * Stack of the live activities, oldest first, kept by KtxLifeCycleCallBack.
 */
object KtxActivityManger {

    private val activities = mutableListOf<Activity>()

    fun pushActivity(activity: Activity) {
        activities.remove(activity)
        activities.add(activity)
    }

    fun popActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun finishActivity(activity: Activity) {
        activities.remove(activity)
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

    /**
     * Finishes every live activity of this class.
     */
    fun finishActivity(cls: Class<*>) {
        activities.filter { it.javaClass == cls }.forEach { finishActivity(it) }
    }

    /**
     * Finishes the most recently created live activity.
     */
    fun finishCurrentActivity() {
        activities.lastOrNull()?.let { finishActivity(it) }
    }

    fun finishAllActivity() {
        activities.toList().forEach { finishActivity(it) }
    }

    /**
     * Finishes every activity above the home screen (MainActivity); nothing if it is not open.
     */
    fun returnHomeActivity() {
        val home = activities.indexOfLast { it is MainActivity }
        if (home >= 0) {
            activities.drop(home + 1).forEach { finishActivity(it) }
        }
    }
}
