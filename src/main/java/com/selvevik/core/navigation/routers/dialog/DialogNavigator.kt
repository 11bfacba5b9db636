/*
 * Declares the dialog and bottom-sheet operations a screen can request, each with a default body
 * so an implementer overrides only what it supports. Every default body except the single-message
 * alert writes a "Default method" debug line through Timber and does nothing else: no dialog is
 * shown and no callback passed in is called. The single-message alert wraps its message and
 * forwards it to the list overload, so an implementer that overrides only the list version handles
 * both forms. Default argument values are declared here, and Kotlin overrides inherit them, so
 * callers of any implementation get the same defaults.
 */
package com.selvevik.core.navigation.routers.dialog

import com.selvevik.core.R
import com.selvevik.shareui.IntentId
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.dialog.bottom.SelectableItem
import com.selvevik.shareui.dialog.bottom.SelectableItemHolder
import timber.log.Timber

interface DialogNavigator {

    //Alert dialog
    fun showAlertDialog(
        title: StringResources = StringResources.create(""),
        message: StringResources,
        cancelable: Boolean = true,
        ok: StringResources = StringResources.create(R.string.mobile_common_button_ok),
        okColor: Int = R.attr.colorPrimarySecond,
        cancel: StringResources = StringResources.create(R.string.mobile_common_button_cancel),
        callbackOk: (() -> Unit)? = null,
        callbackCancel: (() -> Unit)? = null
    ) {
        // Wraps the one message in a one-element list and calls the list overload. The call is
        // dispatched virtually, so an implementing class's override of that overload runs, not the
        // default below. Example: showAlertDialog(message = m) reaches the list version with
        // messages = [m], the empty title, and the common OK and Cancel strings.
        showAlertDialog(
            title,
            listOf(message),
            cancelable,
            ok,
            okColor,
            cancel,
            callbackOk,
            callbackCancel
        )
    }

    /**
     * okColor defaults to a theme attribute reference from R.attr rather than a color value.
     */
    fun showAlertDialog(
        title: StringResources = StringResources.create(""),
        messages: List<StringResources>,
        cancelable: Boolean = true,
        ok: StringResources = StringResources.create(R.string.mobile_common_button_ok),
        okColor: Int = R.attr.colorPrimarySecond,
        cancel: StringResources = StringResources.create(R.string.mobile_common_button_cancel),
        callbackOk: (() -> Unit)? = null,
        callbackCancel: (() -> Unit)? = null
    ) {
        Timber.d("Default method")
    }

    /**
     * Unlike the alert overloads, the progress dialog defaults to not cancelable.
     */
    fun showProgressDialog(cancelable: Boolean = false) {
        Timber.d("Default method")
    }

    //Select bottom dialog
    fun showSelectBottomDialog(
        title: StringResources = StringResources.create(""),
        message: StringResources = StringResources.create(""),
        items: List<SelectableItem>,
        emojies: List<String> = emptyList(),
        reactionClick: ((String) -> Unit)? = null,
        addReactionClick: (() -> Unit)? = null,
        callbackClick: (String) -> Unit
    ) {
        Timber.d("Default method")
    }

    //Select bottom dialog (custom)
    fun showSelectBottomDialog(
        items: List<SelectableItemHolder>,
        title: StringResources = StringResources.create(""),
        emojies: List<String> = emptyList(),
        reactionClick: ((String) -> Unit)? = null,
        addReactionClick: (() -> Unit)? = null
    ) {
        Timber.d("Default method")
    }

    /**
     * This overload shares its name with the bottom-sheet pickers but takes no items. A call that
     * passes only message by name matches this overload alone, because the first overload's items
     * and callbackClick have no defaults.
     */
    fun showSelectBottomDialog(
        title: StringResources = StringResources.create(""),
        message: StringResources,
        callbackOk: (() -> Unit)? = null,
        callbackCancel: (() -> Unit)? = null
    ) {
        Timber.d("Default method")
    }

    //Select dialog
    fun showSelectDialog(title: StringResources, items: List<SelectableItemHolder>) {
        Timber.d("Default method")
    }

    //Show file selection
    fun showSelectFiles(chatId: Long) {
        Timber.d("Default method")
    }

    //Show media options
    fun showMediaOptions(internalId: Long) {
        Timber.d("Default method")
    }

    //Show search media options
    fun showSearchMediaOptions() {
        Timber.d("Default method")
    }



    //Show link options
    fun showLinkOptions() {
        Timber.d("Default method")
    }

    //Show file options
    fun showFileOptions() {
        Timber.d("Default method")
    }

    //Show file viewer options
    fun showFileViewerOptions(messageCanDelete: Boolean) {
        Timber.d("Default method")
    }

    //Show media list
    fun showMediaGallery(chatId: Long) {
        Timber.d("Default method")
    }

    //Show reaction list dialog
    fun showReactions(internalMessageId: Long) {
        Timber.d("Default method")
    }
    //Show select reaction dialog
    fun showBrowseReaction(internalMessageId: Long) {
        Timber.d("Default method")
    }

    //Show user profile dialog
    fun showUserProfile(userId: Long) {
        Timber.d("Default method")
    }

    fun showUserProfileFromChannel(userId: Long, channelId: Long) {
        Timber.d("Default method")
    }

    /**
     * callbackClick takes a String, but the default body never calls it, so a caller waiting on it
     * gets no result from this interface alone.
     */
    fun showSpaceSelectorDialog(callbackClick: (String) -> Unit) {
        Timber.d("Default method")
    }

    fun openShareChannel(shareId: IntentId.ShareId) {
        Timber.d("Default method")
    }

    fun openShareWorkspace(shareId: IntentId.ShareId) {
        Timber.d("Default method")
    }
}
