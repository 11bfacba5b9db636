/*
 * Holds the string key naming the contact list view model scope.
 */
package com.selvevik.featureContactList

const val CONTACT_LIST_VIEW_MODEL_SCOPE = "contact_list_view_model_scope"
