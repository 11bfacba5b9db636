/*
 * Implements Repository by keeping the injected database and network sources as private fields.
 */
package com.selvevik.feature.account.list.data

import toothpick.InjectConstructor

@InjectConstructor
internal class RepositoryImp(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource
) : Repository {

}
