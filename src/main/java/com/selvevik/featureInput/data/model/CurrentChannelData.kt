/*
 * Immutable pair of an integer offset and a channel string, compared by value.
 */
package com.selvevik.featureInput.data.model

data class CurrentChannelData(val offset: Int, val channel: String)
