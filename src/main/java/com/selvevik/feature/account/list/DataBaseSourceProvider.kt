/*
 * Supplies a DataBaseSource for injection; each call to get() constructs a new DataBaseSourceImpl
 * rather than returning a stored instance.
 */
package com.selvevik.feature.account.list

import com.selvevik.feature.account.list.data.DataBaseSource
import com.selvevik.feature.account.list.data.DataBaseSourceImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
internal class DataBaseSourceProvider : Provider<DataBaseSource> {
    override fun get(): DataBaseSource = DataBaseSourceImpl()
}
