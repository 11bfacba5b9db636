/*
 * Passes the foreground stream straight through from the injected ForegroundDataSource.
 */
package com.selvevik.featureForeground.data

import toothpick.InjectConstructor

@InjectConstructor
internal class ForegroundRepositoryImpl(
    private val foregroundDataSource: ForegroundDataSource
) : ForegroundRepository {

    override fun getForeground() = foregroundDataSource.getForeground()
}
