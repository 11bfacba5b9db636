/*
 * Immutable data class carrying one string value, temp, compared by value.
 */
package com.selvevik.feature.account.create.presentation.model

data class UiModel(
    val temp: String
)
