/*
 * Builds the auth database source from the injected accounts store. get() makes a new instance on
 * each call, so the single-instance behaviour comes from the binding.
 */
package com.selvevik.feature.auth

import com.selvevik.db.keystore.AccountsStore
import com.selvevik.feature.auth.data.DataBaseSource
import com.selvevik.feature.auth.data.DataBaseSourceImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceProvider(
    private val accStore: AccountsStore
) : Provider<DataBaseSource> {
    override fun get(): DataBaseSource {
        return DataBaseSourceImpl(accStore)
    }
}
