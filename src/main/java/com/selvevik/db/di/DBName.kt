/*
 * Qualifier that marks the injected String naming the database for DataBaseProvider.
 */
package com.selvevik.db.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DBName
