/*
 * Holds the scope name string for the account-create view model.
 */
package com.selvevik.feature.account.create

const val ACCOUNT_CREATE_VIEW_MODEL_SCOPE = "account_create_view_model_scope"
