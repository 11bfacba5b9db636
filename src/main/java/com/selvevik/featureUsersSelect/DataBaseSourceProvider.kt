/*
 * Builds the DataBaseSource for Toothpick. Each call to get hands the injected Db and
 * UserDataBaseSource to a new DataBaseSourceImpl.
 */
package com.selvevik.featureUsersSelect

import com.selvevik.db.Db
import com.selvevik.featureDataUsers.data.UserDataBaseSource
import com.selvevik.featureUsersSelect.data.DataBaseSource
import com.selvevik.featureUsersSelect.data.DataBaseSourceImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceProvider(
    private val db: Db,
    private val userDbSource: UserDataBaseSource
) : Provider<DataBaseSource> {

    /**
     * The module binds this provider with providesSingleton, so Toothpick reuses the first result
     * instead of calling get again.
     */
    override fun get(): DataBaseSource {
        return DataBaseSourceImpl(db, userDbSource)
    }

}
