/*
 * Supplies the Mapper binding to Toothpick; get returns a new MapperImpl, which needs no
 * dependencies.
 */
package com.selvevik.featureworkspaceemailinvite

import com.selvevik.featureworkspaceemailinvite.data.mapper.Mapper
import com.selvevik.featureworkspaceemailinvite.data.mapper.MapperImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class MapperProvider : Provider<Mapper> {

    override fun get(): Mapper = MapperImpl()

}
