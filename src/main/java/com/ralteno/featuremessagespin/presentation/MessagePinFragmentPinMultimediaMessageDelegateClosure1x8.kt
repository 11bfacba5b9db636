/*
 * Turns a media id callback into a ClickMedia action for the fragment's view model.
 */
package com.ralteno.featuremessagespin.presentation

internal class MessagePinFragmentPinMultimediaMessageDelegateClosure1x8(
    private val outer: MessagePinFragmentPinMultimediaMessageDelegateClosure
) : (Long) -> Unit {

    override fun invoke(mediaId: Long) {
        outer.fragment.viewModel.forward(VmAction.ClickMedia(mediaId))
    }
}
