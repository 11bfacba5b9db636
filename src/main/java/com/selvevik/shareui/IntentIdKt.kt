@file:JvmName("IntentIdKt")

package com.selvevik.shareui

/**
 * Extra keys for passing an IntentId; the key selects notification or share handling.
 */
const val INTENT_ID = "INTENT_ID"

/**
 * An event triggered by an user by clicking on a notification.
 */
const val INTENT_ID_NOTIFICATION = "INTENT_ID_NOTIFICATION"

/**
 * An event triggered by an user by sharing something with a supported content-type.
 */
const val INTENT_ID_SHARE = "INTENT_ID_SHARE"
