package com.selvevik.common.scheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * UI work runs on the main thread, network work on the io pool.
 */
object SchedulersProvider : ISchedulersProvider {

    override fun ui(): Scheduler = AndroidSchedulers.mainThread()

    override fun network(): Scheduler = Schedulers.io()
}
