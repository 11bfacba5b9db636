package com.selvevik.shareui.dialog.bottom

import android.os.Parcelable
import com.selvevik.shareui.StringResources
import kotlinx.android.parcel.Parcelize

/**
 * Model of selectable item
 *
 * @param key String - should not collide with other
 * @param iconRes Int? - resource of drawable icon which will be shown at the start of title
 * @param title StringResource - title of item
 * @param iconColor Int? - icon color
 * @param textColor Int? - text color
 */
@Parcelize
data class SelectableItem(
    val key: String = "",
    val iconRes: Int?,
    val title: StringResources,
    val iconColor: Int? = null,
    val textColor: Int? = null
) : Parcelable
