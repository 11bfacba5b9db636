/*
 * Interface for the feature's local data source; it declares no members.
 */
package com.selvevik.featureSettingsAuthMethods.data

interface DataBaseSource
