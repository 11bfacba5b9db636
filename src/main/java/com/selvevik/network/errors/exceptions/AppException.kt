/*
 * Defines a sealed set of app errors, each carrying a title resource id, a description resource id
 * and a tracked flag through the Error interface. The base class supplies generic defaults, and
 * subclasses mostly override only titleId. ConnectionException uses the generic title resource as
 * its description for all connection cases. BadRequestException carries a list of EBadRequestError
 * codes, and each code is also an Error with its own resource ids. isBadRequestException lets
 * callers test for one code without casting.
 */
package com.selvevik.network.errors.exceptions

import com.selvevik.network.R

sealed class AppException(message: String?) : Exception(message), Error {
    /**
     * Returns true only when this is a BadRequestException whose types list contains the given
     * code. Any other subclass, or an empty list, gives false. For example,
     * BadRequestException(listOf(PHONE_CODE_EXPIRED)).isBadRequestException(PHONE_CODE_EXPIRED) is
     * true.
     */
    fun isBadRequestException(type: BadRequestException.EBadRequestError): Boolean {
        return when (this) {
            is BadRequestException -> types.any { it == type }
            else -> false
        }
    }

    /**
     * These defaults apply to every subclass that doesn't override them, such as
     * AuthenticatorException, which keeps both generic resources.
     */
    override val tracked: Boolean = false
    override val titleId: Int
        get() = R.string.some_error_title
    override val descriptionId: Int
        get() = R.string.some_error_desc

    class AuthenticatorException(message: String? = null) : AppException(message)

    sealed class ConnectionException(message: String?) : AppException(message) {

        override val tracked: Boolean = false
        /**
         * Every connection subclass shows the generic title resource as its description and
         * overrides only titleId.
         */
        override val descriptionId: Int
            get() = R.string.some_error_title

        class NoInternetConnectionException :
            ConnectionException("NoInternetConnectionException") {
            override val titleId: Int
                get() = R.string.NoInternetConnectionException
        }

        class SocketTimeoutConnectionException :
            ConnectionException("SocketTimeoutConnectionException") {
            override val titleId: Int
                get() = R.string.SocketTimeoutConnectionException
        }

        class UnknownConnectionException :
            ConnectionException("UnknownConnectionException") {
            override val titleId: Int
                get() = R.string.UnknownConnectionException
        }
    }

    class InternalServerException :
        AppException("InternalServerException") {

        override val titleId: Int
            get() = R.string.InternalServerException
    }

    class UnknownException :
        AppException("UnknownConnectionException") {

        override val titleId: Int
            get() = R.string.UnknownException
    }

    /**
     * The message lists enum names, giving for example "Bad request exception types:
     * [UNAUTHORIZED, INVALID_EMAIL]".
     */
    class BadRequestException(val types: List<EBadRequestError>) :
        AppException("Bad request exception types: ${types.map { it.name }}") {

        override val titleId: Int
            get() = R.string.BadRequestException

        /**
         * A constant declared without arguments falls back to the generic title and description
         * resources with tracked false. field and message start null and can be assigned after
         * construction.
         */
        enum class EBadRequestError(
            override val titleId: Int = R.string.some_error_title,
            override val descriptionId: Int = R.string.some_error_desc,
            override val tracked: Boolean = false,
            var field: EBadRequestErrorField? = null,
            var message: String? = null,
        ) :
            Error {
            UNAUTHORIZED,
            HAS_NO_PERMISSIONS,
            TYPE_MISMATCH,
            AUTH_WAY_NOT_UNIQUE,
            /**
             * Some codes share one title resource; VERIFICATION_CODE_INVALID and
             * PHONE_CODE_INVALID both map to the same string.
             */
            VERIFICATION_CODE_INVALID(titleId = R.string.mobile_phone_code_invalid),
            INVALID_EMAIL(titleId = R.string.mobile_authorization_invalid_email),
            EMAIL_INVALID(titleId = R.string.mobile_authorization_invalid_email),
            PHONE_NUMBER_INVALID(titleId = R.string.mobile_authorization_invalid_phone_number),
            PHONE_CODE_EXPIRED(titleId = R.string.mobile_phone_code_expired),
            PHONE_CODE_EMPTY(titleId = R.string.mobile_phone_code_empty),
            PHONE_CODE_INVALID(titleId = R.string.mobile_phone_code_invalid),
            FIRSTNAME_INVALID,
            PHONE_CODE_HASH_EMPTY,
            DEVICE_INFO_EMPTY,
            PHONE_CODE_TOO_MANY_ATTEMPS(titleId = R.string.mobile_phone_number_flood),
            ACCOUNT_IS_INACTIVE,
            P2P_GROUP_ALREADY_EXISTS,
            P2P_GROUP_NOT_ALLOWED,
            WRONG_P2P_GROUP,
            GROUP_DOES_NOT_EXIST,
            GROUP_CODE_OCCUPIED,
            GROUP_CODE_EMPTY,
            GROUP_UNABLE_TO_JOIN,
            MESSAGE_DOES_NOT_EXIST,
            USER_DOES_NOT_EXIST,
            USERNAME_INVALID,
            USERNAME_NOT_MODIFIED,
            USERNAME_OCCUPIED,
            E_DEEP_LINK_FAILED,
            STICKER_PACK_DOES_NOT_EXIST,
            PUSH_TOKEN_EMPTY,
            PLATFORM_EMPTY,
            PLATFORM_UNSUPPORTED,
            USER_ALREADY_INVITED,
            INVALID_INVITE_CODE,
            UNKNOWN_BAD_REQUEST_ERROR,
            INVALID_SIZE,
        }

        /**
         * inviteLink is declared without an argument, so it keeps the default messageId.
         */
        enum class EBadRequestErrorField(val messageId: Int = R.string.some_error_title) {
            inviteLink
        }
    }
}
