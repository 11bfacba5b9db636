/*
 * Immutable UI model holding a title, a message and a date as text.
 */
package com.selvevik.featuretest2.presentation.model

data class TestUiModel(
    val title : String,
    val message : String,
    val date : String
)
