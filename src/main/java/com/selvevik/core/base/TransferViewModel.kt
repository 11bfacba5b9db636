/*
 * Holds one value set through setData and read through data or requireData.
 */
package com.selvevik.core.base

import androidx.lifecycle.ViewModel

/**
 * Carries one item from the screen that opens a dialog to the dialog, through the activity's
 * view model store.
 */
abstract class TransferViewModel<T> : ViewModel() {

    var data: T? = null

    /**
     * Without the JvmName, setData(T) would clash on the JVM with the data property's setter,
     * since both erase to setData(Object).
     */
    @JvmName("putData")
    fun setData(data: T) {
        this.data = data
    }

    /**
     * Throws when nothing was handed over before the dialog asked for it.
     */
    fun requireData(): T = data ?: throw IllegalStateException("${javaClass.simpleName} holds no data")
}
