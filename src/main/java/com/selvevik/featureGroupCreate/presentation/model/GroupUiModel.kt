/*
 * Group form state whose validity depends only on the name field.
 */
package com.selvevik.featureGroupCreate.presentation.model

data class GroupUiModel(
    var name: GroupFieldUiModel<String>
) {
    val isValid: Boolean get() = name.valid
}
