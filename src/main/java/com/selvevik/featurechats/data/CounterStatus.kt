/*
 * Enumerates the values that ChatData and CounterDataModel hold in their status field.
 */
package com.selvevik.featurechats.data

enum class CounterStatus {
    SENDING,
    SENT,
    READ,
    FAILED,
    NONE
}
