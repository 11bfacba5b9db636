/*
 * Carries one language entry from the repository, with its selection flag.
 */
package com.selvevik.featureSettingsLang.data.model

data class LangDataModel(
    val code: String,
    val displayByLang: String,
    val display: String,
    val selected: Boolean
)
