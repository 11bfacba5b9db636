/*
 * Supplies the domain Mapper for injection, returning a new MapperImpl from every get() call.
 */
package com.selvevik.featureworkspacemember

import com.selvevik.featureworkspacemember.data.mapper.Mapper
import com.selvevik.featureworkspacemember.data.mapper.MapperImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class MapperProvider : Provider<Mapper> {

    override fun get(): Mapper = MapperImpl()

}
