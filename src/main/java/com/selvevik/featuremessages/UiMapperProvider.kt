/*
 * Creates a UiMapperImpl for the UiMapper binding, which MessagesModule marks as a singleton, so
 * get runs once per scope.
 */
package com.selvevik.featuremessages

import com.selvevik.featuremessages.presentation.mapper.UiMapper
import com.selvevik.featuremessages.presentation.mapper.UiMapperImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class UiMapperProvider : Provider<UiMapper> {
    override fun get(): UiMapper {
        return UiMapperImpl()
    }
}
