/*
 * Pairs a group id with a user id as one value.
 */
package com.selvevik.sseprocessor.data.model

data class Typing (
        val groupId: Long,
        val userId: Long
)
