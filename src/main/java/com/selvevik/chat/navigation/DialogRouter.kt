/*
 * Turns each dialog request into a Screens.Dialog destination and hands it to the shared
 * CommonRouter. The class keeps no state of its own. Three methods use forwardDialog: progress,
 * alert and the plain select list. Every other method uses forwardBottomDialog. Any
 * NavigationMethods call not overridden here goes to the same commonRouter through Kotlin
 * interface delegation. Callbacks and ids are put unchanged into the destination objects, which
 * carry them to the dialog.
 */
package com.selvevik.chat.navigation

import com.selvevik.chat.Screens
import com.selvevik.core.navigation.CommonRouter
import com.selvevik.core.navigation.NavigationMethods
import com.selvevik.core.navigation.routers.dialog.DialogNavigator
import com.selvevik.shareui.IntentId
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder

/**
 * Taking commonRouter as both the delegate and the target of forwarding means dialog navigation
 * and general navigation go through one router instance.
 */
class DialogRouter(
    private val commonRouter: CommonRouter,
) : DialogNavigator, NavigationMethods by commonRouter {

    override fun showProgressDialog(cancelable: Boolean) {
        commonRouter.forwardDialog(Screens.Dialog.Progress(cancelable))
    }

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
        // Arguments are passed by position in the same order as the parameters. Title, ok and
        // cancel are all StringResources, and the two callbacks share one type, so swapping them
        // by mistake would still compile.
        commonRouter.forwardDialog(
            Screens.Dialog.Alert(
                title,
                messages,
                cancelable,
                ok,
                okColor,
                cancel,
                callbackOk,
                callbackCancel
            )
        )
    }

    override fun showSelectBottomDialog(
        title: StringResources,
        message: StringResources,
        items: List<SelectableItem>,
        emojies: List<String>,
        reactionClick: ((String) -> Unit)?,
        addReactionClick: (() -> Unit)?,
        callbackClick: (String) -> Unit
    ) {
        // The positional order here differs from this method's signature: callbackClick is placed
        // before reactionClick and addReactionClick. Keep this in mind when editing either list,
        // since reactionClick takes a String and would not catch every swap at compile time.
        commonRouter.forwardBottomDialog(
            Screens.Dialog.SelectList(
                title,
                message,
                items,
                emojies,
                callbackClick,
                reactionClick,
                addReactionClick
            )
        )
    }

    /**
     * This overload is chosen by its first parameter, a List<SelectableItemHolder>. Unlike the
     * overload above, it takes no message and no callbackClick, and it builds the
     * SelectListBottomDialog destination instead of SelectList.
     */
    override fun showSelectBottomDialog(
        items: List<SelectableItemHolder>,
        title: StringResources,
        emojies: List<String>,
        reactionClick: ((String) -> Unit)?,
        addReactionClick: (() -> Unit)?,
    ) {
        commonRouter.forwardBottomDialog(
            Screens.Dialog.SelectListBottomDialog(
                items,
                title,
                emojies,
                reactionClick,
                addReactionClick
            )
        )
    }

    /**
     * Takes the same holder type as the second showSelectBottomDialog but opens a regular dialog
     * through forwardDialog, with no emoji or reaction callbacks.
     */
    override fun showSelectDialog(title: StringResources, items: List<SelectableItemHolder>) {
        commonRouter.forwardDialog(
            Screens.Dialog.SelectListDialog(
                title,
                items
            )
        )
    }

    override fun showSpaceSelectorDialog(callbackClick: (String) -> Unit) {
        commonRouter.forwardBottomDialog(
            Screens.Dialog.SpaceSelector(
                callbackClick
            )
        )
    }

    override fun showMediaGallery(chatId: Long) {
        commonRouter.forwardBottomDialog(
            Screens.Dialog.MediaGallery(
                chatId = chatId
            )
        )
    }

    /**
     * Reuses the MediaGallery destination, and isSelectFiles = true is the only difference from
     * showMediaGallery.
     */
    override fun showSelectFiles(chatId: Long) {
        commonRouter.forwardBottomDialog(
            Screens.Dialog.MediaGallery(
                chatId = chatId,
                isSelectFiles = true
            )
        )
    }

    override fun showUserProfile(userId: Long) {
        commonRouter.forwardBottomDialog(
            Screens.Dialog.UserProfile(
                userId = userId
            )
        )
    }

    override fun showUserProfileFromChannel(userId: Long, channelId: Long) {
        commonRouter.forwardBottomDialog(
            Screens.Dialog.UserProfileFromChannel(
                userId = userId,
                channelId = channelId
            )
        )
    }

    /**
     * FileOptions, SearchMediaOptions and LinkOptions are referenced without constructing
     * anything, so these three dialogs receive no per-call data.
     */
    override fun showFileOptions() {
        commonRouter.forwardBottomDialog(Screens.Dialog.FileOptions)
    }

    override fun showSearchMediaOptions() {
        commonRouter.forwardBottomDialog(Screens.Dialog.SearchMediaOptions)
    }

    override fun showLinkOptions() {
        commonRouter.forwardBottomDialog(Screens.Dialog.LinkOptions)
    }

    override fun showMediaOptions(internalId: Long) {
        commonRouter.forwardBottomDialog(Screens.Dialog.MediaOptions(internalId))
    }

    /**
     * The messageCanDelete flag is passed into the destination; this router does no check of its
     * own on whether deletion is allowed.
     */
    override fun showFileViewerOptions(messageCanDelete: Boolean) {
        commonRouter.forwardBottomDialog(Screens.Dialog.FileViewerOptions(messageCanDelete))
    }

    override fun showReactions(internalMessageId: Long) {
        commonRouter.forwardBottomDialog(Screens.Dialog.Reactions(internalMessageId))
    }

    override fun showBrowseReaction(internalMessageId: Long) {
        commonRouter.forwardBottomDialog(Screens.Dialog.BrowseReactions(internalMessageId))
    }

    /**
     * shareId is forwarded as is. openShareWorkspace differs only in opening ShareWorkspace
     * instead of ShareChannel.
     */
    override fun openShareChannel(shareId: IntentId.ShareId) {
        commonRouter.forwardBottomDialog(Screens.Dialog.ShareChannel(shareId))
    }

    override fun openShareWorkspace(shareId: IntentId.ShareId) {
        commonRouter.forwardBottomDialog(Screens.Dialog.ShareWorkspace(shareId))
    }

}
