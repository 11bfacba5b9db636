/*
 * Gives NetworkSource an injectable implementation with no behaviour of its own.
 */
package com.selvevik.featureworkspacemember.data

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl : NetworkSource
