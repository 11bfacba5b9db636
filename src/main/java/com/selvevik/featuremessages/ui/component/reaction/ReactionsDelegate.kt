/*
 * Provides adapter delegates for the reactions row under a message: one left-aligned for other
 * users' messages, one right-aligned for the user's own. Each sets padding and gravity once in its
 * setup block. On bind it sets the bottom offset from the next list item, wires the click
 * callbacks and passes the reactions with the lifecycle to the view. Clicks return to the shared
 * ReactionsViewModel as VmAction values keyed by the message's internalId.
 */
package com.selvevik.featuremessages.ui.component.reaction

import android.view.Gravity
import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageMeasures
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.delegates.calculateReactionsBottomOffset
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal fun reactionsMessageDelegate(
    stackRules: StackRules,
    bindingFactory: ReactionsViewBindingFactory,
    lifecycle: Lifecycle,
    reactionsViewModel: ReactionsViewModel
) = AdapterDelegate<ReactionsMessagePartUIModel, DisplayableItem, ReactionsViewBinding>({ it is ReactionsMessagePartUIModel },
    { _, _ -> bindingFactory.create() },
    {
        // Padding and gravity don't depend on the bound item, so they are set in the setup block
        // instead of in bind.
        with(binding.vReactions) {
            setPadding(
                MessageMeasures.REACTIONS_LEFT_PADDING_LEFT,
                MessageMeasures.REACTIONS_PADDING_TOP,
                MessageMeasures.REACTIONS_LEFT_PADDING_RIGHT,
                0
            )
            gravity = Gravity.LEFT
        }
        bind {
            // The offset depends on the item after this one (position + 1), so it is recomputed on
            // every bind as the neighbouring item changes.
            with(binding.vReactions) {
                // Set bottom offset independently to amount of reactions
                setBottomOffset(
                    calculateReactionsBottomOffset(
                        stackRules,
                        it,
                        getItemByPosition(bindingAdapterPosition + 1)
                    )
                )

                // Callbacks are reassigned on each bind so a recycled view reports the internalId
                // of the message it now shows, not a previous one.
                setupListeners(this, reactionsViewModel, it.internalId)
                setReactions(it.reactions, lifecycle)
            }
        }
        onViewRecycled {
            binding.vReactions.onViewRecycled()
        }
        decorate {
            // Decoration recomputes the offset only when there are initial reactions; with an
            // empty reactionsOnInit the offset set in bind stays.
            if (!it.reactions.reactionsOnInit.isEmpty()) {
                binding.vReactions.setBottomOffset(
                    calculateReactionsBottomOffset(
                        stackRules,
                        it,
                        getItemByPosition(bindingAdapterPosition + 1)
                    )
                )
            }
        }
    })

/**
 * Mirror of reactionsMessageDelegate for the user's own messages: same binding and bind flow, but
 * right-side padding constants and right gravity.
 */
internal fun myReactionsMessageDelegate(
    stackRules: StackRules,
    bindingFactory: ReactionsViewBindingFactory,
    lifecycle: Lifecycle,
    reactionsViewModel: ReactionsViewModel
) = AdapterDelegate<MyReactionsMessagePartUIModel, DisplayableItem, ReactionsViewBinding>({ it is MyReactionsMessagePartUIModel },
    { _, _ -> bindingFactory.create() },
    {
        with(binding.vReactions) {
            setPadding(
                MessageMeasures.REACTIONS_RIGHT_PADDING_LEFT,
                MessageMeasures.REACTIONS_PADDING_TOP,
                MessageMeasures.REACTIONS_RIGHT_PADDING_RIGHT,
                0
            )
            gravity = Gravity.RIGHT
        }
        bind {
            with(binding.vReactions) {
                setBottomOffset(
                    calculateReactionsBottomOffset(
                        stackRules,
                        it,
                        getItemByPosition(bindingAdapterPosition + 1)
                    )
                )
                setupListeners(this, reactionsViewModel, it.internalId)
                setReactions(it.reactions, lifecycle)
            }
        }
        onViewRecycled {
            binding.vReactions.onViewRecycled()
        }
        decorate {
            if (!it.reactions.reactionsOnInit.isEmpty()) {
                binding.vReactions.setBottomOffset(
                    calculateReactionsBottomOffset(
                        stackRules,
                        it,
                        getItemByPosition(bindingAdapterPosition + 1)
                    )
                )
            }
        }
    })

/**
 * Each listener captures internalMessageId, so every action names the message passed in the most
 * recent setupListeners call.
 */
private fun setupListeners(
    reactionsView: ReactionsView,
    reactionsViewModel: ReactionsViewModel,
    internalMessageId: Long
) {
    reactionsView.onAddReactionClick = {
        reactionsViewModel.forward(VmAction.AddReactionClick(internalMessageId))
    }
    // Forwards the long-pressed reaction value, then yields true as the callback result.
    reactionsView.onReactionLongClick = {
        reactionsViewModel.forward(VmAction.ReactionLongClick(internalMessageId, it))
        true
    }
    reactionsView.onReactionClick = {
        reactionsViewModel.forward(VmAction.ReactionClick(internalMessageId, it))
    }
}
