/*
 * Declares no members; RepositoryImp receives it as a constructor dependency.
 */
package com.selvevik.feature.account.list.data

internal interface NetworkSource {
}
