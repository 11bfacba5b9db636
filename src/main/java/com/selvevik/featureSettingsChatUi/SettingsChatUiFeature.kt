/*
 * Names the child scope that holds this screen's module and ViewModel binding.
 */
package com.selvevik.featureSettingsChatUi

const val SETTINGS_CHAT_UI_VIEW_MODEL_SCOPE = "settings_chat_ui_view_model_scope"
