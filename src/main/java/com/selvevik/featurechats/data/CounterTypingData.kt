/*
 * Pairs a typing flag with a list of user names; CounterDataModel holds it as a nullable field.
 */
package com.selvevik.featurechats.data

data class CounterTypingData(
    val isTyping: Boolean,
    val usersNames: List<String>
)
