/*
 * Lists the three delivery states a message can be in: sending, sent or failed.
 */
package com.selvevik.featureMediaPreview.data

enum class MessageStatus {
    SENDING,
    SENT,
    FAILED
}
