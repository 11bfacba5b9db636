/*
 * Pairs a nullable localUrl with a nullable progress value, which video items receive through a
 * Flowable.
 */
package com.selvevik.featureMediaPreview.presentation.model

data class ProgressUiModel(
    val localUrl : String?,
    val progress: Float?
)
