/*
 * A LiveData that runs func each time it becomes inactive and discards func's result.
 */
package com.selvevik.core

import androidx.lifecycle.LiveData

class ReactiveLiveDataCompanionDoOnInactiveHookClosure<T>(private val func: () -> T) : LiveData<T>() {
    override fun onInactive() {
        func()
    }
}
