/*
 * Qualifier that separates the injected chat id from other injected Long values.
 */
package com.selvevik.featureInput

import javax.inject.Qualifier

@Qualifier
annotation class ChatId
