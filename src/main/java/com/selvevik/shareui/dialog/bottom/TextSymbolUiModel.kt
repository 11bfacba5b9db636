/*
 * Wraps one reaction symbol string as a parcelable row item.
 */
package com.selvevik.shareui.dialog.bottom

import android.os.Parcelable
import com.selvevik.shareui.adapter.DisplayableItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TextSymbolUiModel(val symbol: String) : DisplayableItem, Parcelable {
    /**
     * The same symbol always gives the same id, so both count as one item.
     */
    override fun areItemsTheSame(): Long {
        return symbol.hashCode().toLong()
    }
}
