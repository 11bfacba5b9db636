/*
 * Room implements the annotated abstract methods, and the plain methods at the bottom build SQL
 * with the Table extensions select, selectWhere, selectById and delete and pass it to the
 * @RawQuery methods, so a subclass only supplies its table name and primary key through Table.
 * Most operations come both as a blocking call and as an RxJava Single, which runs its query when
 * subscribed.
 */
package com.selvevik.db.dao.base

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import io.reactivex.Single

/**
 * Base of the DAOs whose writes are open to every caller. Updates go through INSERT OR REPLACE,
 * so updating a row that is not stored yet inserts it.
 */
abstract class EntityDao<T> : Table {

    /**
     * Returns the rowid of the written row; under REPLACE a row that clashes on the primary key or
     * a unique index is deleted before the new one goes in.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertEntities(item: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertEntitiesSingle(item: T): Single<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertEntities(items: List<T>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertEntitiesSingle(items: List<T>): Single<List<Long>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateEntities(item: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateEntitiesSingle(item: T): Single<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateEntities(items: List<T>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateEntitiesSingle(items: List<T>): Single<List<Long>>

    @Delete
    abstract fun deleteEntities(item: T)

    @Delete
    abstract fun deleteEntities(items: List<T>)

    @RawQuery
    abstract fun getAllEntities(query: SupportSQLiteQuery): List<T>

    @RawQuery
    abstract fun getAllEntitiesSingle(query: SupportSQLiteQuery): Single<List<T>>

    @RawQuery
    abstract fun getEntity(query: SupportSQLiteQuery): T

    @RawQuery
    abstract fun getEntitySingle(query: SupportSQLiteQuery): Single<T>

    @RawQuery
    abstract fun deleteEntity(query: SupportSQLiteQuery): Boolean

    fun getAllEntities(): List<T> = getAllEntities(select())

    fun getAllEntitiesSingle(): Single<List<T>> = getAllEntitiesSingle(select())

    /**
     * value is bound to a placeholder while column is written into the SQL in backticks, e.g.
     * getEntity(5, "groupId") on table t runs SELECT * FROM `t` WHERE `groupId` = ? with args [5].
     */
    fun getEntity(value: Any, column: String): T = getEntity(selectWhere(equal(column, value)))

    fun getEntityById(id: Long): T = getEntity(selectById(id))

    fun getEntityByIdSingle(id: Long): Single<T> = getEntitySingle(selectById(id))

    fun deleteEntity(value: Any, column: String): Boolean = deleteEntity(delete(equal(column, value)))

    fun deleteEntityWhereIn(column: String, values: List<String>): Boolean =
            deleteEntity(delete(whereIn(column, values)))

    /**
     * With no parts the DELETE has no WHERE, so it removes every row of the table.
     */
    fun deleteEntities(): Boolean = deleteEntity(delete())
}
