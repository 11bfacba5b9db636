/*
 * Describes one mutable button with a label and optional callback data, colour and URL.
 */
package com.selvevik.db.entity.message

data class Button(
    var name: String,
    var callbackData: String? = null,
    var color: ColorEnum? = null,
    var url: String? = null
) {
    enum class ColorEnum {
        SUCCESS,
        WARNING,
        ERROR,
        DEFAULT
    }
}
