/*
 * Implements DataBaseSource for the settings feature's data layer.
 */
package com.selvevik.featureSettingsChatUi.data

class DataBaseSourceImpl : DataBaseSource {
}
