/*
 * Domain entry point over TemplateRepository; Toothpick builds it through @InjectConstructor.
 */
package com.selvevik.featureSettingsChatUi.domain

import com.selvevik.featureSettingsChatUi.data.TemplateRepository
import toothpick.InjectConstructor

@InjectConstructor
class TemplateUseCase constructor(
	private val repository: TemplateRepository
) {
}
