/*
 * NetworkSource implementation with no members, which SettingsProfileModule creates through
 * NetworkSourceProvider.
 */
package com.selvevik.featureSettingsProfile.data

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl : NetworkSource {
}
