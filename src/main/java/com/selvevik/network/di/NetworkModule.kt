/*
 * Registers the network layer's Toothpick bindings from one INetworkConfiguration: server paths,
 * auth state, error handling, OkHttp and Retrofit builders, the generated controller APIs and the
 * SSE client. Values are read from the configuration once, when the module is built, and kept as
 * fixed instances. Several bindings share a type, such as four String paths, three Retrofit
 * builders and five OkHttpClient.Builder variants, and are told apart by name classes that a
 * consumer must ask for. Most bindings go through provider classes marked providesSingleton, so
 * that provider's get runs once per scope and its result is shared by every consumer.
 */
package com.selvevik.network.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.selvevik.common.scheduler.ISchedulersProvider
import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.network.AuthenticatorSse
import com.selvevik.network.api.apis.AccountControllerApi
import com.selvevik.network.api.apis.AuthorizationControllerV2Api
import com.selvevik.network.api.apis.ClientPropertiesControllerApi
import com.selvevik.network.api.apis.ContactControllerApi
import com.selvevik.network.api.apis.ExternalControllerApi
import com.selvevik.network.api.apis.FullTextSearchControllerApi
import com.selvevik.network.api.apis.GroupControllerApi
import com.selvevik.network.api.apis.InviteControllerApi
import com.selvevik.network.api.apis.MessageControllerApi
import com.selvevik.network.api.apis.PreviewControllerApi
import com.selvevik.network.api.apis.ReleaseNoteControllerApi
import com.selvevik.network.api.apis.SearchControllerApi
import com.selvevik.network.api.apis.SessionControllerApi
import com.selvevik.network.api.apis.StickerControllerApi
import com.selvevik.network.api.apis.UserControllerApi
import com.selvevik.network.api.apis.VoIPApi
import com.selvevik.network.api.apis.WorkspaceControllerApi
import com.selvevik.network.api.upload.apis.FileUploadControllerApi
import com.selvevik.network.api.upload.apis.ImageUploadControllerApi
import com.selvevik.network.auth.AuthHolder
import com.selvevik.network.auth.IAuthenticator
import com.selvevik.network.configuration.INetworkConfiguration
import com.selvevik.network.di.EndpointApiModule.AccountApiProvider
import com.selvevik.network.di.EndpointApiModule.AuthorizationApiProvider
import com.selvevik.network.di.EndpointApiModule.ContactApiProvider
import com.selvevik.network.di.EndpointApiModule.FullTextSearchApiProvider
import com.selvevik.network.di.EndpointApiModule.GroupApiProvider
import com.selvevik.network.di.EndpointApiModule.InviteApiProvider
import com.selvevik.network.di.EndpointApiModule.MessageApiProvider
import com.selvevik.network.di.EndpointApiModule.PreviewApiProvider
import com.selvevik.network.di.EndpointApiModule.ReleaseNotesApiProvider
import com.selvevik.network.di.EndpointApiModule.SearchApiProvider
import com.selvevik.network.di.EndpointApiModule.SessionApiProvider
import com.selvevik.network.di.EndpointApiModule.StickerApiProvider
import com.selvevik.network.di.EndpointApiModule.UserApiProvider
import com.selvevik.network.di.EndpointApiModule.VoIPApiProvider
import com.selvevik.network.di.EndpointApiModule.WorkspaceApiProvider
import com.selvevik.network.di.EndpointClientPropertiesApiModule.ClientPropertiesApiProvider
import com.selvevik.network.di.EndpointExternalApiModule.ExternalApiProvider
import com.selvevik.network.di.EndpointUploadApiModule.FileUploadApiProvider
import com.selvevik.network.di.EndpointUploadApiModule.ImageUploadApiProvider
import com.selvevik.network.errors.BadRequestErrorParser
import com.selvevik.network.errors.ErrorHandlingInterceptor
import com.selvevik.network.errors.InterceptorExceptionLogger
import com.selvevik.network.rxsse.RxSSE

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * The configuration is only a constructor parameter, not a field; everything the module needs from
 * it is copied into bindings in init.
 */
class NetworkModule(configuration: INetworkConfiguration) : Module() {
    init {
        // SchedulersProvider is bound as an existing object, so every injection receives that same
        // object.
        bind<ISchedulersProvider>().toInstance(SchedulersProvider)
        // One AuthHolder is built here from the configured token and secondary tokens, and the
        // same instance goes to every consumer in the scope.
        bind<AuthHolder>().toInstance(
            AuthHolder(
                configuration.token,
                configuration.secondaryTokens,
                true
            )
        )
        // The server addresses are all Strings, so each is bound under its own name class and
        // consumers pick one by that name.
        bind<String>().withName(ServerPath::class).toInstance(configuration.serverPath)
        bind<String>().withName(ServerPathUpload::class).toInstance(configuration.serverPathUpload)
        bind<String>().withName(ServerPathPusher::class)
            .toInstance(configuration.serverPathPusher)
        bind<String>().withName(ServerPathExternal::class)
            .toInstance(configuration.serverPathExternal)
        // With no provider given, Toothpick builds InterceptorExceptionLogger itself, once per
        // scope.
        bind<InterceptorExceptionLogger>().singleton()
        bind<BadRequestErrorParser>().toProvider(BadRequestErrorParserProvider::class)
            .providesSingleton()
        // This single ErrorHandlingInterceptor is injected into the SSE, upload and external
        // OkHttp builders, so they share it.
        bind<ErrorHandlingInterceptor>().toProvider(ErrorInterceptorProvider::class)
            .providesSingleton()
        // There is one Retrofit builder per named server kind: API, upload and external. Each is a
        // single mutable Builder, so settings applied by one consumer are seen by later users of
        // the same name.
        bind<Retrofit.Builder>().withName(ApiRetrofitBuilder::class)
            .toProvider(RetrofitBuilderProvider::class)
            .providesSingleton()
        bind<Retrofit.Builder>().withName(UploadApiRetrofitBuilder::class)
            .toProvider(ApiUploadRetrofitBuilderProvider::class)
            .providesSingleton()
        bind<Retrofit.Builder>().withName(ExternalApiRetrofitBuilder::class)
            .toProvider(ApiExternalRetrofitBuilderProvider::class)
            .providesSingleton()
        // The logging and Chucker interceptors are each created once and shared across the scope.
        bind<HttpLoggingInterceptor>().toProvider(HttpLoggingInterceptorProvider::class)
            .providesSingleton()
        bind<ChuckerInterceptor>().toProvider(ChuckProvider::class).providesSingleton()
        // One IAuthenticator is shared by the upload and external OkHttp builders, which register
        // it both as authenticator and as interceptor.
        bind<IAuthenticator>().toProvider(AuthenticatorProvider::class).providesSingleton()
        // Like the Retrofit builders, each named OkHttpClient.Builder is one shared mutable
        // object, so adding to it in one place changes it for every consumer of that name.
        bind<OkHttpClient.Builder>().withName(ApiServerClient::class)
            .toProvider(OkHttpClientBuilderProvider::class)
            .providesSingleton()
        bind<OkHttpClient.Builder>().withName(UploadApiServerClient::class)
            .toProvider(OkHttpClientBuilderByUploadProvider::class)
            .providesSingleton()
        bind<OkHttpClient.Builder>().withName(DownloadNetworkClient::class)
            .toProvider(DownloadNetworkClientProvider::class)
            .providesSingleton()
        bind<OkHttpClient.Builder>().withName(ExternalApiServerClient::class)
            .toProvider(OkHttpClientBuilderExternalProvider::class)
            .providesSingleton()
        // Each controller API bound with providesSingleton is created on first request and then
        // reused.
        bind<AccountControllerApi>().toProvider(AccountApiProvider::class).providesSingleton()
        bind<AuthorizationControllerV2Api>().toProvider(AuthorizationApiProvider::class)
            .providesSingleton()
        bind<WorkspaceControllerApi>().toProvider(WorkspaceApiProvider::class).providesSingleton()
        bind<VoIPApi>().toProvider(VoIPApiProvider::class).providesSingleton()
        bind<InviteControllerApi>().toProvider(InviteApiProvider::class).providesSingleton()
        bind<ContactControllerApi>().toProvider(ContactApiProvider::class).providesSingleton()
        bind<GroupControllerApi>().toProvider(GroupApiProvider::class).providesSingleton()
        bind<MessageControllerApi>().toProvider(MessageApiProvider::class).providesSingleton()
        bind<PreviewControllerApi>().toProvider(PreviewApiProvider::class).providesSingleton()
        bind<SearchControllerApi>().toProvider(SearchApiProvider::class).providesSingleton()
        bind<SessionControllerApi>().toProvider(SessionApiProvider::class).providesSingleton()
        bind<StickerControllerApi>().toProvider(StickerApiProvider::class).providesSingleton()
        bind<UserControllerApi>().toProvider(UserApiProvider::class).providesSingleton()
        // Without providesSingleton, this binding and the ReleaseNote, External and
        // ClientProperties ones call their provider's get on each injection instead of caching one
        // instance.
        bind<FullTextSearchControllerApi>().toProvider(FullTextSearchApiProvider::class)
        bind<ReleaseNoteControllerApi>().toProvider(ReleaseNotesApiProvider::class)
        bind<FileUploadControllerApi>().toProvider(FileUploadApiProvider::class).providesSingleton()
        bind<ImageUploadControllerApi>().toProvider(ImageUploadApiProvider::class)
            .providesSingleton()
        bind<ExternalControllerApi>().toProvider(ExternalApiProvider::class)
        bind<ClientPropertiesControllerApi>().toProvider(ClientPropertiesApiProvider::class)
        // AuthenticatorSse is the authenticator that OkHttpClientBuilderBySseProvider injects for
        // the SSE client.
        bind<AuthenticatorSse>().toProvider(AuthenticatorSseProvider::class).providesSingleton()
        bind<OkHttpClient.Builder>().withName(SseServerClient::class)
            .toProvider(OkHttpClientBuilderBySseProvider::class)
            .providesSingleton()
        // RxSSE is created once per scope.
        bind<RxSSE>().toProvider(SseProvider::class).providesSingleton()
    }
}
