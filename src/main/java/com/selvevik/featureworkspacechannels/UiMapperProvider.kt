/*
 * Toothpick provider with no dependencies that returns a new UiMapperImpl each time get() is
 * called.
 */
package com.selvevik.featureworkspacechannels

import com.selvevik.featureworkspacechannels.presentation.mapper.UiMapper
import com.selvevik.featureworkspacechannels.presentation.mapper.UiMapperImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class UiMapperProvider : Provider<UiMapper> {

    override fun get(): UiMapper = UiMapperImpl()

}
