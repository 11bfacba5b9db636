/*
 * Registers the user data layer with Toothpick: the mapper as one prebuilt instance, and the
 * network source, database source and repository as interface-to-implementation bindings.
 */
package com.selvevik.featureDataUsers

import com.selvevik.featureDataUsers.data.UserDataBaseSource
import com.selvevik.featureDataUsers.data.UserDataBaseSourceImpl
import com.selvevik.featureDataUsers.data.UserNetworkSource
import com.selvevik.featureDataUsers.data.UserNetworkSourceImpl
import com.selvevik.featureDataUsers.data.UserRepository
import com.selvevik.featureDataUsers.data.UserRepositoryImpl
import com.selvevik.featureDataUsers.data.mappers.UserDataMapper

import toothpick.config.Module
import toothpick.ktp.binding.bind

class UsersDataModule : Module() {
    init {

        bind<UserDataMapper>().toInstance(UserDataMapper())

        // singleton() gives each interface one shared instance per scope, so the repository and
        // other consumers use the same sources.
        bind<UserNetworkSource>().to<UserNetworkSourceImpl>().singleton()
        bind<UserDataBaseSource>().to<UserDataBaseSourceImpl>().singleton()
        bind<UserRepository>().to<UserRepositoryImpl>().singleton()

    }
}
