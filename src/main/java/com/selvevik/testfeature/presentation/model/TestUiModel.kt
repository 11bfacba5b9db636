/*
 * Holds a title, message and date as ready-to-display strings.
 */
package com.selvevik.testfeature.presentation.model

data class TestUiModel(val title: String, val message: String, val date: String)
