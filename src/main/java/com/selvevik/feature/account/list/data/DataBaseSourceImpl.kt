/*
 * Memberless DataBaseSource implementation, constructed directly by DataBaseSourceProvider.get().
 */
package com.selvevik.feature.account.list.data

internal class DataBaseSourceImpl : DataBaseSource {
}
