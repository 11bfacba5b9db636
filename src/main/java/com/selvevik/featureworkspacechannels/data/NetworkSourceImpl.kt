/*
 * Implements the member-less network source, which Toothpick creates through the annotated
 * no-argument constructor.
 */
package com.selvevik.featureworkspacechannels.data

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl : NetworkSource
