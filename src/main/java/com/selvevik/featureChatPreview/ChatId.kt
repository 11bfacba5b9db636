/*
 * A qualifier that names the injected Long carrying the chat id.
 */
package com.selvevik.featureChatPreview

import javax.inject.Qualifier

@Qualifier
annotation class ChatId
