/*
 * Builds the feature's Repository by passing six injected dependencies (accounts, database and
 * network message sources, media upload progress, mapping and message saving) into RepositoryImpl.
 */
package com.selvevik.featuremessages

import com.selvevik.datacore.datasource.SavingMessagesDataSource
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.featureDataMessages.data.MessagesDataBaseSource
import com.selvevik.featureDataMessages.data.MessagesNetworkSource
import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress
import com.selvevik.featuremessages.data.Repository
import com.selvevik.featuremessages.data.RepositoryImpl
import com.selvevik.featuremessages.data.mappers.Mapper

import javax.inject.Provider

import toothpick.InjectConstructor

/**
 * InjectConstructor lets Toothpick create this provider from its constructor, so every parameter
 * type must be bound in reach of the scope; the network source and mapper come from
 * MessagesModule.
 */
@InjectConstructor
class RepositoryProvider(
    private val accountsStore: AccountsStore,
    private val dataBaseSource: MessagesDataBaseSource,
    private val networkSource: MessagesNetworkSource,
    private val progress: MessageMediaUploadProgress,
    private val mapper: Mapper,
    private val savingMessagesDataSource: SavingMessagesDataSource
) : Provider<Repository> {
    /**
     * Each call builds a new RepositoryImpl; sharing one instance relies on the providesSingleton
     * binding in MessagesModule.
     */
    override fun get(): Repository {
        return RepositoryImpl(
            accountsStore,
            dataBaseSource,
            networkSource,
            progress,
            mapper,
            savingMessagesDataSource
        )
    }
}
