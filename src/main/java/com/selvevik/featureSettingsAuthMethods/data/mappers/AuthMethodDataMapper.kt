/*
 * Converts server sign-in entries into app auth methods, and converts app auth methods into the
 * request bodies for adding, editing, confirming and removing a sign-in type. Every request
 * builder passes its methods through the AuthMethodDataModel-to-AuthWay mapping, so each request
 * normalizes phone values the same way. Edit-related requests carry both the new and the old
 * method.
 */
package com.selvevik.featureSettingsAuthMethods.data.mappers

import com.selvevik.featureSettingsAuthMethods.data.model.AuthMethodDataModel
import com.selvevik.network.api.models.AddSignInTypeRequest
import com.selvevik.network.api.models.AuthWay
import com.selvevik.network.api.models.ConfirmCodeEditSignInTypeRequest
import com.selvevik.network.api.models.ConfirmCodeRequest
import com.selvevik.network.api.models.EditSignInTypeRequest
import com.selvevik.network.api.models.RemoveSignInTypeRequest
import com.selvevik.network.api.models.SignInTypeByUserId
import com.selvevik.shareui.normalizeNumber

/**
 * Throws NullPointerException when the server entry lacks a value or type; the main flag passes
 * through as is.
 */
fun mapAuthMethod(signIn: SignInTypeByUserId): AuthMethodDataModel {
    return AuthMethodDataModel(
        value = signIn.value!!,
        type = when (signIn.type!!) {
            SignInTypeByUserId.TypeEnum.PHONE -> AuthMethodDataModel.TypeEnum.PHONE
            SignInTypeByUserId.TypeEnum.EMAIL -> AuthMethodDataModel.TypeEnum.EMAIL
        },
        main = signIn.main
    )
}

fun mapAuthMethod(authMethod: AuthMethodDataModel): AuthWay {
    return when (authMethod.type) {
        // Phone numbers are normalized before being sent to the server
        AuthMethodDataModel.TypeEnum.PHONE -> AuthWay(
            AuthWay.TypeEnum.PHONE,
            authMethod.value.normalizeNumber()
        )
        AuthMethodDataModel.TypeEnum.EMAIL -> AuthWay(
            AuthWay.TypeEnum.EMAIL,
            authMethod.value
        )
    }
}

/**
 * Arguments are positional: hash comes before locale.
 */
fun toAddSignInTypeRequest(authMethod: AuthMethodDataModel, hash: String, locale: String): AddSignInTypeRequest {
    return AddSignInTypeRequest(
        mapAuthMethod(authMethod),
        hash,
        locale
    )
}

/**
 * Here the code comes before the hash, which differs from the add request's order.
 */
fun toConfirmCodeRequest(authMethod: AuthMethodDataModel, hash: String, code: String): ConfirmCodeRequest {
    return ConfirmCodeRequest(mapAuthMethod(authMethod), code, hash)
}

/**
 * The hash comes first, then the new method, then the old method.
 */
fun toEditSignInTypeRequest(newAuthMethod: AuthMethodDataModel, oldAuthMethod: AuthMethodDataModel, hash: String, locale: String): EditSignInTypeRequest {
    return EditSignInTypeRequest(
        hash,
        mapAuthMethod(newAuthMethod),
        mapAuthMethod(oldAuthMethod),
        locale
    )
}

/**
 * The code comes before the hash, and the new method before the old method.
 */
fun toConfirmCodeEditSignInTypeRequest(newAuthMethod: AuthMethodDataModel, oldAuthMethod: AuthMethodDataModel, hash: String, code: String): ConfirmCodeEditSignInTypeRequest {
    return ConfirmCodeEditSignInTypeRequest(
        code,
        hash,
        mapAuthMethod(newAuthMethod),
        mapAuthMethod(oldAuthMethod)
    )
}

fun toRemoveSignInTypeRequest(authMethod: AuthMethodDataModel): RemoveSignInTypeRequest {
    return RemoveSignInTypeRequest(mapAuthMethod(authMethod))
}
