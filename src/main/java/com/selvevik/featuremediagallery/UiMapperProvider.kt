/*
 * Supplies the UiMapper binding; get() needs no dependencies and returns a fresh UiMapperImpl on
 * every call.
 */
package com.selvevik.featuremediagallery

import com.selvevik.featuremediagallery.presentation.mapper.UiMapper
import com.selvevik.featuremediagallery.presentation.mapper.UiMapperImpl
import toothpick.InjectConstructor
import javax.inject.Provider

@InjectConstructor
class UiMapperProvider() : Provider<UiMapper> {

    override fun get(): UiMapper {
        return UiMapperImpl()
    }
}
