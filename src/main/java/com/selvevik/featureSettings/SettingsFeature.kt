/*
 * Shared constant naming the settings view-model scope, so each caller uses one string.
 */
package com.selvevik.featureSettings

const val SETTINGS_VIEW_MODEL_SCOPE = "settings_view_model"
