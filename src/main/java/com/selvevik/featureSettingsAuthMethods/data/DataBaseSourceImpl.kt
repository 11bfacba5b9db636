/*
 * Implementation of DataBaseSource with no members, created by Toothpick through its no-argument
 * constructor.
 */
package com.selvevik.featureSettingsAuthMethods.data

import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceImpl() : DataBaseSource
