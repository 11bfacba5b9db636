/*
 * The two ways a group call record arises: starting or joining.
 */
package com.selvevik.db.entity.voip

enum class VoIPGroupCallType {
    START, JOIN
}
