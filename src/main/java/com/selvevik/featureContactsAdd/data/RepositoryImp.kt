/*
 * Repository implementation holding one database source and one network source.
 */
package com.selvevik.featureContactsAdd.data

import javax.inject.Inject

internal class RepositoryImp @Inject constructor(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource
) : Repository
