/*
 * Supplies the edit feature's UiMapper for injection. Each get() call creates a new UiMapperImpl
 * without dependencies.
 */
package com.selvevik.featureworkspaceedit

import com.selvevik.featureworkspaceedit.data.mapper.UiMapper
import com.selvevik.featureworkspaceedit.data.mapper.UiMapperImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class UiMapperProvider : Provider<UiMapper> {
    override fun get(): UiMapper = UiMapperImpl()
}
