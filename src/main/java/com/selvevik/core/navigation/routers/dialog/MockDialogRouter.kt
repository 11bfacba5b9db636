/*
 * Implements the dialog navigator with no behavior of its own. Every member overrides the
 * interface method and forwards its arguments unchanged to the interface default, so each request
 * ends in a "Default method" debug log and shows no UI. It holds no state and uses no Android
 * context, so its no-argument constructor works anywhere a navigator is required. The overrides
 * declare no default values, since Kotlin forbids redeclaring them, and callers still get the
 * interface defaults.
 */
package com.selvevik.core.navigation.routers.dialog

import com.selvevik.shareui.IntentId
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder

class MockDialogRouter : DialogNavigator {

    /**
     * Trace: super runs the interface body, which wraps message into a list and calls
     * showAlertDialog(list) virtually. That lands on the override below, which calls the interface
     * list default, so one call produces one log line.
     */
    override fun showAlertDialog(
        title: StringResources,
        message: StringResources,
        cancelable: Boolean,
        ok: StringResources,
        okColor: Int,
        cancel: StringResources,
        callbackOk: (() -> Unit)?,
        callbackCancel: (() -> Unit)?
    ) {
        super.showAlertDialog(
            title,
            message,
            cancelable,
            ok,
            okColor,
            cancel,
            callbackOk,
            callbackCancel
        )
    }

    /**
     * The single-message override above also reaches this method, so logic added here affects both
     * alert forms.
     */
    override fun showAlertDialog(
        title: StringResources,
        messages: List<StringResources>,
        cancelable: Boolean,
        ok: StringResources,
        okColor: Int,
        cancel: StringResources,
        callbackOk: (() -> Unit)?,
        callbackCancel: (() -> Unit)?
    ) {
        super.showAlertDialog(
            title,
            messages,
            cancelable,
            ok,
            okColor,
            cancel,
            callbackOk,
            callbackCancel
        )
    }

    override fun showProgressDialog(cancelable: Boolean) {
        super.showProgressDialog(cancelable)
    }

    /**
     * callbackClick, reactionClick and addReactionClick are passed to super and never invoked, so
     * a caller that waits on a selection callback before continuing never gets the call.
     */
    override fun showSelectBottomDialog(
        title: StringResources,
        message: StringResources,
        items: List<SelectableItem>,
        emojies: List<String>,
        reactionClick: ((String) -> Unit)?,
        addReactionClick: (() -> Unit)?,
        callbackClick: (String) -> Unit
    ) {
        super.showSelectBottomDialog(
            title,
            message,
            items,
            emojies,
            reactionClick,
            addReactionClick,
            callbackClick
        )
    }

    override fun showSelectBottomDialog(
        items: List<SelectableItemHolder>,
        title: StringResources,
        emojies: List<String>,
        reactionClick: ((String) -> Unit)?,
        addReactionClick: (() -> Unit)?
    ) {
        super.showSelectBottomDialog(
            items,
            title,
            emojies,
            reactionClick,
            addReactionClick
        )
    }

    /**
     * Forwards to the four-argument interface overload. The positional order title, message,
     * callbackOk, callbackCancel must match that signature, because swapping the two callbacks
     * would still compile since they share a type.
     */
    override fun showSelectBottomDialog(
        title: StringResources,
        message: StringResources,
        callbackOk: (() -> Unit)?,
        callbackCancel: (() -> Unit)?
    ) {
        super.showSelectBottomDialog(
            title,
            message,
            callbackOk,
            callbackCancel
        )
    }

    override fun showSelectDialog(title: StringResources, items: List<SelectableItemHolder>) {
        super.showSelectDialog(title, items)
    }

    override fun showSelectFiles(chatId: Long) {
        super.showSelectFiles(chatId)
    }

    override fun showMediaOptions(internalId: Long) {
        super.showMediaOptions(internalId)
    }

    override fun showSearchMediaOptions() {
        super.showSearchMediaOptions()
    }

    override fun showLinkOptions() {
        super.showLinkOptions()
    }

    override fun showFileOptions() {
        super.showFileOptions()
    }

    override fun showFileViewerOptions(messageCanDelete: Boolean) {
        super.showFileViewerOptions(messageCanDelete)
    }

    override fun showMediaGallery(chatId: Long) {
        super.showMediaGallery(chatId)
    }

    override fun showReactions(internalMessageId: Long) {
        super.showReactions(internalMessageId)
    }

    override fun showBrowseReaction(internalMessageId: Long) {
        super.showBrowseReaction(internalMessageId)
    }

    override fun showUserProfile(userId: Long) {
        super.showUserProfile(userId)
    }

    /**
     * Both ids are forwarded in declaration order. Swapping userId and channelId would still
     * compile, since both are Long.
     */
    override fun showUserProfileFromChannel(userId: Long, channelId: Long) {
        super.showUserProfileFromChannel(userId, channelId)
    }

    override fun showSpaceSelectorDialog(callbackClick: (String) -> Unit) {
        super.showSpaceSelectorDialog(callbackClick)
    }

    override fun openShareChannel(shareId: IntentId.ShareId) {
        super.openShareChannel(shareId)
    }

    override fun openShareWorkspace(shareId: IntentId.ShareId) {
        super.openShareWorkspace(shareId)
    }
}
