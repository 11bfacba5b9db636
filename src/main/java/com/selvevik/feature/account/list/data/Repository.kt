/*
 * Declares no members; RepositoryProvider hands out RepositoryImp instances as this type.
 */
package com.selvevik.feature.account.list.data

internal interface Repository {
}
