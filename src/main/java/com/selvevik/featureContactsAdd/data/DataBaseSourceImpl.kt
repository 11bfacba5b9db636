/*
 * DataBaseSource implementation that takes a Db through its constructor.
 */
package com.selvevik.featureContactsAdd.data

import com.selvevik.db.Db

internal class DataBaseSourceImpl(db: Db) : DataBaseSource
