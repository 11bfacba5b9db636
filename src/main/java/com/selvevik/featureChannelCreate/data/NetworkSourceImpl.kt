/*
 * Implements NetworkSource with no members; InjectConstructor also lets Toothpick construct it.
 */
package com.selvevik.featureChannelCreate.data

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl : NetworkSource
