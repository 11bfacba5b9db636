/*
 * Abstracts app version and device identity queries, implemented by DeviceInfo.
 */
package com.selvevik.core.utils

interface IDeviceInfo {
    fun appVersion(): String?
    fun appCodeVersion(): Long?
    fun device(): String?
    fun osVersion(): String?
    fun vendorId(): String?
    fun os(): String?
    fun platform(): String?
}
