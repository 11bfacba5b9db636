/*
 * Observer whose onChanged ignores every value it receives.
 */
package com.selvevik.core

import androidx.lifecycle.Observer

internal object ReactiveLiveDataCompanionDoOnActiveClosure2 : Observer<Any?> {
    override fun onChanged(o: Any?) {
    }
}
