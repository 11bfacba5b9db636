/*
 * Holds one item's title, message and date as ready-to-show strings, compared by value.
 */
package com.selvevik.featuretest3.presentation.model

data class TestUiModel(
    val title: String,
    val message: String,
    val date: String
)
