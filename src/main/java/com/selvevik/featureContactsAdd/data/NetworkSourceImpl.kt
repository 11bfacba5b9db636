/*
 * NetworkSource implementation with no dependencies, annotated for constructor injection.
 */
package com.selvevik.featureContactsAdd.data

import toothpick.InjectConstructor

@InjectConstructor
internal class NetworkSourceImpl : NetworkSource
