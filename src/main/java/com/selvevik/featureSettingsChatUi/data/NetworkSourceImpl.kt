/*
 * Implements NetworkSource; @InjectConstructor lets Toothpick build it from its constructor.
 */
package com.selvevik.featureSettingsChatUi.data

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl : NetworkSource {
}
