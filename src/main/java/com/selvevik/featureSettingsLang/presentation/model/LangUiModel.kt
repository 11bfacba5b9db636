/*
 * Immutable UI state for one language entry, built from LangDataModel by LangUiMapper.
 */
package com.selvevik.featureSettingsLang.presentation.model

data class LangUiModel(
    val code: String,
    val displayByLang: String,
    val display: String,
    val selected: Boolean,
)
