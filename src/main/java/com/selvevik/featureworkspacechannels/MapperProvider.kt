/*
 * Toothpick provider with no dependencies that returns a new MapperImpl on each get().
 */
package com.selvevik.featureworkspacechannels

import com.selvevik.featureworkspacechannels.data.mapper.Mapper
import com.selvevik.featureworkspacechannels.data.mapper.MapperImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class MapperProvider : Provider<Mapper> {

    override fun get(): Mapper = MapperImpl()

}
