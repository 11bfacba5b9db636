/*
 * Empty NetworkSource implementation that Toothpick builds through its constructor.
 */
package com.selvevik.featureSpaceSelector.data

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl : NetworkSource
