/*
 * Supplies the presentation-layer UiMapper for injection. Every get() call returns a new
 * UiMapperImpl that takes no arguments.
 */
package com.selvevik.featureworkspacemember

import com.selvevik.featureworkspacemember.presentation.mapper.UiMapper
import com.selvevik.featureworkspacemember.presentation.mapper.UiMapperImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class UiMapperProvider : Provider<UiMapper> {

    override fun get(): UiMapper = UiMapperImpl()

}
