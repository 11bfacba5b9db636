/*
 * Contract for the settings profile database source, which declares no members.
 */
package com.selvevik.featureSettingsProfile.data

interface DataBaseSource {
}
