/*
 * Function object for the member mention bind callback that ignores the list it gets and does
 * nothing.
 */
package com.selvevik.featuremessages.presentation

object ChannelMemberMentionBindNoOp : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        // No op
    }
}
