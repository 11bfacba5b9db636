/*
 * Repository contract that TemplateUseCase depends on and TemplateRepositoryImp implements.
 */
package com.selvevik.featureSettingsChatUi.data

interface TemplateRepository {
}
