/*
 * Declares the string names of the gallery view-model scopes, one per screen area, shared by code
 * that opens or looks up those scopes.
 */
package com.selvevik.featureGallery

const val GALLERY_VIEW_MODEL_SCOPE = "gallery_view_model_scope"
const val WORKSPACE_SELECTOR_VIEW_MODEL_SCOPE = "WORKSPACE_SELECTOR_VIEW_MODEL_SCOPE"
const val IMAGE_SELECTOR_VIEW_MODEL_SCOPE = "image_selector_view_model_scope"
const val PHOTO_VIEW_MODEL_SCOPE = "photo_view_model_scope"
const val MEDIA_DETAILS_VIEW_MODEL_SCOPE = "media_details_view_model_scope"
