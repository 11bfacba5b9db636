/*
 * Results of validatePhoneNumber: ERROR means unparseable input, INVALID a failed check.
 */
package com.selvevik.core.utils

enum class PhoneParseResult {
    VALID, INVALID, ERROR
}
