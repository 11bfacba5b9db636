/*
 * Fragment shortcuts that forward service start, stop, bind and unbind calls to the host Context
 * from requireContext, so each throws IllegalStateException while the fragment is not attached.
 */
package com.selvevik.shareui

import android.content.Intent
import android.content.ServiceConnection
import androidx.fragment.app.Fragment

fun Fragment.startService(intent: Intent) {
    requireContext().startService(intent)
}

fun Fragment.stopService(intent: Intent) {
    requireContext().stopService(intent)
}

fun Fragment.bindService(intent: Intent, serviceConnection: ServiceConnection, flags: Int) {
    requireContext().bindService(intent, serviceConnection, flags)
}

fun Fragment.unbindService(serviceConnection: ServiceConnection) =
    requireContext().unbindService(serviceConnection)
