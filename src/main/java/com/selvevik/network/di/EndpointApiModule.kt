/*
 * Turns Retrofit service interfaces into injectable objects. Each nested provider receives a
 * Retrofit.Builder under the ApiRetrofitBuilder qualifier and an OkHttpClient.Builder under the
 * ApiServerClient qualifier. On every get() call it hands them, with its interface class, to
 * createService. createService builds an OkHttpClient, attaches it to the Retrofit builder, builds
 * Retrofit and asks it for an implementation of the interface. The providers hold no state beyond
 * the two injected builders and cache nothing, so how often a service object is created depends on
 * how often the injector calls get().
 */
package com.selvevik.network.di

import com.selvevik.network.api.apis.AccountControllerApi
import com.selvevik.network.api.apis.AuthorizationControllerV2Api
import com.selvevik.network.api.apis.ContactControllerApi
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
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import toothpick.InjectConstructor

/**
 * Has no members of its own and only groups the providers. Binary names such as
 * EndpointApiModule$PreviewApiProvider are what the matching __Factory classes in this package are
 * named after.
 */
class EndpointApiModule {

    /**
     * Every provider in this class follows this shape and differs only in the interface it passes.
     * Adding a service means adding one more provider like this and a __Factory class that looks
     * up the same two qualifier strings.
     */
    @InjectConstructor
    class AuthorizationApiProvider(
        @ApiRetrofitBuilder private val retrofitBuilder: Retrofit.Builder,
        @ApiServerClient private val clientBuilder: OkHttpClient.Builder
    ) : Provider<AuthorizationControllerV2Api> {
        /**
         * Goes through createService on each call, so a new OkHttpClient and Retrofit instance are
         * built every time; nothing is kept between calls.
         */
        override fun get(): AuthorizationControllerV2Api =
            createService(AuthorizationControllerV2Api::class.java, retrofitBuilder, clientBuilder)
    }

    @InjectConstructor
    class AccountApiProvider(
        @ApiRetrofitBuilder private val retrofitBuilder: Retrofit.Builder,
        @ApiServerClient private val clientBuilder: OkHttpClient.Builder
    ) : Provider<AccountControllerApi> {
        override fun get(): AccountControllerApi =
            createService(AccountControllerApi::class.java, retrofitBuilder, clientBuilder)
    }

    @InjectConstructor
    class WorkspaceApiProvider(
        @ApiRetrofitBuilder private val retrofitBuilder: Retrofit.Builder,
        @ApiServerClient private val clientBuilder: OkHttpClient.Builder
    ) : Provider<WorkspaceControllerApi> {
        override fun get(): WorkspaceControllerApi =
            createService(WorkspaceControllerApi::class.java, retrofitBuilder, clientBuilder)
    }

    @InjectConstructor
    class VoIPApiProvider(
        @ApiRetrofitBuilder private val retrofitBuilder: Retrofit.Builder,
        @ApiServerClient private val clientBuilder: OkHttpClient.Builder
    ) : Provider<VoIPApi> {
        override fun get(): VoIPApi =
            createService(VoIPApi::class.java, retrofitBuilder, clientBuilder)
    }

    @InjectConstructor
    class InviteApiProvider(
        @ApiRetrofitBuilder private val retrofitBuilder: Retrofit.Builder,
        @ApiServerClient private val clientBuilder: OkHttpClient.Builder
    ) : Provider<InviteControllerApi> {
        override fun get(): InviteControllerApi =
            createService(InviteControllerApi::class.java, retrofitBuilder, clientBuilder)
    }

    @InjectConstructor
    class ContactApiProvider(
        @ApiRetrofitBuilder private val retrofitBuilder: Retrofit.Builder,
        @ApiServerClient private val clientBuilder: OkHttpClient.Builder
    ) : Provider<ContactControllerApi> {
        override fun get(): ContactControllerApi =
            createService(ContactControllerApi::class.java, retrofitBuilder, clientBuilder)
    }

    @InjectConstructor
    class GroupApiProvider(
        @ApiRetrofitBuilder private val retrofitBuilder: Retrofit.Builder,
        @ApiServerClient private val clientBuilder: OkHttpClient.Builder
    ) : Provider<GroupControllerApi> {
        override fun get(): GroupControllerApi =
            createService(GroupControllerApi::class.java, retrofitBuilder, clientBuilder)
    }

    @InjectConstructor
    class MessageApiProvider(
        @ApiRetrofitBuilder private val retrofitBuilder: Retrofit.Builder,
        @ApiServerClient private val clientBuilder: OkHttpClient.Builder
    ) : Provider<MessageControllerApi> {
        override fun get(): MessageControllerApi =
            createService(MessageControllerApi::class.java, retrofitBuilder, clientBuilder)
    }

    @InjectConstructor
    class PreviewApiProvider(
        @ApiRetrofitBuilder private val retrofitBuilder: Retrofit.Builder,
        @ApiServerClient private val clientBuilder: OkHttpClient.Builder
    ) : Provider<PreviewControllerApi> {
        override fun get(): PreviewControllerApi =
            createService(PreviewControllerApi::class.java, retrofitBuilder, clientBuilder)
    }

    @InjectConstructor
    class SearchApiProvider(
        @ApiRetrofitBuilder private val retrofitBuilder: Retrofit.Builder,
        @ApiServerClient private val clientBuilder: OkHttpClient.Builder
    ) : Provider<SearchControllerApi> {
        override fun get(): SearchControllerApi =
            createService(SearchControllerApi::class.java, retrofitBuilder, clientBuilder)
    }

    @InjectConstructor
    class FullTextSearchApiProvider(
        @ApiRetrofitBuilder private val retrofitBuilder: Retrofit.Builder,
        @ApiServerClient private val clientBuilder: OkHttpClient.Builder
    ) : Provider<FullTextSearchControllerApi> {
        override fun get(): FullTextSearchControllerApi =
            createService(FullTextSearchControllerApi::class.java, retrofitBuilder, clientBuilder)
    }

    @InjectConstructor
    class ReleaseNotesApiProvider(
        @ApiRetrofitBuilder private val retrofitBuilder: Retrofit.Builder,
        @ApiServerClient private val clientBuilder: OkHttpClient.Builder
    ) : Provider<ReleaseNoteControllerApi> {
        override fun get(): ReleaseNoteControllerApi =
            createService(ReleaseNoteControllerApi::class.java, retrofitBuilder, clientBuilder)
    }

    @InjectConstructor
    class SessionApiProvider(
        @ApiRetrofitBuilder private val retrofitBuilder: Retrofit.Builder,
        @ApiServerClient private val clientBuilder: OkHttpClient.Builder
    ) : Provider<SessionControllerApi> {
        override fun get(): SessionControllerApi =
            createService(SessionControllerApi::class.java, retrofitBuilder, clientBuilder)
    }

    @InjectConstructor
    class StickerApiProvider(
        @ApiRetrofitBuilder private val retrofitBuilder: Retrofit.Builder,
        @ApiServerClient private val clientBuilder: OkHttpClient.Builder
    ) : Provider<StickerControllerApi> {
        override fun get(): StickerControllerApi =
            createService(StickerControllerApi::class.java, retrofitBuilder, clientBuilder)
    }

    @InjectConstructor
    class UserApiProvider(
        @ApiRetrofitBuilder private val retrofitBuilder: Retrofit.Builder,
        @ApiServerClient private val clientBuilder: OkHttpClient.Builder
    ) : Provider<UserControllerApi> {
        override fun get(): UserControllerApi =
            createService(UserControllerApi::class.java, retrofitBuilder, clientBuilder)
    }
}

/**
 * Shared by the providers of every endpoint module in this package. Retrofit.Builder.client()
 * stores the client on the builder it is called on, so each call replaces any client the injected
 * builder held before, and that client stays set for any later use of the same builder. Retrofit's
 * build() throws IllegalStateException when no base URL has been set, and create() rejects a
 * serviceClass that is not an interface.
 */
internal fun <S> createService(
  serviceClass: Class<S>,
  retrofitBuilder: Retrofit.Builder,
  clientBuilder: OkHttpClient.Builder
): S {
  // The client is built before Retrofit, so the service carries the settings clientBuilder has at
  // this moment. An OkHttpClient is immutable once built, so later changes to clientBuilder do not
  // reach services already created.
  return retrofitBuilder
    .client(clientBuilder.build())
    .build()
    .create(serviceClass)
}
