/*
 * Repository implementation holding the database and network sources it is constructed with.
 */
package com.selvevik.featureContactList.data

import javax.inject.Inject

internal class RepositoryImpl @Inject constructor(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource
) : Repository {
}
