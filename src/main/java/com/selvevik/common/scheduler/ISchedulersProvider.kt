/*
 * Code that takes this interface can be handed any provider, SchedulersProvider included.
 */
package com.selvevik.common.scheduler

import io.reactivex.Scheduler

/**
 * The schedulers work runs on: network for requests and other blocking I/O, ui for results.
 */
interface ISchedulersProvider {

    fun ui(): Scheduler

    fun network(): Scheduler
}
