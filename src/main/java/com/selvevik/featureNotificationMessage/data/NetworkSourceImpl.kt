/*
 * Empty NetworkSource that Toothpick can construct with no arguments.
 */
package com.selvevik.featureNotificationMessage.data

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl : NetworkSource
