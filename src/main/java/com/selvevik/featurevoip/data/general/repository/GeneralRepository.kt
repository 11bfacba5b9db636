/*
 * Declares the VoIP repository contract as Rx types: it wraps a resource id or literal text as
 * StringResources, and updates chat counters once a call becomes active or has stopped.
 */
package com.selvevik.featurevoip.data.general.repository

import com.selvevik.featurevoip.data.general.model.VoIPCallTypeDataModel
import com.selvevik.shareui.StringResources

import io.reactivex.Completable
import io.reactivex.Single

interface GeneralRepository {

    fun convertToStringResource(stringRes: Int): Single<StringResources>

    fun convertToStringResource(string: String): Single<StringResources>

    fun updateCounterAfterVoIPActiveCallSuccess(
        chatId: Long,
        callId: Long,
        voIPCallTypeDataModel: VoIPCallTypeDataModel
    ): Completable

    fun updateCounterAfterVoIPStoppedCallSuccess(chatId: Long, callId: Long): Completable

}
