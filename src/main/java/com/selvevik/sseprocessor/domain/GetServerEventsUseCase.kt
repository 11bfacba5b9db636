/*
 * Ties the SSE handler's connection to the app's foreground state: each true emission subscribes
 * the handler with the logout callback, and each false emission unsubscribes it. The stream ends
 * as soon as the force-update state emits true, and that completion also unsubscribes the handler.
 * Disposing or clearing the use case unsubscribes the handler too.
 */
package com.selvevik.sseprocessor.domain

import com.selvevik.core.usecase.UseCase
import com.selvevik.featureForeground.data.ForegroundRepository
import com.selvevik.featureforceupdate.data.Repository
import com.selvevik.sseprocessor.ssehandle.ServerSendEventHandler

import toothpick.InjectConstructor

@InjectConstructor
class GetServerEventsUseCase(
        private val sseHandler: ServerSendEventHandler,
        private val foregroundRepository: ForegroundRepository,
        private val forceUpdateRepository: Repository
) : UseCase() {
    fun execute(onLogout: () -> Unit) {
        foregroundRepository.getForeground()
                // stop listening once a forced update is signalled
                .takeUntil(
                        forceUpdateRepository.getForceUpdateStateChanges()
                                .filter { it }
                )
                .doOnComplete { sseHandler.unsubscribe() }
                .subscribe(
                        { isApplicationInForeground ->
                            if (isApplicationInForeground) {
                                sseHandler.subscribe(onLogout)
                            } else {
                                sseHandler.unsubscribe()
                            }
                        }
                )
                .let { addDisposable(it) }
    }

    override fun dispose() {
        super.dispose()
        // Disposing the foreground stream does not trigger doOnComplete, so the handler must be
        // unsubscribed here explicitly.
        sseHandler.unsubscribe()
    }

    override fun clear() {
        super.clear()
        // Clearing likewise skips doOnComplete, so the handler is unsubscribed directly.
        sseHandler.unsubscribe()
    }
}
