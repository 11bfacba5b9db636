/*
 * Opens Room databases and caches them, so each name maps to one Db instance. The Long overload
 * turns the id into its decimal string, so 42 and "42" share one cached database.
 */
package com.selvevik.db.di

import android.content.Context

import androidx.room.Room

import com.selvevik.db.Db

import java.util.concurrent.ConcurrentHashMap

import toothpick.InjectConstructor

@InjectConstructor
class DbFactory(private val context: Context) {

    private val openedDatabases = ConcurrentHashMap<String, Db>()

    fun getDataBase(accountId: Long): Db {
        return getDataBase(accountId.toString())
    }

    fun getDataBase(accountId: String): Db {
        // The file is named after the key, for example "42.db". fallbackToDestructiveMigration
        // drops the stored data when no migration exists for a schema change.
        return openedDatabases.getOrPut(accountId) {
            Room.databaseBuilder(context, Db::class.java, "$accountId.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
