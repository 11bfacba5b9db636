/*
 * Repository contract for the settings profile feature, which declares no members.
 */
package com.selvevik.featureSettingsProfile.data

interface Repository {
}
