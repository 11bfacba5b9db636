/*
 * The scope name is a constant so every caller that opens or finds this view model scope uses the
 * same key.
 */
package com.selvevik.featureSpaceSelector

const val SPACE_SELECTOR_VIEW_MODEL_SCOPE = "space_selector_view_model_scope"
