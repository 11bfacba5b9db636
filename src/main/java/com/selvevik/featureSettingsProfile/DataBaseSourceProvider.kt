/*
 * Toothpick provider that builds a new DataBaseSourceImpl on each get call; the singleton binding
 * in SettingsProfileModule makes the scope reuse one instance.
 */
package com.selvevik.featureSettingsProfile

import com.selvevik.featureSettingsProfile.data.DataBaseSource
import com.selvevik.featureSettingsProfile.data.DataBaseSourceImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceProvider : Provider<DataBaseSource> {
    override fun get(): DataBaseSource = DataBaseSourceImpl()
}
