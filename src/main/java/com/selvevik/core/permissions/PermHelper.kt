/*
 * Runs Android runtime permission requests through RxPermissions, bound to the Fragment or
 * FragmentActivity passed to a constructor. Each public request picks a fixed permission array
 * from the companion and hands it either to requestCommonPerm, which reports one Boolean for the
 * whole group, or to requestPerm, which reports each permission separately. Subscriptions are
 * collected in a CompositeDisposable so clear() can cancel the pending ones. After
 * destroyObjects() drops both held objects, every request does nothing and its callback never
 * runs.
 */
package com.selvevik.core.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PermHelper : AppPermissions {

    private var mCompositeDisposable: CompositeDisposable? = null
    private var mRxPermissions: RxPermissions? = null

    constructor(fragment: Fragment) {
        mCompositeDisposable = CompositeDisposable()
        mRxPermissions = RxPermissions(fragment)
    }

    constructor(activity: FragmentActivity) {
        mCompositeDisposable = CompositeDisposable()
        mRxPermissions = RxPermissions(activity)
    }

    override fun requestPermVoIP(callback: (granted: Boolean) -> Unit) {
        requestCommonPerm(PERM_VOIP, callback)
    }

    override fun requestPermCall(callback: (granted: Boolean) -> Unit) {
        requestCommonPerm(PERM_PHONE_CALL, callback)
    }

    override fun requestPermContacts(callback: (granted: Boolean) -> Unit) {
        requestCommonPerm(PERM_CONTACT_READ_WRITE, callback)
    }

    override fun requestPermStorage(callback: (granted: Boolean) -> Unit) {
        requestCommonPerm(PERM_STORAGE_READ_WRITE, callback)
    }

    override fun requestPermAudio(callback: (permission: Permission) -> Unit) {
        requestPerm(PERM_RECORD_AUDIO, callback)
    }

    override fun requestPermLocation(callback: (permission: Permission) -> Unit) {
        requestPerm(PERM_LOCATION_FINE, callback)
    }

    /**
     * Requests RECORD_AUDIO and CAMERA; the callback runs once for each of them.
     */
    override fun requestPermAudioAndVideo(callback: (permission: Permission) -> Unit) {
        requestPerm(PERM_RECORD_MICROPHONE + Manifest.permission.CAMERA, callback)
    }

    override fun requestPermCameraAndStorage(callback: (granted: Boolean) -> Unit) {
        requestCommonPerm(PERM_CAMERA_AND_STORAGE_READ_WRITE, callback)
    }

    /**
     * Disposes pending subscriptions but keeps the composite usable, so requests can still be made
     * afterwards.
     */
    override fun clear() {
        mCompositeDisposable?.clear()
    }

    override fun destroyObjects() {
        clear()
        mRxPermissions = null
        mCompositeDisposable = null
    }

    /**
     * requestEach emits one Permission for each requested name; the work is subscribed on a new
     * thread and results are delivered on the Android main thread.
     */
    private fun requestPerm(permissions: Array<String>, callback: (permission: Permission) -> Unit) {
        mRxPermissions?.let {
            it.requestEach(*permissions)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(PermissionEachObserver(callback))
                .addDisposable()
        }
    }

    /**
     * request emits a single Boolean that is true only when every permission in the array is
     * granted; for example, granting READ_CONTACTS but denying WRITE_CONTACTS gives false.
     */
    private fun requestCommonPerm(permissions: Array<String>, callback: (granted: Boolean) -> Unit) {
        mRxPermissions?.let {
            it.request(*permissions)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(PermissionMergeObserver(callback))
                .addDisposable()
        }
    }

    /**
     * Registers the subscription for later cancellation; once destroyObjects() has nulled the
     * composite, the subscription is no longer tracked.
     */
    private fun Disposable.addDisposable() {
        mCompositeDisposable?.add(this)
    }

    /**
     * Asks the platform whether to show a rationale before asking again; only READ_CONTACTS is
     * checked.
     */
    fun shouldShowRequestPermissionRationaleForContacts(activity: Activity): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CONTACTS)

    companion object {
        private val PERM_VOIP = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
        private val PERM_PHONE_CALL = arrayOf(Manifest.permission.CALL_PHONE)
        private val PERM_CONTACT_READ_WRITE = arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        private val PERM_CAMERA_AND_STORAGE_READ_WRITE = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        private val PERM_STORAGE_READ_WRITE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        private val PERM_RECORD_AUDIO = arrayOf(Manifest.permission.RECORD_AUDIO)
        private val PERM_LOCATION_FINE = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        private val PERM_RECORD_MICROPHONE = arrayOf(Manifest.permission.RECORD_AUDIO)

        // Matches the first contacts entry, READ_CONTACTS, ignoring case, and requires it to be
        // granted, which fits Permission values delivered one at a time.
        fun checkPermContactsRead(permission: Permission): Boolean =
            PERM_CONTACT_READ_WRITE.first().equals(permission.name, ignoreCase = true) && permission.granted

        // Same check against the last entry, WRITE_CONTACTS.
        fun checkPermContactsWrite(permission: Permission): Boolean =
            PERM_CONTACT_READ_WRITE.last().equals(permission.name, ignoreCase = true) && permission.granted

        // A null context makes the comparison null == PERMISSION_GRANTED, so the result is false.
        fun checkPermission(context: Context?, permission: String): Boolean =
            context?.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }
}
