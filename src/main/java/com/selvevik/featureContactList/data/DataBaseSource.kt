/*
 * Abstracts database lookups for the contact list data layer.
 */
package com.selvevik.featureContactList.data

internal interface DataBaseSource {
    fun getP2pGroupIdByUserId(userId: Long) : Long?
}
