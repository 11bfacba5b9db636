/*
 * Immutable pair of an integer offset and a mention string, compared by value.
 */
package com.selvevik.featureInput.data.model

data class CurrentMentionData(val offset: Int, val mention: String)
