/*
 * Provides an empty NetworkSource implementation that Toothpick builds through constructor
 * injection.
 */
package com.selvevik.featureMediaPreview.data

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl : NetworkSource
