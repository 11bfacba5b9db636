/*
 * Declares no members; providers and RepositoryImp use it as an injectable type.
 */
package com.selvevik.feature.account.list.data

internal interface DataBaseSource {
}
