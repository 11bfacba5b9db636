/*
 * Injection provider that assembles RepositoryImp from the injected database source, network
 * source and session mapper. Toothpick resolves those three before get runs, so each needs a
 * binding in this scope or a parent scope, which SettingsSessionModule supplies.
 */
package com.selvevik.featureSettingsSessions

import com.selvevik.featureSettingsSessions.data.DataBaseSource
import com.selvevik.featureSettingsSessions.data.NetworkSource
import com.selvevik.featureSettingsSessions.data.Repository
import com.selvevik.featureSettingsSessions.data.RepositoryImp
import com.selvevik.featureSettingsSessions.data.mappers.SessionDataMapper
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider constructor(
	private val dataBaseSource: DataBaseSource,
	private val networkSource: NetworkSource,
	private val sessionMapper: SessionDataMapper
) : Provider<Repository> {

	override fun get(): Repository =
		RepositoryImp(dataBaseSource, networkSource, sessionMapper)
}
