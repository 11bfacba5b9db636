/*
 * Publishes a Boolean foreground flag derived from activity lifecycle callbacks through a
 * BehaviorSubject exposed as a Flowable. Starting an activity remembers it and emits true;
 * stopping emits false only for that remembered activity.
 */
package com.selvevik.featureForeground.data

import android.app.Activity
import android.app.Application
import android.os.Bundle

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject

import java.lang.ref.WeakReference

import toothpick.InjectConstructor

@InjectConstructor
internal class ForegroundDataSourceImpl : ForegroundDataSource, Application.ActivityLifecycleCallbacks {

    /**
     * Starts at false, and each new subscriber immediately gets the latest value.
     */
    private val isForeground = BehaviorSubject.createDefault(false)
    /**
     * Held weakly so this long-lived callback does not keep a stopped activity in memory.
     */
    private var startedActivity: WeakReference<Activity>? = null

    /**
     * LATEST keeps only the newest value for slow subscribers, and repeated true values from
     * successive starts are dropped.
     */
    override fun getForeground(): Flowable<Boolean> = isForeground.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged()

    override fun onActivityStarted(activity: Activity) {
        startedActivity = WeakReference(activity)
        isForeground.onNext(true)
    }

    override fun onActivityStopped(activity: Activity) {
        // When moving from activity A to B, B starts before A stops, so A's stop does not match
        // and no false is emitted.
        if (startedActivity?.get() == activity) isForeground.onNext(false)
    }

    // ========== NOT USING ==========
    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
    }
}
