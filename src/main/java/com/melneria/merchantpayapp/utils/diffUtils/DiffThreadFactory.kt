/*
 * Creates non-daemon, normal-priority threads for diff work. They go in the security manager's
 * thread group when one is installed, else in the creating thread's group.
 */
package com.melneria.merchantpayapp.utils.diffUtils

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class DiffThreadFactory : ThreadFactory {
    var group: ThreadGroup? = null
    var namePrefix: String? = null

    init {
        group = if (System.getSecurityManager() != null)
            System.getSecurityManager()!!.threadGroup
        else
            Thread.currentThread().threadGroup
        // Each factory takes the next pool number once, so all its threads share one name, such as
        // "diff-pool-1".
        namePrefix = "diff-pool-" +
                poolNumber.andIncrement
    }

    override fun newThread(runnable: Runnable): Thread {
        // A stack size of 0 leaves the JVM default.
        val t = Thread(
            group, runnable,
            namePrefix,
            0
        )
        if (t.isDaemon) t.isDaemon = false
        if (t.priority != Thread.NORM_PRIORITY) t.priority = Thread.NORM_PRIORITY
        return t
    }

    companion object {
        private val poolNumber = AtomicInteger(1)
    }
}
