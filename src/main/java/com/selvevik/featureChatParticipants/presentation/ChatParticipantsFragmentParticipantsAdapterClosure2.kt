/*
 * Builds a paged adapter for a ChatParticipantsFragment's participants list, using
 * DefaultDiffUtilEquals for item comparison and a single participantsAdapterDelegate fed the
 * fragment's image displayer delegates plus two closures.
 */
package com.selvevik.featureChatParticipants.presentation

import com.selvevik.shareui.adapter.DefaultDiffUtilEquals
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.PagingDataDelegationAdapter

internal class ChatParticipantsFragmentParticipantsAdapterClosure2(val fragment: ChatParticipantsFragment):
    () -> PagingDataDelegationAdapter<DisplayableItem> {

    /**
     * Each call creates a new adapter. Both closures receive this instance, so they can reach the
     * fragment through its public property.
     */
    override fun invoke(): PagingDataDelegationAdapter<DisplayableItem> =
        PagingDataDelegationAdapter(
            DefaultDiffUtilEquals(),
            participantsAdapterDelegate(
                fragment.imagesDisplayerDelegates,
                ChatParticipantsFragmentParticipantsAdapterClosure2x1(this),
                ChatParticipantsFragmentParticipantsAdapterClosure2x2(this)
            )
        )
}
