/*
 * Describes a system message through nullable slots for different event kinds, each defaulting to
 * null, plus an optional list of string arguments.
 */
package com.selvevik.db.entity.message.system

data class MessageSystem(
    val groupCall: MessageSystemCall? = null,
    val groupCreate: MessageSystemCreate? = null,
    val groupRename: MessageSystemRename? = null,
    val messagePin: MessageSystemPin? = null,
    val messageSystemUnpin: MessageSystemUnpin? = null,
    val participantAdd: MessageSystemAdd? = null,
    val participantJoin: MessageSystemJoin? = null,
    val participantLeave: MessageSystemLeave? = null,
    val participantRemove: MessageSystemRemove? = null,
    val argString: List<String>? = null
) {

    /**
     * A null argString gives an empty array, so callers always get a non-null array.
     */
    fun getArgsArray(): Array<String> {
        return argString?.toTypedArray() ?: emptyList<String>().toTypedArray()
    }
}
