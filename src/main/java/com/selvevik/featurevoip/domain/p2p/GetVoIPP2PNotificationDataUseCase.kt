/*
 * Turns a string-keyed map into a VoIPP2PNotificationExtra by handing it to
 * repository.loadP2PNotificationData, which does all the parsing. The result is observed on
 * SchedulersProvider.ui().
 */
package com.selvevik.featurevoip.domain.p2p

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featurevoip.data.p2p.repository.VoIPP2PCallRepository
import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetVoIPP2PNotificationDataUseCase(
    private val repository: VoIPP2PCallRepository
) : SingleUseCase<VoIPP2PNotificationExtra, GetVoIPP2PNotificationDataUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {

    /**
     * The map reaches the repository unchanged, because this class neither checks nor filters its
     * keys, so an empty map is passed along as is.
     */
    data class Request(val data: Map<String, String>)

    override fun buildUseCase(params: Request): Single<VoIPP2PNotificationExtra> =
        repository.loadP2PNotificationData(params.data)
}
