/*
 * Declares the name constant for the group creation view model scope.
 */
package com.selvevik.featureGroupCreate

const val GROUP_CREATE_VIEW_MODEL_SCOPE = "group_create_view_model_scope"
