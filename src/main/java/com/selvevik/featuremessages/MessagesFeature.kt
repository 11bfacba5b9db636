/*
 * Declares Toothpick modules that wire the messages feature's interfaces to their implementations
 * for injection, grouped into loading, message actions, view-binding factories and in-memory
 * storage. Each module is built lazily on first access, and the same Module object is returned
 * after that. A scope that installs one of these modules gets the bindings listed in it, and calls
 * resolved in that scope receive the shared instances. The string constants are names that scopes
 * can be opened with.
 */
package com.selvevik.featuremessages

import androidx.recyclerview.widget.RecyclerView
import com.selvevik.featureDataMessages.data.MessagesDataBaseSource
import com.selvevik.featureDataMessages.data.MessagesDataBaseSourceImpl
import com.selvevik.featureDataMessages.data.MessagesNetworkSource
import com.selvevik.featureDataMessages.data.MessagesNetworkSourceImpl
import com.selvevik.featuremessages.data.NewRepository
import com.selvevik.featuremessages.data.NewRepositoryImpl
import com.selvevik.featuremessages.data.Repository
import com.selvevik.featuremessages.data.RepositoryImpl
import com.selvevik.featuremessages.data.load.LoadMessagesRepository
import com.selvevik.featuremessages.data.load.LoadMessagesRepositoryImpl
import com.selvevik.featuremessages.data.load.MessagesInMemoryDataSource
import com.selvevik.featuremessages.data.load.MessagesInMemoryDataSourceImpl
import com.selvevik.featuremessages.data.load.factory.MessageDataModelFactory
import com.selvevik.featuremessages.data.mappers.EntityMapper
import com.selvevik.featuremessages.data.mappers.EntityMapperImpl
import com.selvevik.featuremessages.data.mappers.MediaMapper
import com.selvevik.featuremessages.data.mappers.MediaMapperImpl
import com.selvevik.featuremessages.data.mappers.MentionMapper
import com.selvevik.featuremessages.data.mappers.MentionMapperImpl
import com.selvevik.featuremessages.data.requiredtarget.RequiredTargetDataSource
import com.selvevik.featuremessages.data.requiredtarget.RequiredTargetDataSourceImpl
import com.selvevik.featuremessages.data.requiredtarget.RequiredTargetRepository
import com.selvevik.featuremessages.data.requiredtarget.RequiredTargetRepositoryImpl
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBindingFactory
import com.selvevik.featuremessages.ui.component.deleted.DeletedViewBindingFactory
import com.selvevik.featuremessages.ui.component.reaction.ReactionsViewBindingFactory
import com.selvevik.featuremessages.ui.component.system.SystemViewBindingFactory
import toothpick.ktp.binding.module

/**
 * Plain string keys: any code that opens or looks up these scopes must use the same values, or
 * Toothpick treats the names as different scopes.
 */
const val MESSAGES_VIEW_MODEL_SCOPE = "messages_view_model_scope"
const val MESSAGES_SCOPE = "messages_scope"
const val CHAT_SCOPE = "chat_scope"

/**
 * The lazy delegate runs the module block once, so every scope that installs this property
 * receives the same Module object.
 */
val loadMessagesModule by lazy {
    module {
        // Bound to its own class without an interface, so injection asks for
        // MessageDataModelFactory directly; singleton() keeps one instance per scope that installs
        // the module.
        bind(MessageDataModelFactory::class.java).singleton()
        bind(LoadMessagesRepository::class.java).to(LoadMessagesRepositoryImpl::class.java).singleton()
        bind(NewRepository::class.java).to(NewRepositoryImpl::class.java).singleton()
    }
}

val actionsWithMessagesModule by lazy {
    module {
        bind(RequiredTargetRepository::class.java).to(RequiredTargetRepositoryImpl::class.java).singleton()
        bind(RequiredTargetDataSource::class.java).to(RequiredTargetDataSourceImpl::class.java).singleton()
        bind(Repository::class.java).to(RepositoryImpl::class.java).singleton()
        bind(MessagesNetworkSource::class.java).to(MessagesNetworkSourceImpl::class.java).singleton()
        bind(MessagesDataBaseSource::class.java).to(MessagesDataBaseSourceImpl::class.java).singleton()
        // toInstance stores this object when the lazy module is first built, so these mappers are
        // shared by every scope that installs the module, unlike the per-scope singletons above.
        bind(MentionMapper::class.java).toInstance(MentionMapperImpl())
        bind(EntityMapper::class.java).toInstance(EntityMapperImpl())
        bind(MediaMapper::class.java).to(MediaMapperImpl::class.java).singleton()
    }
}

val viewsFactoryModule by lazy {
    module {
        // The provider lambda runs only on first request, and providesSingleton() caches its
        // result, so later injections reuse the same factory.
        bind(MessageViewBindingFactory::class.java).toProviderInstance { MessageViewBindingFactory() }.providesSingleton()
        bind(ReactionsViewBindingFactory::class.java).toProviderInstance { ReactionsViewBindingFactory() }.providesSingleton()
        bind(DeletedViewBindingFactory::class.java).toProviderInstance { DeletedViewBindingFactory() }.providesSingleton()
        bind(SystemViewBindingFactory::class.java).toProviderInstance { SystemViewBindingFactory() }.providesSingleton()
        // One pool is handed to every RecyclerView that injects it from the installing scope, so
        // item views recycled by one list can be reused by another.
        bind(RecyclerView.RecycledViewPool::class.java).toProviderInstance { RecyclerView.RecycledViewPool() }.providesSingleton()
        bind(StackRules::class.java).toProviderInstance { StackRules() }.providesSingleton()
    }

}
/**
 * Keeps only the in-memory message source, so it can be installed in a scope apart from the
 * loading module.
 */
val messagesInMemoryModule by lazy {
    module {
        bind(MessagesInMemoryDataSource::class.java).to(MessagesInMemoryDataSourceImpl::class.java).singleton()
    }
}
