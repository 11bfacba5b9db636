/*
 * Network source implementation with no behaviour, injectable through its constructor.
 */
package com.selvevik.featureContactList.data

import toothpick.InjectConstructor

@InjectConstructor
internal class NetworkSourceImpl : NetworkSource {
}
