/*
 * Declares one top-level string constant naming a view model scope.
 */
package com.selvevik.featureMediaPreview

const val MEDIA_PREVIEW_VIEW_MODEL_SCOPE: String = "media_preview_view_model_scope"
