/*
 * Toothpick provider that builds RepositoryImpl from the avatar DataBaseSource and from the
 * featureDataUsers user database source, user network source and user mapper. AvatarModule binds
 * it with providesSingleton, so one repository instance is kept and shared.
 */
package com.selvevik.avatarview

import com.selvevik.avatarview.data.DataBaseSource
import com.selvevik.avatarview.data.Repository
import com.selvevik.avatarview.data.RepositoryImpl
import com.selvevik.featureDataUsers.data.UserDataBaseSource
import com.selvevik.featureDataUsers.data.UserNetworkSource
import com.selvevik.featureDataUsers.data.mappers.UserDataMapper
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val userDataBaseSource: UserDataBaseSource,
    private val userNetworkSource: UserNetworkSource,
    private val userMapper: UserDataMapper,
) : Provider<Repository> {

    override fun get(): Repository {
        return RepositoryImpl(
            dataBaseSource = dataBaseSource,
            userDataBaseSource = userDataBaseSource,
            userNetworkSource = userNetworkSource,
            userMapper = userMapper,
        )
    }
}
