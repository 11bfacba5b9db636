/*
 * Contract for the feature's data layer. Besides listing methods, it runs a flow in steps: store
 * the old phone or email, send a code to the new value, then resend or verify that code. Removal
 * acts on the stored old value.
 */
package com.selvevik.featureSettingsAuthMethods.data

import com.selvevik.featureSettingsAuthMethods.data.model.AuthMethodCodeDataModel
import com.selvevik.featureSettingsAuthMethods.data.model.AuthMethodDataModel
import io.reactivex.Completable
import io.reactivex.Single

interface Repository {

    fun loadAuthMethodCode(): Single<AuthMethodCodeDataModel>

    fun getOldPhone(): Single<String>
    fun getOldEmail(): Single<String>
    fun setOldPhone(phone: String?): Completable
    fun setOldEmail(email: String?): Completable

    fun getAuthMethods(): Single<List<AuthMethodDataModel>>

    fun sendCodeToEmail(email: String): Completable
    fun sendCodeToPhone(phone: String): Completable

    fun resendCode(): Single<Boolean>

    fun verifyCode(code: String): Completable

    fun removeAuthMethod(): Completable
}
