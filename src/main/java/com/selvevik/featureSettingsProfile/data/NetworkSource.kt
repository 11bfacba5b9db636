/*
 * Contract for the settings profile network source, which declares no members.
 */
package com.selvevik.featureSettingsProfile.data

interface NetworkSource {
}
