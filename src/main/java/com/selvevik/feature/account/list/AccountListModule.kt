/*
 * Toothpick module that binds one AccountUiMapper instance, created when the module itself is
 * constructed.
 */
package com.selvevik.feature.account.list

import com.selvevik.feature.account.list.presentation.mappers.AccountUiMapper

import toothpick.config.Module

internal class AccountListModule : Module() {
    init {
        bind(AccountUiMapper::class.java).toInstance(AccountUiMapper())
    }
}
