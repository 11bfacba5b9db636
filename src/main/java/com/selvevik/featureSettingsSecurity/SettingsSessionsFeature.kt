/*
 * Declares a compile-time string constant shared across this package.
 */
package com.selvevik.featureSettingsSecurity

const val SETTINGS_SECURITY_VIEW_MODEL_SCOPE = "settings_security_view_model_scope"
