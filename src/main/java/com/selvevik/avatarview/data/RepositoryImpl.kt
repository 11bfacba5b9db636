/*
 * Builds AvatarDataModel streams for the current account, users, contacts and groups from the
 * local database sources, and fetches a user from the network when it is missing locally. loadUser
 * combines the local user stream, which is joined with its contact, with a one-shot existence
 * check. When that check fails, loadFromNetworkUser fetches, maps and saves the user, and the
 * database stream then emits the saved user. stateUserLoading holds the ids whose fetch has
 * started, so repeated misses do not start duplicate requests. addDisposable must be called before
 * any miss, or the fetch is skipped and only a log line is written.
 */
package com.selvevik.avatarview.data

import com.selvevik.core.RetryWithDelayFlowable
import com.selvevik.db.entity.contacts.Contact
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.group.Group
import com.selvevik.db.keystore.UserAccount
import com.selvevik.featureDataUsers.data.UserDataBaseSource
import com.selvevik.featureDataUsers.data.UserNetworkSource
import com.selvevik.featureDataUsers.data.mappers.UserDataMapper
import com.selvevik.network.api.models.LastSeenResponse
import com.selvevik.network.errors.exceptions.AppException
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import timber.log.Timber
import javax.inject.Inject

class RepositoryImpl @Inject constructor(
        internal val dataBaseSource: DataBaseSource,
        internal val userDataBaseSource: UserDataBaseSource,
        private val userNetworkSource: UserNetworkSource,
        internal val userMapper: UserDataMapper
) : Repository {

    /**
     * Sink set through addDisposable, and loadFromNetworkUser hands each fetch subscription to it,
     * so the caller decides when that subscription is disposed.
     */
    private var addDisposable: ((Disposable) -> Unit)? = null

    /**
     * Holds the ids whose network fetch has been started by loadUser, and an id is removed only
     * inside the success path, after its user is saved.
     */
    internal val stateUserLoading = HashSet<Long>()

    override fun addDisposable(function: (Disposable) -> Unit) {
        addDisposable = function
    }

    private fun loadFromNetworkUser(userId: Long) {
        // Without a sink the subscription could not be handed off, so no request is made.
        val addDisposable = this.addDisposable ?: run {
            Timber.e("com.selvevik.avatarview.data.RepositoryImpl addDisposable is NULL!!!")
            return
        }
        // The save itself is the useful result and the emitted value is ignored, because observers
        // receive the user through the database stream.
        val disposable = userNetworkSource.getUser(userId)
                .flatMap { user ->
                    Single.fromCallable {
                        val userM = userMapper.convert(user)
                        userDataBaseSource.saveUser(userM)
                        stateUserLoading.remove(userId)
                    }
                }
                .retryWhen(object : RetryWithDelayFlowable(3, 3000) {
                    // A new retry object is created for each fetch, so this counter starts at 0
                    // for every user request.
                    var retryCountConnection = 0
                    val maxRetriesConnection = 20

                    // connection errors use their own, larger retry budget
                    override fun isRetry(throwable: Throwable): Boolean {
                        // Connection errors draw on their own budget, and other errors use the
                        // base class counters. For example, the 20th connection error makes the
                        // count 20, which is not below 20, so retrying stops.
                        if (throwable is AppException.ConnectionException) {
                            retryCountConnection++
                            return retryCountConnection < maxRetriesConnection
                        }
                        retryCount++
                        return retryCount < maxRetries
                    }
                })
                .subscribe({ }, { Timber.d(it) })

        addDisposable.invoke(disposable)
    }

    /**
     * The account id fills both id fields, and the model is always offline with lastSeenTimestamp
     * -1.
     */
    override fun currentAccount(): Flowable<AvatarDataModel> =
            dataBaseSource.currentAccount().map {
                AvatarDataModel(
                        it.id,
                        it.id,
                        Group.Type.P2P, it.photo, getName(it), getStub(it.firstName, it.lastName), false, -1
                )
            }

    override fun loadAvatarDataOpponentOrGroupByUniqCounter(uniqCounterId: Long): Flowable<AvatarDataModel> =
            dataBaseSource.loadCounterByCounterUniq(uniqCounterId).switchMap {
                loadAvatarDataOpponentOrGroup(it)
            }

    override fun loadAvatarDataOpponentOrGroupByGroupId(groupId: Long): Flowable<AvatarDataModel> =
            dataBaseSource.loadCounterByGroupId(groupId).switchMap {
                loadAvatarDataOpponentOrGroup(it)
            }

    private fun loadAvatarDataOpponentOrGroup(counter: Counter): Flowable<AvatarDataModel> {
        val opponentId = counter.opponentId
        val groupId = counter.groupId

        // An opponent takes precedence, so a counter that has both ids shows the user.
        return if (opponentId != null) {
            loadUser(opponentId)
        } else if (groupId != null) {
            // Typeless groups are filtered out first, because the non-null assertion on type
            // depends on it. The name falls back to the type name, then to the literal "null".
            dataBaseSource.loadGroup(groupId).filter { it.type != null }.map { group ->
                AvatarDataModel(
                        opponentId,
                        group.id,
                        group.type!!, group.image, group.name
                        ?: group.type?.name
                        ?: "null", getStub(group),
                        isOnline = false,
                        lastSeenTimestamp = -1
                )
            }
        } else {
            // When the counter has neither id, the stream completes without emitting.
            Flowable.empty()
        }
    }

    override fun loadUsers(
            opponentIds: LongArray,
            groupId: Long?
    ): Flowable<List<AvatarDataModel>> =
            Flowable.zip(opponentIds.map { loadUser(it) }, RepositoryImplLoadUsersClosure2)

    override fun loadUser(opponentId: Long, groupId: Long?): Flowable<AvatarDataModel> {

        // a missing local user triggers a single network load
        val loadUserIfNotExistsFlow =
                userDataBaseSource.getUserSingle(opponentId).map(RepositoryImplLoadUserLoadUserIfNotExistsClosure).onErrorReturn {
                    if (!stateUserLoading.contains(opponentId)) {
                        stateUserLoading.add(opponentId)
                        loadFromNetworkUser(opponentId)
                    }
                    false
                }.toFlowable()

        // combineLatest waits until the existence check has emitted once, whatever its result.
        // distinctUntilChanged drops identical models, such as the one re-emitted when a saved
        // user matches.
        return Flowable.combineLatest(
                userDataBaseSource.getUserFlowable(opponentId).switchMap(RepositoryImplLoadUserLoadUserClosure(this))
                        .map { (user, contact) ->
                            val firstName: String? = contact?.firstName ?: user.firstName
                            val lastName: String? = contact?.lastName ?: user.lastName
                            val uiName: String = contact?.uiName ?: user.uiName

                            AvatarDataModel(
                                    user.id,
                                    user.id,
                                    if (contact != null) Group.Type.CONTACT_CUSTOM else Group.Type.P2P,
                                    user.photo, uiName, getStub(firstName, lastName),
                                    user.isOnline, user.lastSeenTimestamp
                            )
                        },
                loadUserIfNotExistsFlow,
                BiFunction { model: AvatarDataModel, _: Boolean -> model }
        ).distinctUntilChanged()
    }

    override fun loadContact(contactId: Long): Flowable<AvatarDataModel> =
            dataBaseSource.loadContact(contactId).map {
                // A contact has no user id, so clientId goes in the second id field, and the model
                // has no photo.
                AvatarDataModel(
                        null, it.clientId,
                        Group.Type.CONTACT_CUSTOM, null,
                        getName(it),
                        getStub(it),
                        false, -1
                )
            }


    override fun loadContactById(userId: Long): Flowable<Contact> {
        return dataBaseSource.loadContactByUser(userId)
    }

    override fun loadAvatarDataByGroupOrUser(groupId: Long?, userId: Long?): Flowable<AvatarDataModel> =
            if (userId != null) {
                // A userId takes precedence over groupId, and with neither id the stream completes
                // empty.
                loadUser(userId, groupId)
            } else if (groupId != null) {
                loadAvatarDataOpponentOrGroupByGroupId(groupId)
            } else {
                Flowable.empty()
            }

    override fun loadLastSeen(userId: Long, workspaceId: Long): Single<LastSeenResponse> =
            userNetworkSource.loadLastSeen(userId, workspaceId)


    /**
     * Takes the first character of each name and treats a null name as empty: "Ivan" and "Petrov"
     * give "IP", and "Ivan" with null gives "I".
     */
    private fun getStub(firstName: String?, lastName: String?): String =
            "${firstName?.firstOrNull() ?: ""}" + "${lastName?.firstOrNull() ?: ""}"

    /**
     * A null lastName leaves a trailing space, as in "Ivan ".
     */
    private fun getName(userAccount: UserAccount): String =
            "${userAccount.firstName} ${userAccount.lastName ?: ""}"

    private fun getName(contact: Contact): String =
            "${contact.firstName} ${contact.lastName ?: ""}"

    private fun getStub(contact: Contact): String =
            "${(contact.firstName?.firstOrNull() ?: "")}" + "${contact.lastName?.firstOrNull() ?: ""}"

    /**
     * Uses one character of the name, or the first two characters of the type name, so a nameless
     * P2P group gives "P2".
     */
    private fun getStub(group: Group): String =
            "${group.name?.firstOrNull() ?: group.type?.name?.take(2) ?: ""}"
}
