/*
 * Declares permission requests that answer through callbacks: some pass one combined granted flag
 * for a whole group, others pass a Permission result so the caller can inspect each permission's
 * name and grant state.
 */
package com.selvevik.core.permissions

import com.tbruyelle.rxpermissions2.Permission

interface IAppPermissions {

    fun requestPermVoIP(callback: (granted: Boolean) -> Unit)

    fun requestPermCall(callback: (granted: Boolean) -> Unit)

    fun requestPermContacts(callback: (granted: Boolean) -> Unit)

    fun requestPermStorage(callback: (granted: Boolean) -> Unit)

    fun requestPermAudio(callback: (permission: Permission) -> Unit)

    fun requestPermLocation(callback: (permission: Permission) -> Unit)

    fun requestPermAudioAndVideo(callback: (permission: Permission) -> Unit)

    fun requestPermCameraAndStorage(callback: (granted: Boolean) -> Unit)
}
