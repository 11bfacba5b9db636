/*
 * Supplies SendNewNotificationTokenUseCase by wrapping the injected repository.
 */
package com.selvevik.featureNotificationToken

import com.selvevik.featureNotificationToken.data.Repository
import com.selvevik.featureNotificationToken.domain.SendNewNotificationTokenUseCase
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class SendNewNotificationTokenUseCaseProvider(
    private val repository: Repository,
) : Provider<SendNewNotificationTokenUseCase> {
    /**
     * This binding is not a singleton, so this runs on each injection.
     */
    override fun get() = SendNewNotificationTokenUseCase(repository)
}
