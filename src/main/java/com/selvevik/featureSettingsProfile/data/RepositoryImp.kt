/*
 * Holds both data sources, which RepositoryProvider passes in from the module's singleton
 * bindings.
 */
package com.selvevik.featureSettingsProfile.data

import toothpick.InjectConstructor

@InjectConstructor
class RepositoryImp(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource
) : Repository {
}
