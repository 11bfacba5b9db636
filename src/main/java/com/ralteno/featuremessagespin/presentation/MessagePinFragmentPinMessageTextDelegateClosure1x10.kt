/*
 * Turns a four-id go-to-message callback into a ClickGoToMessage action for the fragment's view
 * model.
 */
package com.ralteno.featuremessagespin.presentation

internal class MessagePinFragmentPinMessageTextDelegateClosure1x10(
    private val outer: MessagePinFragmentPinMessageTextDelegateClosure
) : Function4<Long, Long, Long, Long, Unit> {

    /**
     * The four values pass to ClickGoToMessage in the same order they arrive.
     */
    override fun invoke(first: Long, second: Long, third: Long, fourth: Long) {
        outer.fragment.viewModel.forward(
            VmAction.ClickGoToMessage(
                first,
                second,
                third,
                fourth
            )
        )
    }

}
