/*
 * Wires the data layer for Toothpick. The network source, the database source and the Repository
 * are bound to classes that Toothpick creates once and then reuses. Each mapper is bound to a
 * single instance built when the module is constructed. The combined Mapper is obtained through
 * DataMapperProvider.
 */
package com.selvevik.sseprocessor

import com.selvevik.sseprocessor.data.DataBaseSource
import com.selvevik.sseprocessor.data.DataBaseSourceImpl
import com.selvevik.sseprocessor.data.NetworkSource
import com.selvevik.sseprocessor.data.NetworkSourceImpl
import com.selvevik.sseprocessor.data.Repository
import com.selvevik.sseprocessor.data.RepositoryImpl
import com.selvevik.sseprocessor.data.mappers.CounterDataMapper
import com.selvevik.sseprocessor.data.mappers.DraftNetworkMapper
import com.selvevik.sseprocessor.data.mappers.GroupDataMapper
import com.selvevik.sseprocessor.data.mappers.Mapper
import com.selvevik.sseprocessor.data.mappers.MessageMapper
import com.selvevik.sseprocessor.data.mappers.MessageMapperImpl
import com.selvevik.sseprocessor.data.mappers.PinMapper
import com.selvevik.sseprocessor.data.mappers.PinMapperImpl
import com.selvevik.sseprocessor.data.mappers.ReactionMapper
import com.selvevik.sseprocessor.data.mappers.ReactionMapperImpl
import com.selvevik.sseprocessor.data.mappers.UserDataMapper
import com.selvevik.sseprocessor.data.mappers.voip.group.VoIPGroupMapper
import com.selvevik.sseprocessor.data.mappers.voip.group.VoIPGroupMapperImpl
import com.selvevik.sseprocessor.data.mappers.voip.p2p.VoIPP2PMapper
import com.selvevik.sseprocessor.data.mappers.voip.p2p.VoIPP2PMapperImpl

import toothpick.config.Module
import toothpick.ktp.binding.bind

class SseDataModule : Module(){
    init {
        //data sources
        bind<NetworkSource>().toClass<NetworkSourceImpl>().singleton()
        bind<DataBaseSource>().toClass<DataBaseSourceImpl>().singleton()
        // RepositoryImpl is created once per scope, so every injection point in that scope,
        // including each processor provider, receives the same Repository and any state it holds.
        bind<Repository>().toClass<RepositoryImpl>().singleton()
        //mappers
        bind<CounterDataMapper>().toInstance(CounterDataMapper(DraftNetworkMapper()))
        bind<GroupDataMapper>().toInstance(GroupDataMapper())
        bind<UserDataMapper>().toInstance(UserDataMapper())
        bind<DraftNetworkMapper>().toInstance(DraftNetworkMapper())
        // Each interface is bound to one concrete instance, so every injection of these types
        // returns that same object.
        bind<ReactionMapper>().toInstance(ReactionMapperImpl())
        bind<VoIPGroupMapper>().toInstance(VoIPGroupMapperImpl())
        bind<VoIPP2PMapper>().toInstance(VoIPP2PMapperImpl())
        bind<MessageMapper>().toInstance(MessageMapperImpl())
        bind<PinMapper>().toInstance(PinMapperImpl())
        // providesSingleton keeps the first Mapper that DataMapperProvider returns, so all
        // consumers share one Mapper built from the instances bound above.
        bind<Mapper>().toProvider<DataMapperProvider>().providesSingleton()
       }
}
