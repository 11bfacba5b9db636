/*
 * Holds one profile form field's original value, current value, validation and focus state.
 */
package com.selvevik.featureSettingsProfile.presentation.model

import com.selvevik.shareui.StringResources
import com.selvevik.shareui.StringResources.Companion.create

/**
 * changed is computed only at construction; copy() keeps the old flag unless it is passed
 * explicitly.
 */
data class AccountFieldUiModel<T>(
    val originValue: T?,
    val value: T?,
    val valid: Boolean = false,
    val error: StringResources = create(""),
    val activated: Boolean = false,
    val focused: Boolean = false,
    val changed: Boolean = value != originValue
)
