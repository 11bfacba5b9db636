/*
 * Per-name module that binds the name under DBName, then a singleton Db from DataBaseProvider,
 * which reads that name.
 */
package com.selvevik.db.di

import com.selvevik.db.Db

import toothpick.config.Module
import toothpick.ktp.binding.bind

class DbModule(val name: String) : Module() {

    init {
        bind<String>().withName(DBName::class).toInstance(name)
        bind<Db>().toProvider(DataBaseProvider::class).providesSingleton()
    }
}
