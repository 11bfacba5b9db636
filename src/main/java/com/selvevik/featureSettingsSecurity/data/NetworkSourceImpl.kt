/*
 * Implements NetworkSource with no members; NetworkSourceProvider constructs it directly.
 */
package com.selvevik.featureSettingsSecurity.data

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl: NetworkSource {

}
