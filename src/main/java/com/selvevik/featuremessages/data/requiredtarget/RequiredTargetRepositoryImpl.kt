/*
 * Passes every call straight to the injected RequiredTargetDataSource without caching or mapping.
 * The data source's once-only delivery rules therefore apply unchanged to repository callers.
 */
package com.selvevik.featuremessages.data.requiredtarget

import com.selvevik.featuremessages.data.model.TargetMessage

import io.reactivex.Flowable

import toothpick.InjectConstructor

/**
 * Toothpick builds this class through its constructor, which receives the data source from the
 * injection scope.
 */
@InjectConstructor
internal class RequiredTargetRepositoryImpl(
    private val requiredTargetDataSource: RequiredTargetDataSource,
) : RequiredTargetRepository {

    override fun getLastRequiredTargetMessage(internalTargetCounterId: Long): TargetMessage? {
        return requiredTargetDataSource.getLastRequiredTargetMessage(internalTargetCounterId)
    }

    override fun getRequiredTargetMessage(internalTargetCounterId: Long): Flowable<TargetMessage> {
        return requiredTargetDataSource.getRequiredTargetMessage(internalTargetCounterId)
    }

    override fun setRequiredTargetMessage(internalTargetCounterId: Long, message: TargetMessage) {
        requiredTargetDataSource.setRequiredTargetMessage(internalTargetCounterId, message)
    }

}
