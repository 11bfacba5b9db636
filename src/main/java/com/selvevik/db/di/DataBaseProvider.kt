/*
 * Supplies the Db for the name that DbModule binds under DBName, and leaves opening and caching to
 * DbFactory.
 */
package com.selvevik.db.di

import com.selvevik.db.Db

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class DataBaseProvider(
    @DBName private val name: String,
    private val dbFactory: DbFactory
) : Provider<Db> {

    override fun get(): Db = dbFactory.getDataBase(name)
}
