/*
 * Supplies DataBaseSource by creating a new DataBaseSourceImpl on each get call; the module's
 * singleton binding keeps the first one.
 */
package com.selvevik.featureDataCountry

import com.selvevik.featureDataCountry.data.DataBaseSource
import com.selvevik.featureDataCountry.data.DataBaseSourceImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
internal class DataBaseSourceProvider : Provider<DataBaseSource> {
    override fun get(): DataBaseSource {
        return DataBaseSourceImpl()
    }
}
