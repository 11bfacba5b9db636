/*
 * Holds one list entry: an id from the companion constants, a label resource and a drawable id.
 */
package com.selvevik.featureSettingsSecurity.data.model

import com.selvevik.shareui.StringResources

data class ItemDataModel (
    val id: Long,
    val str: StringResources,
    val img: Int
) {
    companion object {
        const val ACTIVE_SESSIONS: Long = 0
        const val BLACK_LIST: Long = 1
    }
}
