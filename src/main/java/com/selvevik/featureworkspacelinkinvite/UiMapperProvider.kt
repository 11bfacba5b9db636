/*
 * Gives Toothpick a new UiMapperImpl for the UiMapper binding; the module keeps the first one as a
 * singleton.
 */
package com.selvevik.featureworkspacelinkinvite

import com.selvevik.featureworkspacelinkinvite.data.mapper.ui.UiMapper
import com.selvevik.featureworkspacelinkinvite.data.mapper.ui.UiMapperImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class UiMapperProvider() : Provider<UiMapper> {
    override fun get(): UiMapper = UiMapperImpl()
}
