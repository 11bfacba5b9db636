/*
 * String keys that identify the call, copy and email sheet options.
 */
package com.selvevik.core.dialogitems

const val KEY_CALL = "key_call"
const val KEY_COPY = "key_copy"
const val KEY_EMAIL = "key_email"
