/*
 * Group info message state; only type is required, description defaults to null and read flag to
 * true.
 */
package com.selvevik.featurechatinfo.presentation.model

data class GroupInfoMessageUiModel(
        val groupDescription: String? = null,
        val isGroupInfoMessageRead: Boolean = true,
        val type: Type
) {
    enum class Type { RANDOM, GENERAL, MY }
}
