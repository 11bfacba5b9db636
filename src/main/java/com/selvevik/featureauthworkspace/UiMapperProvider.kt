/*
 * Supplies the UiMapper binding by returning a fresh UiMapperImpl, which needs no dependencies, on
 * each call.
 */
package com.selvevik.featureauthworkspace

import com.selvevik.featureauthworkspace.data.mapper.ui.UiMapper
import com.selvevik.featureauthworkspace.data.mapper.ui.UiMapperImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
internal class UiMapperProvider() : Provider<UiMapper> {

    override fun get(): UiMapper {

        return UiMapperImpl()
    }
}
