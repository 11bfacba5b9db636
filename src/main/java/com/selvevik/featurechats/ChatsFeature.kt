/*
 * Declares the Toothpick modules for the chats feature. One module gives a single in-memory chats
 * source per scope, and the other a single recycled view pool.
 */
package com.selvevik.featurechats

import com.selvevik.featurechats.data.load.ChatsInMemoryDataSource
import com.selvevik.featurechats.data.load.ChatsInMemoryDataSourceImpl
import com.selvevik.featurechats.presentation.ChatsRecycledViewPool

import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * The lazy delegate builds the module on first access and reuses that instance afterward.
 */
val chatsInMemoryModule by lazy {
    module {
        bind<ChatsInMemoryDataSource>().toClass<ChatsInMemoryDataSourceImpl>().singleton()
    }
}

const val CHATS_VIEW_MODEL_SCOPE = "chats_view_model_scope"

val chatsViewsFactoryModule by lazy {
    module {
        bind<ChatsRecycledViewPool>().singleton()
    }
}
