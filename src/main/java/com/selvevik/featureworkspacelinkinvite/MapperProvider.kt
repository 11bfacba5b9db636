/*
 * Gives Toothpick a new MapperImpl for the Mapper binding; the module keeps the first one as a
 * singleton.
 */
package com.selvevik.featureworkspacelinkinvite

import com.selvevik.featureworkspacelinkinvite.data.mapper.data.Mapper
import com.selvevik.featureworkspacelinkinvite.data.mapper.data.MapperImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class MapperProvider() : Provider<Mapper> {
    override fun get(): Mapper = MapperImpl()
}
