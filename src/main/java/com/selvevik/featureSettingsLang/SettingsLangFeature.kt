/*
 * Declares one top-level string constant visible across this package.
 */
package com.selvevik.featureSettingsLang

const val SETTINGS_LANG_VIEW_MODEL_SCOPE = "settings_lang_view_model_scope"
