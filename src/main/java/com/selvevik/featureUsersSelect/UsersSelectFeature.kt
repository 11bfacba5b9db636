/*
 * Declares the name of the users-select view model scope as a compile-time constant.
 */
package com.selvevik.featureUsersSelect

const val USERS_SELECT_VIEW_MODEL_SCOPE = "users_select_view_model_scope"
