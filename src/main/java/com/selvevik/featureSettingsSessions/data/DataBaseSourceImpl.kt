/*
 * Implementation of DataBaseSource that adds no behaviour.
 */
package com.selvevik.featureSettingsSessions.data

class DataBaseSourceImpl : DataBaseSource
