/*
 * The module is built once, on the first read of dataCoreModule, so every scope that installs it
 * shares the same Module object. With singleton(), Toothpick keeps one instance per scope holding
 * the module and resolves constructor dependencies such as Db from that scope's chain.
 */
package com.selvevik.datacore

import com.selvevik.datacore.datasource.CoreDataSource
import com.selvevik.datacore.datasource.CoreDataSourceImpl
import com.selvevik.datacore.datasource.CounterInMemoryDataSource
import com.selvevik.datacore.datasource.CounterInMemoryDataSourceImpl
import com.selvevik.datacore.datasource.SavingMessagesDataSource
import com.selvevik.datacore.datasource.SavingMessagesDataSourceImpl
import com.selvevik.datacore.manager.UnreadMessagesManager
import com.selvevik.datacore.manager.UnreadMessagesManagerImpl
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * One instance of each per account scope: the in-memory counters and the saver's update signal are
 * shared by every feature of the account.
 */
val dataCoreModule by lazy {
    module {
        bind<CoreDataSource>().toClass<CoreDataSourceImpl>().singleton()
        bind<CounterInMemoryDataSource>().toClass<CounterInMemoryDataSourceImpl>().singleton()
        bind<UnreadMessagesManager>().toClass<UnreadMessagesManagerImpl>().singleton()
        bind<SavingMessagesDataSource>().toClass<SavingMessagesDataSourceImpl>().singleton()
    }
}
