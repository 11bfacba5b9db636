/*
 * Lazily built module that binds one shared DbFactory for the scope.
 */
package com.selvevik.db.di

import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

val dbFactoryModule by lazy {
    module {
        bind<DbFactory>().singleton()
    }
}
