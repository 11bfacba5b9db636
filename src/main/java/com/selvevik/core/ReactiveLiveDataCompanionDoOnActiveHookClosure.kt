/*
 * A LiveData that runs func on every activation, discards func's result and never sets a value.
 */
package com.selvevik.core

import androidx.lifecycle.LiveData

class ReactiveLiveDataCompanionDoOnActiveHookClosure<T>(private val func: () -> T) : LiveData<T>() {
    override fun onActive() {
        func()
    }
}
