/*
 * Holds the keys of the message action rows in the bottom dialog. The item classes put them into
 * SelectableItem.key.
 */
package com.selvevik.featuremessages.ui.component.dialog

const val KEY_DELETE_MESSAGE = "key_delete_message"
const val KEY_EDIT_MESSAGE = "key_edit_message"
const val KEY_FORWARD_MESSAGE = "key_forward_message"
const val KEY_PIN_MESSAGE = "key_pin_message"
const val KEY_REPLY_MESSAGE = "key_reply_message"
const val KEY_RESEND_MESSAGE = "key_resend_message"
const val KEY_UNPIN_MESSAGE = "key_unpin_message"
