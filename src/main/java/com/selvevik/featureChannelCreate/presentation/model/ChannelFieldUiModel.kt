/*
 * Wraps one form field's value with validation, error and interaction flags; a fresh field
 * defaults to invalid, inactive and unfocused.
 */
package com.selvevik.featureChannelCreate.presentation.model

import com.selvevik.shareui.StringResources
import com.selvevik.shareui.create

data class ChannelFieldUiModel<T>(
    val value: T,
    val valid: Boolean = false,
    val error: StringResources = "".create(),
    val activated: Boolean = false,
    val focused: Boolean = false
)
