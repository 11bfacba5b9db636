/*
 * Keeps the user's accounts and the selected account id in an IKeystore, and mirrors every change
 * into two BehaviorSubjects: one for the current account and one for the account list. Callers
 * observe these as Flowables that keep only the latest item. Most edits go through the private
 * updateCurrentAccount, which changes the current account in place and re-adds it through
 * addNewAccount. addNewAccount then replaces the entry with the same id, selects it, writes the
 * list back and emits on both subjects. Switching accounts and logging out change the selection,
 * then start a session through ISessionInitializer on the io scheduler, passing the other
 * accounts' tokens; the session's result flows back into the current account.
 */
package com.selvevik.db.keystore

import com.selvevik.db.keystore.session.ISessionInitializer

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import timber.log.Timber

class AccountsStore(
    private val keystore: IKeystore,
    private val sessionInitializer: ISessionInitializer
) {
    /**
     * Both subjects are created empty in init, so a new subscriber gets nothing until the first
     * emission; after that it receives the latest value at once.
     */
    private val currentAccountSubject: Subject<UserAccount>
    private val accountsSubject: Subject<List<UserAccount>>

    @Synchronized
    fun addNewAccount(userAccount: UserAccount) {
        // Works on a mutable copy. With stored ids [1, 2], adding an updated 2 gives [1, 2] with
        // the new 2 moved to the end, and adding 3 gives [1, 2, 3].
        val newAccounts = ArrayList<UserAccount>(keystore.accounts)

        newAccounts.removeAll { it.id == userAccount.id }
        newAccounts.add(userAccount)

        // The added account always becomes the selected one, even when it was not selected before.
        keystore.selectedAccount = userAccount.id
        keystore.accounts = newAccounts
        accountsSubject.onNext(newAccounts)
        currentAccountSubject.onNext(userAccount)
    }

    @Synchronized
    fun getCurrentUserAccount(): UserAccount? = keystore.currentUserAccount

    @Synchronized
    fun getTokenByWorkspaceId(workspaceId: Long): Single<String> {
        // Single.just reads the token when this method is called, not when the Single is
        // subscribed.
        return Single.just(getToken(workspaceId))
    }

    @Synchronized
    fun getToken(workspaceId: Long): String {
        // Lookup order: first the account whose spaceId matches, then the current account's token,
        // then an empty string. With no match and no current account the result is "".
        return keystore.accounts.firstOrNull { it.spaceId == workspaceId }?.token
            ?: getCurrentUserAccount()?.token ?: ""
    }

    @Synchronized
    fun getMaxVoIPParticipants(): Single<Int> {
        // fromCallable defers the read until subscription, which runs on the io scheduler. It
        // yields 0 when there is no current account or its limit is null.
        return Single.fromCallable {
            return@fromCallable getCurrentUserAccount()?.maxVoiceCallParticipants ?: 0
        }.subscribeOn(Schedulers.io())
    }

    @Synchronized
    fun isWeAreAdminOrOwnerOfWorkspace(): Boolean {
        return keystore.currentUserAccount?.isAdmin ?: false
    }

    @Synchronized
    fun getCurrentUserAccountFlowable(): Flowable<UserAccount> {
        // LATEST drops older values when the subscriber is slow, so only the newest account is
        // delivered.
        return currentAccountSubject.toFlowable(BackpressureStrategy.LATEST)
    }

    @Synchronized
    fun getCurrentUserAccountSingle(): Single<UserAccount?> {
        return Single.just(getCurrentUserAccount())
    }

    /**
     * Unlike the getters above, these three are not synchronized, and the !! throws a
     * NullPointerException when no account is selected.
     */
    fun getSenderId() = SenderId(getCurrentUserAccount()!!.id)

    fun getCurrentWorkspaceId(): Long = getCurrentUserAccount()!!.spaceId

    fun getCurrentUserId(): Long = getCurrentUserAccount()!!.id

    @Synchronized
    fun setCurrentUserAccount(accountId: Long): UserAccount? {
        // An unknown id gives null, which clears the selection and starts a session for no
        // account.
        val account = keystore.accounts.firstOrNull { it.id == accountId }
        keystore.selectedAccount = account?.id
        initNewSession(account, getSecondaryTokens(accountId))
        return account
    }

    /**
     * On a value, the returned auth way value and type are stored on the current account, which
     * emits it. On error or on completion without a value, the current account is re-added
     * unchanged, so subscribers still get an emission. These callbacks run later on an io thread
     * and take the store's lock again.
     */
    private fun initNewSession(newAccount: UserAccount?, secondaryTokens: List<String>? = null) {
        sessionInitializer.initNewSession(newAccount, secondaryTokens)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            updateCurrentAccount {
                                mainAuthWay = it.value
                                authWayType = it.type
                            }
                        },
                        {
                            initCurrentAccount()
                        },
                        {
                            initCurrentAccount()
                        })
    }

    /**
     * Returns the tokens of every account except the given id; if that id is not stored, all
     * tokens are returned.
     */
    private fun getSecondaryTokens(currAccountId: Long): List<String> {
        return keystore.accounts
                .filter{ it.id != currAccountId }
                .map { it.token }
    }

    @Synchronized
    fun getUserAccounts(): List<UserAccount> {
        return keystore.accounts
    }

    @Synchronized
    fun getUserAccountsFlowable(): Flowable<List<UserAccount>> {
        val flowable = accountsSubject.toFlowable(BackpressureStrategy.LATEST)
        Timber.d("USER_ACCOUNTS $flowable")
        return flowable
    }

    @Synchronized
    fun updateUserAccountsNotificationTokenSync(updatedAccounts: List<UserAccount>) {
        // The stored accounts are changed in place, and the current account can be emitted inside
        // the loop, before the updated list is written back.
        val newAccounts = keystore.accounts.map { account ->
            updatedAccounts
                    .filter { it.id == account.id }
                    .forEach { updated ->
                        account.spaceNotificationTokenSynced = updated.spaceNotificationTokenSynced

                        if (keystore.selectedAccount == updated.id) {
                            currentAccountSubject.onNext(account)
                        }
                    }
            return@map account
        }

        keystore.accounts = newAccounts
        // Emits the list read back from the keystore, not the local newAccounts.
        accountsSubject.onNext(keystore.accounts)
    }

    @Synchronized
    fun updateAccountUnreadMessagesAvailability(accountId: Long, available: Boolean) {
        val newAccounts = keystore.accounts.map { account ->
            if (account.id == accountId) {
                account.spaceUnreadMessagesAvailable = available

                if (keystore.selectedAccount == account.id) {
                    currentAccountSubject.onNext(account)
                }
            }
            return@map account
        }

        keystore.accounts = newAccounts
        accountsSubject.onNext(keystore.accounts)
    }

    /**
     * Returns false when no account is selected; otherwise the result comes from
     * logoutFromAccount.
     */
    fun logout(): Boolean {
        val account = getCurrentUserAccount() ?: return false

        val logoutAccountId = account.id
        return logoutFromAccount(logoutAccountId)
    }

    @Synchronized
    fun logoutFromAccount(accountId: Long): Boolean {
        // The result means "some account is still selected" and does not say whether the removed
        // id existed. Logging out the only account returns false.
        val logoutAccount = logout(accountId)
        // The removed account is already gone, so the tokens passed are those of every remaining
        // account.
        initNewSession(logoutAccount, getSecondaryTokens(accountId))
        return logoutAccount != null
    }

    private fun logout(accountId: Long): UserAccount? {
        val newAccounts = keystore.accounts.filterNot { it.id == accountId }
        keystore.accounts = newAccounts

        val selectedAccount = keystore.selectedAccount

        val newSelectedAccount: UserAccount?

        when {
            // Removing an account that was not selected keeps the selection. The return value is
            // that selected account, or null if nothing was selected.
            selectedAccount == null || selectedAccount != accountId -> {
                newSelectedAccount = newAccounts.firstOrNull { selectedAccount != null && it.id == selectedAccount }
            }
            else -> {
                // When the selected account was removed, the first remaining account is selected,
                // or the selection is cleared if none remain.
                newSelectedAccount = newAccounts.firstOrNull()
                keystore.selectedAccount = newSelectedAccount?.id
            }
        }

        return newSelectedAccount
    }

    @Synchronized
    fun updateImagesOfAccount(workspaceImage: String?, userImage: String?) {
        updateCurrentAccount {
            spacePhoto = workspaceImage
            photo = userImage
            isNeedToUploadPhoto = false
        }
    }

    @Synchronized
    fun updateCurrentAccount(userAccount: UserAccount) {
        // Copying id means the entry is re-added under userAccount's id, and that id becomes the
        // selection.
        updateCurrentAccount {
            id = userAccount.id
            firstName = userAccount.firstName
            lastName = userAccount.lastName
            phone = userAccount.phone
            photo = userAccount.photo
            inactive = userAccount.inactive
        }
    }

    @Synchronized
    fun updateCurrentAccount(firstName: String, lastName: String) {
        updateCurrentAccount {
            this.firstName = firstName
            this.lastName = lastName
        }
    }

    @Synchronized
    fun updateInviteLinkAccount(inviteLink: String) {
        updateCurrentAccount(AccountsStoreUpdateInviteLinkAccountClosure(inviteLink))
    }

    @Synchronized
    fun updateCurrentAccount(firstName: String,
                             lastName: String,
                             jobTitle: String?,
                             email: String,
                             phone: Long?,
                             description: String?,
                             photo: String?) {
        updateCurrentAccount {
            this.firstName = firstName
            this.lastName = lastName
            this.jobTitle = jobTitle
            this.email = email
            this.phone = phone
            this.description = description
            this.photo = photo
        }
    }

    @Synchronized
    fun updateMaxVoiceCallParticipants(maxVoiceCallParticipants: Int?) {
        updateCurrentAccount(AccountsStoreUpdateMaxVoiceCallParticipantsClosure(maxVoiceCallParticipants))
    }

    @Synchronized
    fun updateCurrentAccountPhoto(photo: String) {
        updateCurrentAccount {
            this.photo = photo
        }
    }

    @Synchronized
    fun updateWorkspaceInfo(title: String, description: String, image: String) {
        updateCurrentAccount(AccountsStoreUpdateWorkspaceInfoClosure(title, description, image))
    }

    @Synchronized
    private fun updateCurrentAccount(callback: UserAccount.() -> Unit) {
        // Does nothing and emits nothing when no account is selected.
        getCurrentUserAccount()?.let { account ->
            account.apply(callback)
            // addNewAccount is also synchronized; the lock is re-entrant, so calling it from here
            // does not block.
            addNewAccount(account)
        }
    }

    @Synchronized
    private fun initCurrentAccount() {
        getCurrentUserAccount()?.let {
            addNewAccount(it)
        }
    }

    @Synchronized
    fun updateCurrentAccount(nextEventStart: Long) {
        getCurrentUserAccount()?.let { account ->
            account.apply {
                this.lastEventStart = nextEventStart
            }
            addNewAccount(account)
        }
    }

    /**
     * Not synchronized. With no current account, both the account and the token list are null.
     */
    fun signInToLastSession() {
        val account = getCurrentUserAccount()
        val secondaryTokens = account?.id?.let { accId -> getSecondaryTokens(accId) }
        initNewSession(account, secondaryTokens)
    }

    /**
     * Same stream as getCurrentUserAccountFlowable, but without the lock.
     */
    fun currentAccountObservable(): Flowable<UserAccount> {
        return currentAccountSubject.toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * The subjects are assigned here, so a method called from another initializer before this
     * block would find them unset.
     */
    init {
        currentAccountSubject = BehaviorSubject.create()
        accountsSubject = BehaviorSubject.create()
    }
}
