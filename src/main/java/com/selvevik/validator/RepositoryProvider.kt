/*
 * Toothpick provider that wraps the injected NetworkSource in a RepositoryImp. Every get() call
 * builds a fresh instance, so reuse depends on the binding scope.
 */
package com.selvevik.validator

import com.selvevik.validator.data.NetworkSource
import com.selvevik.validator.data.Repository
import com.selvevik.validator.data.RepositoryImp
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider constructor(private val networkSource: NetworkSource) : Provider<Repository> {

	override fun get(): Repository {
		return RepositoryImp(networkSource)
	}
}
