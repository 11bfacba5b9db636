/*
 * Reports app and device identity from the package manager and Build constants. Version lookups
 * query this app's own package info. If that package is not found, they log the error and return
 * fixed fallbacks.
 */
package com.selvevik.core.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import javax.inject.Inject

import timber.log.Timber

class DeviceInfo @Inject constructor(private val mContext: Context) : IDeviceInfo {

    override fun appVersion(): String {
        val version: String = try {
            mContext.packageManager.getPackageInfo(mContext.packageName, 0).versionName
        } catch (ex: PackageManager.NameNotFoundException) {
            Timber.e(ex)
            "1.0.1"
        }
        return version
    }

    override fun appCodeVersion(): Long? {
        val appCodeVersion: Long? = try {
            val info = mContext.packageManager.getPackageInfo(mContext.packageName, 0)
            // longVersionCode exists only from API 28, so older devices get the int versionCode
            // widened to Long.
            if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
        } catch (ex: PackageManager.NameNotFoundException) {
            Timber.e(ex)
            1L
        }
        return appCodeVersion
    }

    override fun device(): String {
        return Build.MODEL
    }

    override fun osVersion(): String {
        return Build.VERSION.RELEASE
    }

    override fun vendorId(): String {
        return Build.MANUFACTURER
    }

    /**
     * os and platform return constants that differ only in letter case.
     */
    override fun os(): String {
        return "Android"
    }

    override fun platform(): String {
        return "ANDROID"
    }
}
