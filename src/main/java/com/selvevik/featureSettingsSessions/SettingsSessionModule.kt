/*
 * Toothpick module that wires the sessions feature: both mappers are bound to instances built
 * here, while the network source, database source and repository come from their providers.
 */
package com.selvevik.featureSettingsSessions

import com.selvevik.featureSettingsSessions.data.DataBaseSource
import com.selvevik.featureSettingsSessions.data.NetworkSource
import com.selvevik.featureSettingsSessions.data.Repository
import com.selvevik.featureSettingsSessions.data.mappers.SessionDataMapper
import com.selvevik.featureSettingsSessions.presentation.mappers.SessionUiMapper
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SettingsSessionModule : Module() {

	init {
		bind<SessionDataMapper>().toInstance(SessionDataMapper())
		bind<SessionUiMapper>().toInstance(SessionUiMapper())

		// With providesSingleton, the scope calls a provider's get only once and reuses that
		// instance afterwards.
		bind<NetworkSource>().toProvider(NetworkSourceProvider::class).providesSingleton()
		bind<DataBaseSource>().toProvider(DataBaseSourceProvider::class).providesSingleton()
		bind<Repository>().toProvider(RepositoryProvider::class).providesSingleton()
	}
}
