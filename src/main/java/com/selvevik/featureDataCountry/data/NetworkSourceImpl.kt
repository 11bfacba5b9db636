/*
 * Implements NetworkSource with no members; it can be built through Toothpick constructor
 * injection.
 */
package com.selvevik.featureDataCountry.data

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl : NetworkSource
