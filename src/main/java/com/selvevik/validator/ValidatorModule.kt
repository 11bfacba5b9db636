/*
 * Toothpick module that wires the validation layer. NetworkSource and Repository come from their
 * providers, and one instance of each is kept. The use case is bound as a singleton.
 */
package com.selvevik.validator

import com.selvevik.validator.data.NetworkSource
import com.selvevik.validator.data.Repository
import com.selvevik.validator.domain.ValidateChannelNameUseCase
import toothpick.config.Module
import toothpick.ktp.binding.bind

class ValidatorModule : Module() {
	init {
		bind<NetworkSource>().toProvider(NetworkSourceProvider::class)
				.providesSingleton()
		bind<Repository>().toProvider(RepositoryProvider::class)
				.providesSingleton()
		bind<ValidateChannelNameUseCase>().singleton()
	}
}
