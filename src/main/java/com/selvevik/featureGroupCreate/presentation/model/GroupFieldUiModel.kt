/*
 * Holds one form field's value with its validity, error text, activation and focus; each flag
 * starts false.
 */
package com.selvevik.featureGroupCreate.presentation.model

import com.selvevik.shareui.StringResources
import com.selvevik.shareui.create

data class GroupFieldUiModel<T>(
    val value: T,
    val valid: Boolean = false,
    val error: StringResources = "".create(),
    val activated: Boolean = false,
    val focused: Boolean = false
)
