/*
 * Logs each Permission result and passes it to the callback; errors and completion use the
 * inherited handling.
 */
package com.selvevik.core.permissions

import com.tbruyelle.rxpermissions2.Permission
import timber.log.Timber

class PermissionEachObserver(private val callback: (permission: Permission) -> Unit) : DefaultObserver<Permission>() {

    override fun onNext(result: Permission) {
        Timber.i("Permission results %s", result)
        callback(result)
    }

}
