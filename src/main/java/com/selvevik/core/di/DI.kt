/*
 * Names of the Toothpick scopes; each constant's value is its own name.
 */
package com.selvevik.core.di

object DI {
    const val APP_SCOPE = "APP_SCOPE"
    const val ACCOUNT_SCOPE = "ACCOUNT_SCOPE"
    const val ACTIVITY_SCOPE = "ACTIVITY_SCOPE"
    const val CHATS_SCOPE = "CHATS_SCOPE"
    const val VOIP_SCOPE = "VOIP_SCOPE"
}
