/*
 * Delivery methods for a code, where each value string equals its constant name.
 */
package com.selvevik.feature.auth.data.model

enum class SendCodeMethodData(val value: String) {
    CHAT("CHAT"),
    SMS("SMS")
}
