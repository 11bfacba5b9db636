/*
 * String key naming the scope for the sessions view model.
 */
package com.selvevik.featureSettingsSessions

const val SETTINGS_SESSIONS_VIEW_MODEL_SCOPE = "settings_sessions_view_model_scope"
