/*
 * Loads the chat once at construction and keeps it in the shared chat field. The first successful
 * load then starts a paged participant stream, and every page update is published as
 * ParticipantsData state. Searching, invalidation and the admin, removal and ownership actions all
 * go through use cases. Each successful change calls invalidateParticipants so the pager can
 * reload. The hold actions for adding participants and opening a profile do nothing until chat is
 * set.
 */
package com.selvevik.featureChatParticipants.presentation

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.map
import androidx.paging.rxjava2.flowable
import com.selvevik.core.base.BaseViewModel
import com.selvevik.featureChatParticipants.ChatId
import com.selvevik.featureChatParticipants.data.model.ChatDataModel
import com.selvevik.featureChatParticipants.domain.EditAdminUseCase
import com.selvevik.featureChatParticipants.domain.GetChatUseCase
import com.selvevik.featureChatParticipants.domain.GetParticipantUseCase
import com.selvevik.featureChatParticipants.domain.GetParticipantsUseCase
import com.selvevik.featureChatParticipants.domain.InvalidateParticipantsUseCase
import com.selvevik.featureChatParticipants.domain.RemoveUserUseCase
import com.selvevik.featureChatParticipants.domain.SearchParticipantsUseCase
import com.selvevik.featureChatParticipants.domain.TransferOwnershipUseCase
import com.selvevik.featureChatParticipants.presentation.mapper.ChatUiMapper
import com.selvevik.featureChatParticipants.presentation.mapper.mapParticipant
import com.selvevik.shareui.StringResources
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The same use cases are stored as fields and also passed to BaseViewModel.
 */
class ChatParticipantsViewModel @Inject constructor(
    @ChatId private val chatId: Long?,
    private val getChatUseCase: GetChatUseCase,
    private val getParticipantUseCase: GetParticipantUseCase,
    private val getParticipantsUseCase: GetParticipantsUseCase,
    private val searchParticipantsUseCase: SearchParticipantsUseCase,
    private val invalidateParticipantsUseCase: InvalidateParticipantsUseCase,
    private val editAdminUseCase: EditAdminUseCase,
    private val removeUserUseCase: RemoveUserUseCase,
    private val transferOwnershipUseCase: TransferOwnershipUseCase,
    internal val chatMapper: ChatUiMapper,
) : BaseViewModel<VmAction, VmState>(
    getChatUseCase,
    getParticipantUseCase,
    getParticipantsUseCase,
    searchParticipantsUseCase,
    invalidateParticipantsUseCase,
    editAdminUseCase,
    removeUserUseCase,
    transferOwnershipUseCase,
) {
    /**
     * Subscription to the paging flowable, assigned in loadParticipants and disposed in onCleared.
     */
    internal var resultsDisposable: Disposable? = null
    /**
     * Stays null until getChatUseCase first succeeds, and loadGroup relies on that to start
     * participant loading only once.
     */
    internal var chat: ChatDataModel? = null
    private var searchDisposable: Disposable? = null

    companion object {
        private const val KEY_TRANSFER_OWNERSHIP = "add_owner"
        private const val KEY_ADD_ADMIN = "add_admin"
        private const val KEY_REVOKE_ADMIN = "revoke_admin"
        private const val KEY_REMOVE_USER = "remove_user"

        /**
         * The pager's first load asks for 60 items, three normal pages of 20, and each later load
         * asks for 20.
         */
        private const val INITIAL_PAGE_SIZE = 60
        private const val PAGE_SIZE = 20
    }

    /**
     * Loading starts as soon as the view model is built.
     */
    init {
        loadGroup()
    }

    /**
     * Disposes the subscriptions after the base cleanup so no further state updates arrive.
     */
    override fun onCleared() {
        super.onCleared()
        searchDisposable?.dispose()
        resultsDisposable?.dispose()
    }

    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.InvalidateParticipants -> invalidateParticipants()
            is VmAction.SearchParticipants -> searchParticipants(action.query)
            is VmAction.OpenParticipantMenu -> openParticipantActions(action.userId)
            is VmAction.AddParticipants -> {
                // A null chat makes this comparison false, so nothing opens before the chat has
                // loaded.
                if (chat?.canAddUser == true) {
                    router.mainRouter.openUsersSelectByChat(chatId!!)
                }
            }

            is VmAction.OpenUserProfile -> {
                // Opening a profile also waits for the chat to load.
                if (chat != null) {
                    router.dialogRouter.showUserProfileFromChannel(action.userId, chatId!!)
                }
            }
        }
    }

    /**
     * onSuccess may run again with a fresh chat. Only the run that finds chat still null starts
     * loadParticipants, and later runs just republish GroupData.
     */
    private fun loadGroup() {
        getChatUseCase.execute(
            GetChatUseCase.Request(chatId!!),
            onSuccess = { chat ->
                val first = this.chat == null
                this.chat = chat
                updateState(VmState.GroupData(chatMapper.toUi(chat)))
                if (first) loadParticipants()
            },
            onError = { error ->
                updateError(VmState.Error(StringResources.create(error.titleId)))
            }
        )
    }

    /**
     * The use case result serves as the pagingSourceFactory and also carries the current query.
     * Each PagingData is mapped item by item and published together with the latest chat. The flag
     * is true when the query or its text is null or blank.
     */
    private fun loadParticipants() {
        getParticipantsUseCase.execute(
            GetParticipantsUseCase.Request(chatId!!),
            onSuccess = { result ->
                resultsDisposable = Pager(
                    PagingConfig(
                        pageSize = PAGE_SIZE,
                        enablePlaceholders = false,
                        initialLoadSize = INITIAL_PAGE_SIZE
                    ),
                    pagingSourceFactory = result
                ).flowable
                    .map { it.map { participant -> mapParticipant(participant) } }
                    .subscribe { results ->
                        updateState(
                            VmState.ParticipantsData(
                                chatMapper.toUi(chat!!),
                                results,
                                result.query?.text.isNullOrBlank()
                            )
                        )
                    }
            }
        )
    }

    /**
     * Passes the query on with the chat id and does not change state here.
     */
    private fun searchParticipants(query: String?) {
        searchParticipantsUseCase.execute(
            SearchParticipantsUseCase.Request(chatId!!, query)
        )
    }

    private fun invalidateParticipants() {
        invalidateParticipantsUseCase.execute(InvalidateParticipantsUseCase.Request)
    }

    /**
     * The lookup's result is handled by a closure object that holds this view model and the
     * userId.
     */
    private fun openParticipantActions(userId: Long) {
        getParticipantUseCase.execute(
            GetParticipantUseCase.Request(chatId!!, userId),
            ChatParticipantsViewModelOpenParticipantActionsClosure(this, userId)
        )
    }

    /**
     * Calls EditAdminUseCase with true to grant admin. On success it invalidates the participant
     * list, and on error it publishes an error state built from the error's title id.
     */
    internal fun addAdmin(userId: Long) {
        editAdminUseCase.execute(
            EditAdminUseCase.Request(chatId!!, userId, true),
            onSuccess = {
                invalidateParticipants()
            },
            onError = { error ->
                updateError(VmState.Error(StringResources.create(error.titleId)))
            }
        )
    }

    /**
     * Same flow as addAdmin, but passes false to revoke admin.
     */
    internal fun revokeAdmin(userId: Long) {
        editAdminUseCase.execute(
            EditAdminUseCase.Request(chatId!!, userId, false),
            onSuccess = {
                invalidateParticipants()
            },
            onError = { error ->
                updateError(VmState.Error(StringResources.create(error.titleId)))
            }
        )
    }

    /**
     * Removes the user from the chat and refreshes the list on success.
     */
    internal fun removeUser(userId: Long) {
        removeUserUseCase.execute(
            RemoveUserUseCase.Request(chatId!!, userId),
            onSuccess = {
                invalidateParticipants()
            },
            onError = { error ->
                updateError(VmState.Error(StringResources.create(error.titleId)))
            }
        )
    }

    /**
     * Transfers chat ownership to the user and refreshes the list on success.
     */
    internal fun transferOwnership(userId: Long) {
        transferOwnershipUseCase.execute(
            TransferOwnershipUseCase.Request(chatId!!, userId),
            onSuccess = {
                invalidateParticipants()
            },
            onError = { error ->
                updateError(VmState.Error(StringResources.create(error.titleId)))
            }
        )
    }

}
