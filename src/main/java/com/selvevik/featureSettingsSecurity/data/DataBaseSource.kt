/*
 * Declares an empty contract that RepositoryProvider injects into RepositoryImp.
 */
package com.selvevik.featureSettingsSecurity.data

interface DataBaseSource {

}
