/*
 * Declares three contact POSTs under api/v1/contacts. deleteContact sends a UserRequest and only
 * reports completion, getContacts returns ContactsResponse, and importContacts sends an
 * ImportContactsRequest and returns ImportedContacts.
 */
package com.selvevik.network.api.apis

import com.selvevik.network.api.models.ContactsResponse
import com.selvevik.network.api.models.ImportContactsRequest
import com.selvevik.network.api.models.ImportedContacts
import com.selvevik.network.api.models.UserRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ContactControllerApi {
    /**
     * deleteContact
     *
     * @param userRequest  (required)
     * @return [Unit]
     */
    @POST("api/v1/contacts/deleteContact")
    @Headers("Content-Type:application/json", "X-Operation-ID:deleteContact")
    fun deleteContact(@Body userRequest: UserRequest): Completable

    /**
     * getContacts
     *
     * @return [ContactsResponse]
     */
    @POST("api/v1/contacts/getContacts")
    @Headers("Content-Type:*/*", "X-Operation-ID:getContacts")
    fun getContacts(): Single<ContactsResponse>

    /**
     * importContacts
     *
     * @param importContactsRequest  (required)
     * @return [ImportedContacts]
     */
    @POST("api/v1/contacts/importContacts")
    @Headers("Content-Type:application/json", "X-Operation-ID:importContacts")
    fun importContacts(@Body importContactsRequest: ImportContactsRequest): Single<ImportedContacts>

}
