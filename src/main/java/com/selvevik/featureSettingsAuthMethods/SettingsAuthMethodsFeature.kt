/*
 * String names for five view model scopes of the auth methods settings feature; each value is the
 * constant's own name in lower case, so each scope name is distinct.
 */
package com.selvevik.featureSettingsAuthMethods

const val SETTINGS_EMAIL_AUTH_METHOD_VIEW_MODEL_SCOPE =
    "settings_email_auth_method_view_model_scope"

const val SETTINGS_PHONE_AUTH_METHOD_VIEW_MODEL_SCOPE =
    "settings_phone_auth_method_view_model_scope"

const val SETTINGS_AUTH_METHOD_CODE_VIEW_MODEL_SCOPE =
    "settings_auth_method_code_view_model_scope"

const val SETTINGS_AUTH_METHODS_LIST_VIEW_MODEL_SCOPE =
    "settings_auth_methods_list_view_model_scope"

const val SETTINGS_AUTH_METHODS_VIEW_MODEL_SCOPE =
    "settings_auth_methods_view_model_scope"
