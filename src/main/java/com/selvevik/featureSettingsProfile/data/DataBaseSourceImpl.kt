/*
 * DataBaseSource implementation created by DataBaseSourceProvider, which adds no members.
 */
package com.selvevik.featureSettingsProfile.data

class DataBaseSourceImpl : DataBaseSource {
}
