/*
 * Implements Repository and keeps the DataBaseSource and NetworkSource from its constructor in
 * private fields.
 */
package com.selvevik.featureChannelCreate.data

import javax.inject.Inject

class RepositoryImp @Inject constructor(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource
) : Repository
