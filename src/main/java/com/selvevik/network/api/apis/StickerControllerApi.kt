/*
 * Declares the Retrofit calls for sticker packs. Pack lifecycle calls (create, update, delete) act
 * on a pack, while add and remove calls attach a pack to or detach it from the current user. The
 * lookup calls fetch stickers by exact ids, by emoji or as previews by name, and fetch a whole
 * pack. Creation is the only write that decodes a response; the other writes are Completable.
 */
package com.selvevik.network.api.apis

import com.selvevik.network.api.models.AddUserStickerPackRequest
import com.selvevik.network.api.models.CreateStickerPackRequest
import com.selvevik.network.api.models.CreateStickerPackResponse
import com.selvevik.network.api.models.DeleteStickerPackRequest
import com.selvevik.network.api.models.DeleteUserStickerPackRequest
import com.selvevik.network.api.models.GetStickerByIdRequest
import com.selvevik.network.api.models.GetStickerPackRequest
import com.selvevik.network.api.models.GetStickerPreviewsByNameRequest
import com.selvevik.network.api.models.GetStickersByEmojiRequest
import com.selvevik.network.api.models.StickerPack
import com.selvevik.network.api.models.StickerPackPreviewByName
import com.selvevik.network.api.models.StickerResponse
import com.selvevik.network.api.models.UpdateStickerPackRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The method names do not always match their paths or operation IDs: getPreviewByName posts to
 * getStickerPreviewsByName, and getStickerByEmoji posts to getStickersByEmoji and decodes a list
 * rather than one sticker. Routing follows the path literal, so renaming a method does not change
 * the endpoint. Every call sends a JSON body, and each result type needs an RxJava 2 call adapter.
 */
interface StickerControllerApi {


    /**
     * Operation for adding sticker pack for current user
     */
    @POST("api/v1/stickers/addUserStickerPack")
    @Headers("X-Operation-ID: addUserStickerPack", "Content-Type: application/json")
    fun addUserStickerPack(@Body request: AddUserStickerPackRequest): Completable
    /**
     * Operation for creating sticker pack.
     */
    @POST("api/v1/stickers/createStickerPack")
    @Headers("X-Operation-ID: createStickerPack", "Content-Type: application/json")
    fun createStickerPack(@Body request: CreateStickerPackRequest): Single<CreateStickerPackResponse>
    /**
     * Operation for deleting sticker pack whole workspace
     */
    @POST("api/v1/stickers/deleteStickerPack")
    @Headers("X-Operation-ID: deleteStickerPack", "Content-Type: application/json")
    fun deleteStickerPack(@Body request: DeleteStickerPackRequest): Completable
    /**
     * Operation for removing sticker pack from current user
     */
    @POST("api/v1/stickers/deleteUserStickerPack")
    @Headers("X-Operation-ID: deleteUserStickerPack", "Content-Type: application/json")
    fun deleteUserStickerPack(@Body request: DeleteUserStickerPackRequest): Completable
    /**
     * Operation for getting sticker preview info by name
     */
    @POST("api/v1/stickers/getStickerPreviewsByName")
    @Headers("X-Operation-ID: getPreviewByName", "Content-Type: application/json")
    fun getPreviewByName(@Body request: GetStickerPreviewsByNameRequest): Single<List<StickerPackPreviewByName>>
    /**
     * Operation for getting sticker by emoji.
     */
    @POST("api/v1/stickers/getStickersByEmoji")
    @Headers("X-Operation-ID: getStickerByEmoji", "Content-Type: application/json")
    fun getStickerByEmoji(@Body request: GetStickersByEmojiRequest): Single<List<StickerResponse>>
    /**
     * Выполнение операции получения стикера стикер пака по точным id стикера и пака
     */
    @POST("api/v1/stickers/getStickerById")
    @Headers("X-Operation-ID: getStickerById", "Content-Type: application/json")
    fun getStickerById(@Body request: GetStickerByIdRequest): Single<StickerResponse>

    /**
     * The only call here that decodes a whole StickerPack. getStickerById decodes one
     * StickerResponse, and the emoji and name lookups decode lists.
     */
    @POST("api/v1/stickers/getStickerPack")
    @Headers("X-Operation-ID: getStickerPack", "Content-Type: application/json")
    fun getStickerPack(@Body request: GetStickerPackRequest): Single<StickerPack>
    /**
     * Operation for updating sticker pack whole workspace.
     */
    @POST("api/v1/stickers/updateStickerPack")
    @Headers("X-Operation-ID: updateStickerPack", "Content-Type: application/json")
    fun updateStickerPack(@Body request: UpdateStickerPackRequest): Completable
}
