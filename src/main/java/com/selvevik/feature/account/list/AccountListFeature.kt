/*
 * Names the sub-scope that the account list fragment opens for its view model.
 */
package com.selvevik.feature.account.list

const val ACCOUNT_LIST_VIEW_MODEL_SCOPE = "account_list_view_model_scope"
