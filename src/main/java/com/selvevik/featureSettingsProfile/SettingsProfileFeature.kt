/*
 * Holds the string constant that names the settings profile view model scope.
 */
package com.selvevik.featureSettingsProfile

const val SETTINGS_PROFILE_VIEW_MODEL_SCOPE = "settings_profile_view_model_scope"
