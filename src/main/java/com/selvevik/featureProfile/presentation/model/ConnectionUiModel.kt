/*
 * Holds two flags for the profile connection section.
 */
package com.selvevik.featureProfile.presentation.model

data class ConnectionUiModel(
    val textItem: Boolean,
    val addItem: Boolean
)
