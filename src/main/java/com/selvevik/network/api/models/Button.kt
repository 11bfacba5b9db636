/*
 * Moshi JSON model of a button: the name is required, while callback data, color and URL may each
 * be absent and default to null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Button(

    @Json(name = "name")
    var name: String,

    @Json(name = "callbackData")
    var callbackData: String? = null,

    @Json(name = "color")
    var color: ColorEnum? = null,

    @Json(name = "url")
    var url: String? = null
) {

    /**
     * The button's color style.
     */
    @JsonClass(generateAdapter = false)
    enum class ColorEnum(val value: String) {
        /**
         * The value string repeats each constant's Json name, and Moshi's standard enum adapter
         * rejects any unknown color string.
         */
        @Json(name = "SUCCESS") SUCCESS("SUCCESS"), @Json(name = "WARNING") WARNING("WARNING"), @Json(name = "ERROR") ERROR(
            "ERROR"
        ),
        @Json(name = "DEFAULT") DEFAULT("DEFAULT");
    }

}
