/*
 * Holds rows of Button, each a list, plus optional callback state.
 */
package com.selvevik.db.entity.message

data class ButtonsMarkup(
    var buttons: List<List<Button>>? = null,
    var callbackState: String? = null
)
