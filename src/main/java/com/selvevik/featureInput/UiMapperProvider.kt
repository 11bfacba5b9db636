/*
 * Creates a new UiMapperImpl on every call, but InputModule binds it with providesSingleton, so
 * one mapper is shared.
 */
package com.selvevik.featureInput

import com.selvevik.featureInput.presentation.mapper.UiMapper
import com.selvevik.featureInput.presentation.mapper.UiMapperImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class UiMapperProvider : Provider<UiMapper> {
    override fun get(): UiMapper {
        return UiMapperImpl()
    }
}
