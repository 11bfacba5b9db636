/*
 * Defines a single top-level string constant that code can share as a scope name key.
 */
package com.selvevik.featureProfile

const val PROFILE_VIEW_MODEL_SCOPE = "profile_view_model_scope"
