/*
 * Holds the scope name under which the contact-add view model is injected.
 */
package com.selvevik.featureContactsAdd

internal const val CONTACT_ADD_VIEW_MODEL_SCOPE = "contact_add_view_model_scope"
