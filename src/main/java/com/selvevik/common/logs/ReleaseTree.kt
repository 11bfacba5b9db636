/*
 * Timber calls isLoggable before log, so anything below WARN is dropped there. A tag given through
 * Timber takes precedence over the package name, and Log.println writes the message at its own
 * priority.
 */
package com.selvevik.common.logs

import android.content.Context
import android.util.Log
import timber.log.Timber

/**
 * Release logging: only warnings and errors reach the log, tagged with the application's package.
 */
class ReleaseTree(context: Context) : Timber.Tree() {

    private val tag: String = context.packageName

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag ?: this.tag, message)
    }
}
