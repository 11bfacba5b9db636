/*
 * Direction of a one-to-one call: incoming or outgoing.
 */
package com.selvevik.db.entity.voip

enum class VoIPP2PCallType {
    INCOMING, OUTGOING
}
