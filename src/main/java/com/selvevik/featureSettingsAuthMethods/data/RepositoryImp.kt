/*
 * Keeps the state of one add-or-edit flow for a sign-in method in memory and turns it into network
 * calls. setOldPhone or setOldEmail records the method being replaced; a null or empty value means
 * the next send adds a method instead. sendCodeToEmail or sendCodeToPhone then calls edit or add,
 * and a successful response stores the new value, hash, attempts and next-attempt time. resendCode
 * and verifyCode read that stored state, so they need a successful send first, and
 * removeAuthMethod needs a stored old method.
 */
package com.selvevik.featureSettingsAuthMethods.data

import com.selvevik.core.utils.DeviceInfo
import com.selvevik.core.utils.DeviceUtil
import com.selvevik.featureSettingsAuthMethods.data.mappers.mapAuthMethod
import com.selvevik.featureSettingsAuthMethods.data.mappers.toAddSignInTypeRequest
import com.selvevik.featureSettingsAuthMethods.data.mappers.toConfirmCodeEditSignInTypeRequest
import com.selvevik.featureSettingsAuthMethods.data.mappers.toConfirmCodeRequest
import com.selvevik.featureSettingsAuthMethods.data.mappers.toEditSignInTypeRequest
import com.selvevik.featureSettingsAuthMethods.data.mappers.toRemoveSignInTypeRequest
import com.selvevik.featureSettingsAuthMethods.data.model.AuthMethodCodeDataModel
import com.selvevik.featureSettingsAuthMethods.data.model.AuthMethodDataModel
import io.reactivex.Completable
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class RepositoryImp(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val deviceUtil: DeviceUtil,
    private val deviceInfo: DeviceInfo
) : Repository {
    /**
     * Replaced whole through copy() on every change, never changed in place; it starts from the
     * model's defaults.
     */
    private var authMethodCode = AuthMethodCodeDataModel()

    override fun loadAuthMethodCode(): Single<AuthMethodCodeDataModel> {
        // Single.just captures the current object, so a subscriber sees this snapshot and not
        // later updates.
        return Single.just(authMethodCode)
    }

    private fun updateAuthMethodCode(workspace: AuthMethodCodeDataModel) {
        authMethodCode = workspace
    }

    private fun getAuthMethodCode(): AuthMethodCodeDataModel {
        return authMethodCode
    }

    override fun getOldPhone(): Single<String> {
        return Single.just(
            if (getAuthMethodCode().oldAuthMethod?.type == AuthMethodDataModel.TypeEnum.PHONE) {
                getAuthMethodCode().oldAuthMethod?.value?.let { "+$it" } ?: ""
            } else ""
        )
    }

    override fun getOldEmail(): Single<String> {
        return Single.just(
            if (getAuthMethodCode().oldAuthMethod?.type == AuthMethodDataModel.TypeEnum.EMAIL) {
                getAuthMethodCode().oldAuthMethod?.value ?: ""
            } else ""
        )
    }

    override fun setOldPhone(phone: String?): Completable {
        // The state changes when this method is called, not on subscription. Every '+' is removed,
        // so "+123" is stored as "123"; null or empty clears the old method, which makes later
        // sends add rather than edit.
        updateAuthMethodCode(
            authMethodCode.copy(
                oldAuthMethod = if (phone.isNullOrEmpty()) null
                else AuthMethodDataModel(
                    phone.replace("+", ""),
                    AuthMethodDataModel.TypeEnum.PHONE
                )
            )
        )

        return Completable.complete()
    }

    override fun setOldEmail(email: String?): Completable {
        // Same as setOldPhone but stores the email unchanged; null or empty clears the old method.
        updateAuthMethodCode(
            authMethodCode.copy(
                oldAuthMethod = if (email.isNullOrEmpty()) null
                else AuthMethodDataModel(
                    email,
                    AuthMethodDataModel.TypeEnum.EMAIL
                )
            )
        )
        return Completable.complete()
    }

    override fun getAuthMethods(): Single<List<AuthMethodDataModel>> {
        return networkSource.getAuthMethods().map { response ->
            response.map { responseAuthMethod ->
                mapAuthMethod(responseAuthMethod)
            }
        }
    }

    /**
     * Edits when an old method is stored and adds otherwise; ignoreElement drops the isSent flag,
     * so a false value still completes.
     */
    override fun sendCodeToEmail(email: String): Completable {
        val authMethod = AuthMethodDataModel(
            email,
            AuthMethodDataModel.TypeEnum.EMAIL
        )
        // The elvis falls back to add only when oldAuthMethod is null, because editAuthMethod
        // always returns a non-null Single.
        return getAuthMethodCode().oldAuthMethod
            ?.let { oldAuthMethod ->
                editAuthMethod(
                    newAuthMethod = authMethod,
                    oldAuthMethod = oldAuthMethod
                )
            }
            ?.ignoreElement()
            ?: addNewAuthMethod(authMethod).ignoreElement()
    }

    /**
     * Same choice as sendCodeToEmail; the phone is passed exactly as given.
     */
    override fun sendCodeToPhone(phone: String): Completable {
        val authMethod = AuthMethodDataModel(
            phone,
            AuthMethodDataModel.TypeEnum.PHONE
        )
        return getAuthMethodCode().oldAuthMethod
            ?.let { oldAuthMethod ->
                editAuthMethod(
                    newAuthMethod = authMethod,
                    oldAuthMethod = oldAuthMethod
                )
            }
            ?.ignoreElement()
            ?: addNewAuthMethod(authMethod).ignoreElement()
    }

    override fun resendCode(): Single<Boolean> {
        // Repeats the last send with the stored newAuthMethod, choosing edit or add in the same
        // way, and returns the server's isSent flag. newAuthMethod is set only after
        // addNewAuthMethod or editAuthMethod succeeds.
        return getAuthMethodCode().oldAuthMethod?.let { oldAuthMethod ->
            editAuthMethod(
                newAuthMethod = getAuthMethodCode().newAuthMethod!!,
                oldAuthMethod = oldAuthMethod
            )
        } ?: addNewAuthMethod(getAuthMethodCode().newAuthMethod!!)
    }

    override fun verifyCode(code: String): Completable {
        // Uses the edit confirmation when an old method is stored and the add confirmation
        // otherwise; both use the hash saved by the latest send.
        return getAuthMethodCode().oldAuthMethod?.let {
            confirmEditAuthMethod(code)
        } ?: confirmNewAuthMethod(code)
    }

    override fun removeAuthMethod(): Completable {
        // Needs setOldPhone or setOldEmail to have stored a non-empty value first.
        return networkSource.removeAuthMethod(
            toRemoveSignInTypeRequest(getAuthMethodCode().oldAuthMethod!!)
        )
    }

    private fun addNewAuthMethod(authMethod: AuthMethodDataModel): Single<Boolean> {
        // Sends the device and the current locale's language with the request. On success it
        // stores the new method, attempts, hash and next-attempt time; on error the map never runs
        // and the state is left as it was.
        return networkSource.addNewAuthMethod(
            toAddSignInTypeRequest(
                authMethod,
                deviceInfo.device(),
                deviceUtil.getCurrentLocale().language
            )
        ).map { response ->
            updateAuthMethodCode(
                getAuthMethodCode().copy(
                    newAuthMethod = authMethod,
                    attempts = response.attempts,
                    hash = response.hash,
                    timeLeft = response.nextAttempt
                )
            )
            response.isSent
        }
    }

    private fun editAuthMethod(
        newAuthMethod: AuthMethodDataModel,
        oldAuthMethod: AuthMethodDataModel
    ): Single<Boolean> {
        // Like addNewAuthMethod but also writes oldAuthMethod back; called from this class, it is
        // already the stored value.
        return networkSource.editAuthMethod(
            toEditSignInTypeRequest(
                newAuthMethod,
                oldAuthMethod,
                deviceInfo.device(),
                deviceUtil.getCurrentLocale().language
            )
        ).map { response ->
            updateAuthMethodCode(
                getAuthMethodCode().copy(
                    newAuthMethod = newAuthMethod,
                    oldAuthMethod = oldAuthMethod,
                    attempts = response.attempts,
                    hash = response.hash,
                    timeLeft = response.nextAttempt
                )
            )
            response.isSent
        }
    }

    private fun confirmNewAuthMethod(code: String): Completable {
        // Reads the field directly; the hash is the one from the latest add response.
        return networkSource.confirmNewAuthMethod(
            toConfirmCodeRequest(
                authMethodCode.newAuthMethod!!,
                authMethodCode.hash,
                code
            )
        )
    }

    private fun confirmEditAuthMethod(code: String): Completable {
        // Needs both new and old methods stored, which a successful editAuthMethod ensures.
        return networkSource.confirmEditAuthMethod(
            toConfirmCodeEditSignInTypeRequest(
                newAuthMethod = authMethodCode.newAuthMethod!!,
                oldAuthMethod = authMethodCode.oldAuthMethod!!,
                hash = authMethodCode.hash,
                code = code
            )
        )
    }
}
