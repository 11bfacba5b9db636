/*
 * Maps ui to the Android main thread and network to RxJava's io scheduler, whose thread pool grows
 * as blocking work demands.
 */
package com.selvevik.common.scheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SchedulersProvider : ISchedulersProvider {

    override fun ui(): Scheduler = AndroidSchedulers.mainThread()

    override fun network(): Scheduler = Schedulers.io()
}
