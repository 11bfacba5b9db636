/*
 * Declares the repository contract for the auth and workspace flow, mixing Single, Completable and
 * Flowable results over code sending, sign-in, accounts, workspaces and invitations.
 */
package com.selvevik.featureauthworkspace.data

import com.selvevik.featureDataCountry.data.model.CountryCodeData
import com.selvevik.featureauthworkspace.data.model.AccountData
import com.selvevik.featureauthworkspace.data.model.SignInData
import com.selvevik.featureauthworkspace.data.model.WorkspaceAuthData
import com.selvevik.featureauthworkspace.data.model.WorkspaceData
import com.selvevik.featureauthworkspace.data.model.WorkspaceInvitationData

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface Repository {

    fun getWorkspacesByAuthWay(signInData: SignInData): Single<Boolean>

    fun sendCodeToPhone(phone: String): Completable

    fun sendCodeToEmail(email: String): Completable

    /**
     * resendCode and verifyCode take no phone or email, and signInToNewWorkspace, signUpByInvite
     * and signInToAvailableWorkspace take no arguments, so callers cannot pass those targets here.
     */
    fun resendCode(): Single<Boolean>

    fun verifyCode(code: String): Single<Boolean>

    /**
     * Its element type matches the output of RepositoryImpGetAvailableAuthMethodsClosure2x1.
     */
    fun getAvailableAuthMethods(): Single<List<SignInData>>

    fun isAnyAuthMethodAvailable(): Single<Boolean>

    val workspaceData: Single<WorkspaceAuthData>

    fun isAnyWorkspaceAvailable(): Single<Boolean>

    fun signInToNewWorkspace(): Single<Boolean>

    fun signUpByInvite(): Single<Boolean>

    fun signInToAvailableWorkspace(): Single<Boolean>

    fun getAccount(authMethodValue: String, workspaceId: Long): Single<AccountData>

    fun getCurrentAccount(): Single<AccountData>

    /**
     * Unlike the other reads, this returns a Flowable, so it may emit more than one
     * CountryCodeData.
     */
    fun loadCountryCodeData(): Flowable<CountryCodeData>

    fun updateWorkspace(workspaceId: Long): Single<List<WorkspaceData>>

    fun setCurrentAccount(accountId: Long): Single<Boolean>

    fun createWorkspaceInfo(title: String, description: String, photo: String): Single<Boolean>

    /**
     * email and phone are the only nullable parameters here, and phone is a Long, not a String.
     */
    fun createWorkspaceUserInfo(name: String, surname: String, photo: String,
                                jobTitle: String, email: String?, phone: Long?): Single<Boolean>

    fun createInvitationWorkspaceInfo(inviteLink: String): Single<WorkspaceInvitationData>

    fun clearInvitation(): Completable

}
