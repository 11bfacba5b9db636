/*
 * Holds server error-code strings as named constants, each value spelled the same as its name.
 */
package com.selvevik.network.errors

object ErrorMessageConstants {
    const val UNAUTHORIZED: String = "UNAUTHORIZED"
    const val PLATFORM_EMPTY: String = "PLATFORM_EMPTY"
    const val PLATFORM_UNSUPPORTED: String = "PLATFORM_UNSUPPORTED"
    const val TYPE_MISMATCH: String = "TYPE_MISMATCH"
    const val PUSH_TOKEN_EMPTY: String = "PUSH_TOKEN_EMPTY"
    const val PHONE_NUMBER_INVALID: String = "PHONE_NUMBER_INVALID"
    const val DEVICE_INFO_EMPTY: String = "DEVICE_INFO_EMPTY"
    const val PHONE_CODE_EMPTY: String = "PHONE_CODE_EMPTY"
    const val PHONE_CODE_HASH_EMPTY: String = "PHONE_CODE_HASH_EMPTY"
    const val PHONE_CODE_EXPIRED: String = "PHONE_CODE_EXPIRED"
    const val PHONE_CODE_INVALID: String = "PHONE_CODE_INVALID"
    const val PHONE_CODE_TOO_MANY_ATTEMPS: String = "PHONE_CODE_TOO_MANY_ATTEMPS"
    const val USER_DOES_NOT_EXIST: String = "USER_DOES_NOT_EXIST"
    const val USERNAME_NOT_MODIFIED: String = "USERNAME_NOT_MODIFIED"
    const val USERNAME_OCCUPIED: String = "USERNAME_OCCUPIED"
    const val USERNAME_INVALID: String = "USERNAME_INVALID"
    const val FIRSTNAME_INVALID: String = "FIRSTNAME_INVALID"
    const val STICKER_PACK_DOES_NOT_EXIST: String = "STICKER_PACK_DOES_NOT_EXIST"
    const val HAS_NO_PERMISSIONS: String = "HAS_NO_PERMISSIONS"
    const val ACCOUNT_IS_INACTIVE: String = "ACCOUNT_IS_INACTIVE"
    const val E_DEEP_LINK_FAILED: String = "E_DEEP_LINK_FAILED"
    /**
     * From here on the values are plain vals, not const. They are read through the object's getter
     * at runtime and cannot appear where a compile-time constant is required, such as annotation
     * arguments.
     */
    val P2P_GROUP_ALREADY_EXISTS: String = "P2P_GROUP_ALREADY_EXISTS"
    val P2P_GROUP_NOT_ALLOWED: String = "P2P_GROUP_NOT_ALLOWED"
    val WRONG_P2P_GROUP: String = "WRONG_P2P_GROUP"
    val GROUP_DOES_NOT_EXIST: String = "GROUP_DOES_NOT_EXIST"
    val GROUP_CODE_OCCUPIED: String = "GROUP_CODE_OCCUPIED"
    val GROUP_CODE_EMPTY: String = "GROUP_CODE_EMPTY"
    val GROUP_UNABLE_TO_JOIN: String = "GROUP_UNABLE_TO_JOIN"
    val MESSAGE_DOES_NOT_EXIST: String = "MESSAGE_DOES_NOT_EXIST"


}
