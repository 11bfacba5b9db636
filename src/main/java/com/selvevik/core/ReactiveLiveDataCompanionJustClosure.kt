/*
 * A LiveData that holds initialValue from construction, so each observer receives that value when
 * it becomes active.
 */
package com.selvevik.core

import androidx.lifecycle.LiveData

class ReactiveLiveDataCompanionJustClosure<T>(initialValue: T) : LiveData<T>() {
    init {
        value = initialValue
    }
}
