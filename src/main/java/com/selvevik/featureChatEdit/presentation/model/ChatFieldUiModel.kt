/*
 * Wraps one form field's value with its error text and its valid, activated and focused flags,
 * which all default to false.
 */
package com.selvevik.featureChatEdit.presentation.model

import com.selvevik.shareui.StringResources
import com.selvevik.shareui.create

data class ChatFieldUiModel<out T>(
    val value: T,
    val valid: Boolean = false,
    val error: StringResources = "".create(),
    val activated: Boolean = false,
    val focused: Boolean = false,
)
