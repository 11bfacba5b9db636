/*
 * Keeps the force-update flag in preferences and mirrors every write into a BehaviorSubject.
 * Observers see local writes and server refreshes alike, because both go through the same setter.
 */
package com.selvevik.featureforceupdate.data

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import toothpick.InjectConstructor

@InjectConstructor
internal class RepositoryImpl(
    private val forceUpdatePreferences: ForceUpdatePreferences,
    private val networkDataSource: NetworkDataSource
) : Repository {
    /**
     * Seeded with the stored value, so a new subscriber gets the current flag at once.
     */
    private val stateChanges = BehaviorSubject.createDefault(forceUpdateState)
    override var forceUpdateState: Boolean
        get() = forceUpdatePreferences.state
        set(value) {
            forceUpdatePreferences.state = value
            stateChanges.onNext(value)
        }

    /**
     * distinctUntilChanged drops repeated writes of the same value. LATEST keeps only the newest
     * flag if a subscriber falls behind.
     */
    override fun getForceUpdateStateChanges(): Flowable<Boolean> =
        stateChanges.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()

    /**
     * On success the server value goes through the setter, so it is stored and emitted. On error
     * the stored flag stays unchanged.
     */
    override fun updateForceUpdateState(): Single<Boolean> = networkDataSource.getForceUpdateState()
        .doOnSuccess { forceUpdateState = it }
}
