/*
 * Converts each AuthWayWithToken into a SignInData that carries the auth way's value, its type
 * translated to AuthMethodData's enum, and the token; list order and size are kept.
 */
package com.selvevik.featureauthworkspace.data

import com.selvevik.featureauthworkspace.data.model.AuthMethodData
import com.selvevik.featureauthworkspace.data.model.SignInData
import com.selvevik.network.api.models.AuthWay
import com.selvevik.network.api.models.AuthWayWithToken

import io.reactivex.functions.Function

internal object RepositoryImpGetAvailableAuthMethodsClosure2x1 : Function<List<AuthWayWithToken>, List<SignInData>> {
    override fun apply(it: List<AuthWayWithToken>): List<SignInData> {
        return it.map { authWayWithToken ->
            SignInData(
                authMethod = AuthMethodData(
                    value = authWayWithToken.authWay.value,
                    type = when (authWayWithToken.authWay.type) {
                        // The when is an expression, so it must cover every AuthWay type, and
                        // adding a type requires a matching AuthMethodData case here.
                        AuthWay.TypeEnum.PHONE -> AuthMethodData.TypeEnum.PHONE
                        AuthWay.TypeEnum.EMAIL -> AuthMethodData.TypeEnum.EMAIL
                    }
                ),
                token = authWayWithToken.token
            )
        }
    }
}
