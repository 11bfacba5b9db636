/*
 * Declares the string keys that identify each selectable profile action, in three groups: contact
 * actions, workspace administration, and channel membership. Each item class passes one of them as
 * the first SelectableItem argument.
 */
package com.selvevik.featureProfile.presentation.items

const val KEY_EMAIL = "key_email"
const val KEY_CALL = "key_call"
const val KEY_COPY = "key_copy"

const val KEY_MAKE_WORKSPACE_ADMIN = "key_make_workspace_admin"
const val KEY_SEND_ACTIVATE_LINK = "key_send_activate_link"
const val KEY_REMOVE_FROM_WORKSPACE_ADMINS = "key_remove_from_workspace_admins"
const val KEY_DEACTIVATE_ACCOUNT = "key_deactivate_account"

const val KEY_MAKE_CHANNEL_ADMIN = "key_make_channel_admin"
const val KEY_REMOVE_FROM_CHANNEL = "key_remove_from_channel"
const val KEY_RESTORE_IN_CHANNEL = "key_restore_in_channel"
const val KEY_REMOVE_FROM_CHANNEL_ADMINS = "key_remove_from_channel_admins"
const val KEY_REMOVE_FROM_BLACK_LIST = "key_remove_from_black_list"
