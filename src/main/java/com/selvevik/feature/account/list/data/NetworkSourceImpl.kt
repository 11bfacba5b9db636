/*
 * Memberless NetworkSource implementation; InjectConstructor also lets Toothpick construct it
 * itself.
 */
package com.selvevik.feature.account.list.data

import toothpick.InjectConstructor

@InjectConstructor
internal class NetworkSourceImpl : NetworkSource {
}
