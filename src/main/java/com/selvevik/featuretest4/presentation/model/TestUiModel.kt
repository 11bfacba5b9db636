/*
 * Immutable holder of three display strings, with generated equality and copy.
 */
package com.selvevik.featuretest4.presentation.model

data class TestUiModel(
    val title: String,
    val message: String,
    val date: String
)
