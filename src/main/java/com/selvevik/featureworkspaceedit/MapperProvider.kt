/*
 * Supplies the Mapper implementation for injection. Each get() call creates a new MapperImpl with
 * no dependencies.
 */
package com.selvevik.featureworkspaceedit

import com.selvevik.featureworkspaceedit.data.mapper.Mapper
import com.selvevik.featureworkspaceedit.data.mapper.MapperImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class MapperProvider  : Provider<Mapper> {
    override fun get(): Mapper = MapperImpl()
}
