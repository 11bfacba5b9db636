/*
 * Network source with no members, built by Toothpick through its empty constructor.
 */
package com.selvevik.featureshare.data

import toothpick.InjectConstructor

@InjectConstructor
internal class NetworkSourceImpl constructor(
) : NetworkSource
