/*
 * Registers the feature's shared Toothpick bindings from interfaces to implementations: the
 * notification builder, repositories, mappers, data sources, managers and a decline session.
 * Bindings marked singleton yield one instance per scope that installs this module, so every
 * consumer in that scope shares it. The rest build a fresh instance at each injection. Unlike the
 * per-call modules that bind passed-in extras, nothing here takes constructor data, so this module
 * can be installed before any call exists.
 */
package com.selvevik.featurevoip

import com.selvevik.featurevoip.data.DataBaseSource
import com.selvevik.featurevoip.data.DataBaseSourceImpl
import com.selvevik.featurevoip.data.NetworkSource
import com.selvevik.featurevoip.data.NetworkSourceImpl
import com.selvevik.featurevoip.data.general.mapper.server.VoIPSocketConnectionMapper
import com.selvevik.featurevoip.data.general.mapper.server.VoIPSocketConnectionMapperImpl
import com.selvevik.featurevoip.data.general.repository.GeneralRepository
import com.selvevik.featurevoip.data.general.repository.GeneralRepositoryImpl
import com.selvevik.featurevoip.data.group.mapper.VoIPGroupMapper
import com.selvevik.featurevoip.data.group.mapper.VoIPGroupMapperImpl
import com.selvevik.featurevoip.data.group.mapper.notification.VoIPGroupNotificationMapper
import com.selvevik.featurevoip.data.group.mapper.notification.VoIPGroupNotificationMapperImpl
import com.selvevik.featurevoip.data.group.repository.VoIPGroupCallRepository
import com.selvevik.featurevoip.data.group.repository.VoIPGroupCallRepositoryImpl
import com.selvevik.featurevoip.data.p2p.mapper.VoIPP2PMapper
import com.selvevik.featurevoip.data.p2p.mapper.address.VoIPAddressMapper
import com.selvevik.featurevoip.data.p2p.mapper.address.VoIPAddressMapperImpl
import com.selvevik.featurevoip.data.p2p.mapper.call.VoIPP2PCallMapper
import com.selvevik.featurevoip.data.p2p.mapper.call.VoIPP2PCallMapperImpl
import com.selvevik.featurevoip.data.p2p.mapper.notification.VoIPP2PNotificationMapper
import com.selvevik.featurevoip.data.p2p.mapper.notification.VoIPP2PNotificationMapperImpl
import com.selvevik.featurevoip.data.p2p.mapper.user.VoIPUserMapper
import com.selvevik.featurevoip.data.p2p.mapper.user.VoIPUserMapperImpl
import com.selvevik.featurevoip.data.p2p.repository.VoIPP2PCallRepository
import com.selvevik.featurevoip.data.p2p.repository.VoIPP2PCallRepositoryImpl
import com.selvevik.featurevoip.manager.timeout.VoIPTimeoutManager
import com.selvevik.featurevoip.manager.timeout.VoIPTimeoutManagerImpl
import com.selvevik.featurevoip.manager.timer.VoIPTimerManager
import com.selvevik.featurevoip.manager.timer.VoIPTimerManagerImpl
import com.selvevik.featurevoip.presentation.mapper.UiMapper
import com.selvevik.featurevoip.presentation.mapper.UiMapperImpl
import com.selvevik.featurevoip.presentation.notification.NotificationVoIPCallBuilder
import com.selvevik.featurevoip.presentation.notification.NotificationVoIPCallBuilderImpl
import com.selvevik.featurevoip.session.VoIPP2PDeclineCallSession

import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Bindings are declared in init, so they are registered as soon as the module is constructed,
 * before any scope installs it.
 */
internal class VoIPModule : Module() {

    init {
        //SERVICE
        bind<NotificationVoIPCallBuilder>().toClass<NotificationVoIPCallBuilderImpl>().singleton()

        //REPOSITORIES
        bind<GeneralRepository>().toClass<GeneralRepositoryImpl>().singleton()
        // Repositories are singletons, so any state they hold is shared by every class injected in
        // the scope; without singleton each injection would get a separate repository.
        bind<VoIPP2PCallRepository>().toClass<VoIPP2PCallRepositoryImpl>().singleton()
        bind<VoIPGroupCallRepository>().toClass<VoIPGroupCallRepositoryImpl>().singleton()

        //MAPPER
        bind<VoIPP2PMapper>().toClass<VoIPP2PMapper>().singleton()
        // Unlike VoIPP2PMapper above, which is bound to its own concrete class as a singleton,
        // these mappers are unscoped: each injection creates a new instance, so state kept in one
        // is never seen by another consumer.
        bind<VoIPGroupMapper>().toClass<VoIPGroupMapperImpl>()
        bind<VoIPGroupNotificationMapper>().toClass<VoIPGroupNotificationMapperImpl>()
        bind<VoIPP2PNotificationMapper>().toClass<VoIPP2PNotificationMapperImpl>()
        bind<VoIPAddressMapper>().toClass<VoIPAddressMapperImpl>()
        bind<VoIPP2PCallMapper>().toClass<VoIPP2PCallMapperImpl>()
        bind<VoIPSocketConnectionMapper>().toClass<VoIPSocketConnectionMapperImpl>()
        bind<VoIPUserMapper>().toClass<VoIPUserMapperImpl>()
        // UiMapper and VoIPP2PMapper are the only singleton mappers, so every consumer in the
        // scope gets the same UiMapper instance.
        bind<UiMapper>().toClass<UiMapperImpl>().singleton()

        //DATA_SOURCE
        bind<NetworkSource>().toClass<NetworkSourceImpl>().singleton()
        // Both data sources are singletons, so every class injected in the scope receives the same
        // network and database source instances.
        bind<DataBaseSource>().toClass<DataBaseSourceImpl>().singleton()

        //MANAGER
        bind<VoIPTimerManager>().toClass<VoIPTimerManagerImpl>()
        // Timer and timeout managers are unscoped, so two consumers never share one manager
        // instance; the same holds for the decline session bound below to its own class.
        bind<VoIPTimeoutManager>().toClass<VoIPTimeoutManagerImpl>()

        //SESSION
        bind<VoIPP2PDeclineCallSession>().toClass<VoIPP2PDeclineCallSession>()
    }
}
