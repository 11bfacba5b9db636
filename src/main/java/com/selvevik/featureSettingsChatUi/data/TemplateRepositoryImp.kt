/*
 * Implements TemplateRepository over injected database and network sources.
 */
package com.selvevik.featureSettingsChatUi.data

import javax.inject.Inject

class TemplateRepositoryImp @Inject constructor(
	private val dataBaseSource: DataBaseSource,
	private val networkSource: NetworkSource
) : TemplateRepository {
}
