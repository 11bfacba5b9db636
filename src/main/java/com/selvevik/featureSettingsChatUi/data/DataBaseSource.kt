/*
 * Local database source contract that TemplateRepositoryImp takes as a dependency.
 */
package com.selvevik.featureSettingsChatUi.data

interface DataBaseSource {
}
