/*
 * Supplies the Mapper binding by creating a new MapperImpl, which takes no dependencies, each time
 * get is called.
 */
package com.selvevik.featureauthworkspace

import com.selvevik.featureauthworkspace.data.mapper.data.Mapper
import com.selvevik.featureauthworkspace.data.mapper.data.MapperImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
internal class MapperProvider() : Provider<Mapper> {

    override fun get(): Mapper {

        return MapperImpl()
    }
}
