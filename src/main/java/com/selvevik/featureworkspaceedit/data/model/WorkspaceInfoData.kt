/*
 * Holds workspace info read locally, and only the title is guaranteed non-null.
 */
package com.selvevik.featureworkspaceedit.data.model

data class WorkspaceInfoData(
    val title: String,
    val description: String?,
    val image: String?
)
