/*
 * Supplies DataBaseSource for injection by building a new DataBaseSourceImpl on every get() call;
 * the module's singleton binding limits this to one.
 */
package com.selvevik.featureChannelCreate

import com.selvevik.featureChannelCreate.data.DataBaseSource
import com.selvevik.featureChannelCreate.data.DataBaseSourceImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceProvider : Provider<DataBaseSource> {
    override fun get(): DataBaseSource = DataBaseSourceImpl()

}
