/*
 * Logs the combined granted flag and passes it to the callback; other events use the inherited
 * handling.
 */
package com.selvevik.core.permissions

import timber.log.Timber

class PermissionMergeObserver(private val callback: (granted: Boolean) -> Unit) : DefaultObserver<Boolean>() {

    override fun onNext(result: Boolean) {
        Timber.i("Permission results %s", result)
        callback(result)
    }

}
