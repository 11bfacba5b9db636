/*
 * Injection provider that returns a new DataBaseSourceImpl from each get call;
 * SettingsSessionModule binds it with providesSingleton, so the scope keeps the first one.
 */
package com.selvevik.featureSettingsSessions

import com.selvevik.featureSettingsSessions.data.DataBaseSource
import com.selvevik.featureSettingsSessions.data.DataBaseSourceImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceProvider : Provider<DataBaseSource> {

	override fun get(): DataBaseSource {

		return DataBaseSourceImpl()
	}
}
