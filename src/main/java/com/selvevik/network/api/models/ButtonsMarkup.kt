/*
 * Moshi JSON model pairing a nested list of buttons with an optional callback state string.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonsMarkup(

    @Json(name = "buttons")
    var buttons: List<List<Button>>? = null,

    @Json(name = "callbackState")
    var callbackState: String? = null
) {


}
