/*
 * Implements the memberless DataBaseSource and only holds the given AccountsStore.
 */
package com.selvevik.featureworkspaceemailinvite.data

import com.selvevik.db.keystore.AccountsStore

class DataBaseSourceImpl(
    private val accStore: AccountsStore
) : DataBaseSource
