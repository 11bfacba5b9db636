/*
 * Keeps one in-memory WorkspaceAuthData for the current sign-in flow and exposes Rx operations
 * that read it, replace it and persist the accounts that result. A code request stores the auth
 * method, hash, attempts and time left. Either verifyCode or getWorkspacesByAuthWay then records
 * how the user proved identity (a CODE or a TOKEN) and which workspaces they can enter. The
 * sign-in and sign-up calls build their requests from those stored fields and write accounts with
 * non-blank tokens to the database source. An invitation in the state changes the code endpoint
 * and several Boolean results, so the calls must follow the flow's order.
 */
package com.selvevik.featureauthworkspace.data

import com.selvevik.core.utils.DeviceInfo
import com.selvevik.core.utils.DeviceUtil
import com.selvevik.featureDataCountry.data.RepositoryCountry
import com.selvevik.featureDataCountry.data.model.CountryCodeData
import com.selvevik.featureauthworkspace.data.mapper.data.Mapper
import com.selvevik.featureauthworkspace.data.model.AccountData
import com.selvevik.featureauthworkspace.data.model.AuthMethodData
import com.selvevik.featureauthworkspace.data.model.AuthVerificationData
import com.selvevik.featureauthworkspace.data.model.AuthVerificationData.TypeEnum.CODE
import com.selvevik.featureauthworkspace.data.model.AuthVerificationData.TypeEnum.TOKEN
import com.selvevik.featureauthworkspace.data.model.SignInData
import com.selvevik.featureauthworkspace.data.model.WorkspaceAuthData
import com.selvevik.featureauthworkspace.data.model.WorkspaceData
import com.selvevik.featureauthworkspace.data.model.WorkspaceInvitationData
import com.selvevik.network.api.models.GetAllSignInTypesForTokensRequest
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class RepositoryImp(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val mapper: Mapper,
    private val repositoryCountry: RepositoryCountry,
    private val deviceUtil: DeviceUtil,
    private val deviceInfo: DeviceInfo
) : Repository {

    /**
     * The only shared flow state. It starts as the default WorkspaceAuthData() and is only ever
     * replaced as a whole with a copy, never changed field by field.
     */
    private var workspace = WorkspaceAuthData()

    /**
     * Single.just takes the value when this property is read, not when the Single is subscribed. A
     * caller that builds the Single and subscribes later maps the state as it was when the Single
     * was built.
     */
    override val workspaceData: Single<WorkspaceAuthData>
        get() = Single.just(workspace)

    private fun updateWorkspace(workspace: WorkspaceAuthData) {
        this.workspace = workspace
    }

    private fun getWorkspace(): WorkspaceAuthData {
        return workspace
    }

    /**
     * distinctUntilChanged drops consecutive country-code emissions that are equal, so the mapping
     * runs only when the value actually changes.
     */
    override fun loadCountryCodeData(): Flowable<CountryCodeData> {
        return repositoryCountry.loadCountryCode()
            .distinctUntilChanged()
            .map(RepositoryImpLoadCountryCodeDataClosure)
    }

    /**
     * The request uses the authMethod and hash that sendCode stored, so a code must be requested
     * first. These arguments are read when verifyCode is called, not when the result is
     * subscribed.
     */
    override fun verifyCode(code: String): Single<Boolean> {
        return networkSource
            .verifyCode(
                mapper.toVerificationCodeRequest(
                    getWorkspace().authMethod,
                    code,
                    getWorkspace().hash
                )
            )
            .map {
                // The entered code is kept as a CODE verification. The sign-in and sign-up calls
                // later send it as authVerification.value and use its type to choose their CODE
                // branch.
                updateWorkspace(
                    getWorkspace().copy(
                        authVerification = AuthVerificationData(code, CODE),
                        workspacesInfo = mapper.toWorkspacesInfo(it.availableWorkspaces)
                    )
                )
                // The result does not report whether the code was accepted. It reports whether an
                // invitation is pending, which tells the caller to take the invite path.
                getWorkspace().invitation != null
            }
    }

    /**
     * Flips isSelected on every workspace whose id matches and leaves the rest unchanged. For
     * example, [{1,false},{2,true}] with id 1 becomes [{1,true},{2,true}]. An id that is not in
     * the list leaves the list as it was.
     */
    override fun updateWorkspace(workspaceId: Long): Single<List<WorkspaceData>> {
        return workspaceData.map { workspaceInfo ->
            updateWorkspace(
                workspaceInfo.copy(
                    workspacesInfo = workspaceInfo.workspacesInfo.map { workspaceInfo ->
                        if (workspaceInfo.workspaceId == workspaceId)
                            workspaceInfo.copy(
                                isSelected = workspaceInfo.isSelected.not()
                            ) else workspaceInfo
                    }
                )
            )
            // Emits the list after the toggle, read back from the stored state.
            getWorkspace().workspacesInfo
        }
    }

    /**
     * The branch is chosen from the verification type when this method is called. CODE follows
     * verifyCode and also sends the hash; TOKEN follows getWorkspacesByAuthWay and sends no hash.
     */
    override fun signInToAvailableWorkspace(): Single<Boolean> = when (getWorkspace().authVerification.type) {
        CODE -> networkSource
            .signInToWorkspaces(
                mapper.toSignInAvailableWorkspaces(
                    getWorkspace().authMethod,
                    getWorkspace().create,
                    getWorkspace().workspacesInfo,
                    getWorkspace().hash,
                    getWorkspace().authVerification.value,
                    deviceInfo.device(),
                    deviceUtil.getCurrentLocale().language
                )
            )
            .map {
                // Responses are stored in reverse order, so the last entry is added first. Entries
                // whose token is blank are skipped.
                it.reversed().forEach { data ->
                    val workspaceInfoData = mapper.fromNetworkToData(data.accessToken, data.workspaceUser)
                    if (workspaceInfoData.token.isNotBlank()) dataBaseSource.addNewAccount(
                        mapper.fromDataToDb(workspaceInfoData)
                    )
                }
                // The result is true whenever the response is non-empty, even if every token was
                // blank and nothing was stored.
                it.isNotEmpty()
            }
        TOKEN -> networkSource
            .signInToWorkspacesWithToken(
                mapper.toSignInAvailableWorkspacesWithToken(
                    getWorkspace().authMethod,
                    getWorkspace().create,
                    getWorkspace().workspacesInfo,
                    getWorkspace().authVerification.value,
                    deviceInfo.device(),
                    deviceUtil.getCurrentLocale().language
                )
            )
            .map {
                it.reversed().forEach { data ->
                    val workspaceInfoData = mapper.fromNetworkToData(data.accessToken, data.workspaceUser)
                    if (workspaceInfoData.token.isNotBlank()) dataBaseSource.addNewAccount(
                        mapper.fromDataToDb(workspaceInfoData)
                    )
                }
                it.isNotEmpty()
            }
    }

    /**
     * The request carries the create data filled in by createWorkspaceInfo and
     * createWorkspaceUserInfo, so those calls need to come first.
     */
    override fun signInToNewWorkspace(): Single<Boolean> = when (getWorkspace().authVerification.type) {
        CODE -> networkSource.signInToNewWorkspace(
            mapper.toSignInNewWorkspace(
                getWorkspace().authMethod,
                getWorkspace().create,
                getWorkspace().hash,
                getWorkspace().authVerification.value,
                deviceInfo.device(),
                deviceUtil.getCurrentLocale().language
            )
        ).map {
            val workspaceInfoData = mapper.fromNetworkToData(it.accessToken, it.workspaceUser)
            if (workspaceInfoData.token.isNotBlank()) dataBaseSource.addNewAccount(
                mapper.fromDataToDb(workspaceInfoData)
            )
            // The result is true only when the token is non-blank, which is exactly when the
            // account was stored.
            workspaceInfoData.token.isNotBlank()
        }
        TOKEN -> networkSource.signInToNewWorkspaceWithToken(
            mapper.toSignInNewWorkspaceWithToken(
                getWorkspace().authMethod,
                getWorkspace().create,
                getWorkspace().authVerification.value,
                deviceInfo.device(),
                deviceUtil.getCurrentLocale().language
            )
        ).map {
            val workspaceInfoData = mapper.fromNetworkToData(it.accessToken, it.workspaceUser)
            if (workspaceInfoData.token.isNotBlank()) dataBaseSource.addNewAccount(
                mapper.fromDataToDb(workspaceInfoData)
            )
            workspaceInfoData.token.isNotBlank()
        }
    }

    /**
     * Uses the stored invitation and create data. When no hash was stored, the device value from
     * deviceInfo.device() is sent in the hash position.
     */
    override fun signUpByInvite(): Single<Boolean> = networkSource
        .signUpByInvite(
            mapper.toSignUpByInviteRequest(
                getWorkspace().authMethod,
                getWorkspace().create,
                getWorkspace().invitation,
                getWorkspace().hash.ifEmpty { deviceInfo.device() },
                getWorkspace().authVerification.value,
                deviceInfo.device(),
                deviceUtil.getCurrentLocale().language
            )
        )
        .map {
            val workspaceInfoData = mapper.fromNetworkToData(it.accessToken, it.workspaceUser)
            if (workspaceInfoData.token.isNotBlank()) {
                val newAccount = mapper.fromDataToDb(workspaceInfoData)
                dataBaseSource.addNewAccount(newAccount)
                // Only this sign-up path also makes the new account the current one. The sign-in
                // paths only add accounts.
                dataBaseSource.setCurrentAccount(newAccount.id)
            }
            workspaceInfoData.token.isNotBlank()
        }

    /**
     * Stores the workspace title, description and photo even if they are blank. The result is true
     * only when the title is non-blank, so a title of "  " is saved but yields false.
     */
    override fun createWorkspaceInfo(title: String, description: String, photo: String) =
        workspaceData.map {
            updateWorkspace(
                it.copy(
                    create = it.create.copy(
                        createInfo = it.create.createInfo.copy(
                            title = title,
                            description = description,
                            photo = photo
                        )
                    )
                )
            )
            getWorkspace().create.createInfo.title.isNotBlank()
        }

    /**
     * Replaces the creating account's fields. A null email or phone is stored as null.
     */
    override fun createWorkspaceUserInfo(
        name: String,
        surname: String,
        photo: String,
        jobTitle: String,
        email: String?,
        phone: Long?
    ) = workspaceData.map {
        updateWorkspace(
            it.copy(
                create = it.create.copy(
                    account = it.create.account.copy(
                        email = email,
                        phone = phone,
                        firstName = name,
                        lastName = surname,
                        photo = photo,
                        jobTitle = jobTitle
                    )
                )
            )
        )
        // As in verifyCode, the Boolean tells the caller whether an invitation is pending.
        getWorkspace().invitation != null
    }

    /**
     * Stores the invitation mapped from the invite response, then emits it back from the state.
     */
    override fun createInvitationWorkspaceInfo(inviteLink: String): Single<WorkspaceInvitationData> =
        networkSource.getInvite(mapper.toInviteLinkRequest(inviteLink)).map {
            updateWorkspace(
                getWorkspace().copy(
                    invitation = mapper.toInvitationData(it)
                )
            )
            getWorkspace().invitation!!
        }

    /**
     * ignoreElement discards the isSent flag, so this completes even when isSent is false. Only
     * errors fail it.
     */
    override fun sendCodeToEmail(email: String) =
        sendCode(AuthMethodData(email, AuthMethodData.TypeEnum.EMAIL)).ignoreElement()

    override fun sendCodeToPhone(phone: String) =
        sendCode(AuthMethodData(phone, AuthMethodData.TypeEnum.PHONE)).ignoreElement()

    // With a pending invitation the code is requested through the invite endpoint
    private fun sendCode(authMethod: AuthMethodData): Single<Boolean> {
        // A stored invitation sends the request to the invite endpoint with its invitation code;
        // otherwise the plain code endpoint is used.
        return getWorkspace().invitation?.let { invitation ->
            networkSource.sendInviteCode(
                mapper.toSendInviteCodeRequest(
                    authMethod,
                    deviceUtil.getCurrentLocale().language,
                    deviceInfo.device(),
                    invitation.invitationCode
                )
            ).also {
                // In the invite branch, authMethod is saved as soon as sendCode runs, before any
                // subscription and even if the request later fails.
                updateWorkspace(getWorkspace().copy(authMethod = authMethod))
            }
                .map {
                    // Attempts, hash and time left from the response replace the stored values.
                    // The hash is what verifyCode later sends.
                    updateWorkspace(
                        getWorkspace().copy(
                            attempts = it.attempts,
                            hash = it.hash,
                            timeLeft = it.timeLeft
                        )
                    )
                    it.isSent
                }
        } ?: networkSource.sendCode(
            mapper
                .toSendCodeRequest(
                    authMethod,
                    deviceUtil.getCurrentLocale().language,
                    deviceInfo.device()
                )
        )
            .map {
                // In the plain branch, authMethod is saved together with the response fields, and
                // only after the request succeeds.
                updateWorkspace(
                    getWorkspace().copy(
                        authMethod = authMethod,
                        attempts = it.attempts,
                        hash = it.hash,
                        timeLeft = it.timeLeft
                    )
                )
                it.isSent
            }
    }

    /**
     * Repeats the request with the last stored auth method and, unlike the send calls, returns the
     * isSent flag.
     */
    override fun resendCode() = sendCode(getWorkspace().authMethod)

    /**
     * True only when at least one account is stored and no invitation is pending. The invitation
     * is read when the accounts arrive.
     */
    override fun isAnyAuthMethodAvailable(): Single<Boolean> =
        dataBaseSource.userAccounts.map { it.isNotEmpty() && getWorkspace().invitation == null }

    override fun isAnyWorkspaceAvailable(): Single<Boolean> =
        dataBaseSource.userAccounts.map(RepositoryImpIsAnyWorkspaceAvailableClosure)

    /**
     * All stored accounts are turned into one token request, and a single network call returns the
     * sign-in options for them.
     */
    override fun getAvailableAuthMethods(): Single<List<SignInData>> =
        dataBaseSource.userAccounts
            .map(RepositoryImpGetAvailableAuthMethodsClosure)
            .flatMap { tokens ->
                networkSource.getAllSignInTypesForTokens(
                    GetAllSignInTypesForTokensRequest(
                        tokens
                    )
                )
                    .map(RepositoryImpGetAvailableAuthMethodsClosure2x1)
            }

    /**
     * Switches the flow to TOKEN verification using the stored account token, so later sign-in
     * calls take their TOKEN branch.
     */
    override fun getWorkspacesByAuthWay(signInData: SignInData): Single<Boolean> =
        networkSource
            .getWorkspacesByAuthWay(mapper.toGetWorkspacesByAuthWay(signInData.authMethod, signInData.token))
            .map {
                updateWorkspace(
                    getWorkspace().copy(
                        authMethod = signInData.authMethod,
                        authVerification = AuthVerificationData(signInData.token, TOKEN),
                        workspacesInfo = mapper.toWorkspacesInfo(it.availableWorkspaces)
                    )
                )
                // The result again reports whether an invitation is pending, not whether the
                // lookup found workspaces.
                getWorkspace().invitation != null
            }

    /**
     * fromCallable defers the database read until subscription. When there is no current account,
     * a default AccountData() is emitted.
     */
    override fun getCurrentAccount(): Single<AccountData> = Single.fromCallable {
        dataBaseSource.getCurrentAccount()?.let { dbAccount ->
            mapper.toAccountData(dbAccount)
        } ?: AccountData()
    }

    override fun getAccount(authMethodValue: String, workspaceId: Long): Single<AccountData> =
        dataBaseSource.userAccounts.map {
            // The first account matching both the workspace id and the main auth value wins. With
            // no match, a default AccountData() is emitted.
            it.find { dbAccount ->
                dbAccount.spaceId == workspaceId && dbAccount.mainAuthWay == authMethodValue
            }?.let { accountToken ->
                mapper.toAccountData(accountToken)
            } ?: AccountData()
        }

    override fun setCurrentAccount(accountId: Long): Single<Boolean> =
        Single.fromCallable {
            dataBaseSource.setCurrentAccount(accountId)
            // Emits true whenever setCurrentAccount returns without throwing. It does not check
            // that the id exists.
            true
        }

    /**
     * Runs on subscription. Once the invitation is removed, sendCode goes back to the plain
     * endpoint and isAnyAuthMethodAvailable can return true again.
     */
    override fun clearInvitation() =
        Completable.fromAction {
            updateWorkspace(
                workspace = getWorkspace().copy(
                    invitation = null
                )
            )
        }
}
