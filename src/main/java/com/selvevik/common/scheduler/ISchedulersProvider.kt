package com.selvevik.common.scheduler

import io.reactivex.Scheduler

/**
 * Schedulers handed to the network layer through injection.
 */
interface ISchedulersProvider {
    fun ui(): Scheduler
    fun network(): Scheduler
}
