/*
 * Exposes the stored settings through typed getters and setters on the configuration_by_acc table.
 * Every getter and setter goes through configuration(). Each setter copies its result with one
 * field changed and passes the copy to insertEntities. Each getter reads one field of it.
 */
package com.selvevik.db.dao

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.selvevik.db.dao.base.EntityDao
import com.selvevik.db.dao.base.selectById
import com.selvevik.db.entity.configuration.Configuration

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class ConfigurationDao : EntityDao<Configuration>() {
    override fun getTableName(): String = "configuration_by_acc"
    override fun getPrimaryKey() = "id"

    private fun getById(id: Long): Configuration?
            = getById(selectById(this, id))

    // The configuration is kept in a single row; defaults are used until it is stored.
    private fun configuration() = getById(FIRST_CONFIG) ?: Configuration()

    /**
     * The copy starts from the current row, so changing one field keeps the others as they were
     * stored.
     */
    fun updateLastUpdatePhoneBookTs(timeStamp: Long)
            = insertEntities(configuration().copy(lastUpdatePhoneBookTs = timeStamp))

    fun updateEnableNotifications(enable: Boolean)
            = insertEntities(configuration().copy(enableNotifications = enable))

    fun confLastUpdatePhoneBookTs(): Long = configuration().lastUpdatePhoneBookTs

    fun confEnableNotifications(): Boolean = configuration().enableNotifications

    @RawQuery
    protected abstract fun getById(selectQuery: SimpleSQLiteQuery): Configuration?

    @RawQuery(observedEntities = [Configuration::class])
    protected abstract fun getByIdFlowable(selectQuery: SimpleSQLiteQuery): Flowable<Configuration>

    @RawQuery
    protected abstract fun getByIdSingle(selectQuery: SimpleSQLiteQuery): Single<Configuration>

    /**
     * The id that configuration() looks up for the single settings row.
     */
    companion object {
        private const val FIRST_CONFIG = 1L
    }
}
