/*
 * Stores three one-way flags, in their own preferences file, recording whether the info message of
 * the general, random and saved groups has been read.
 */
package com.selvevik.core.preferences

import android.content.Context
import toothpick.InjectConstructor

@InjectConstructor
class GroupInfoDescriptionPreferences(context: Context) : BaseAppPreferences(context, PREFERENCES_GROUP_FILE_NAME) {

    /**
     * Returns false until the matching setter has run; no public method here sets a flag back to
     * false.
     */
    fun isGeneralGroupReadInfoMessage(): Boolean {
        return getBoolean(KEY_GENERAL_GROUP, false)
    }

    fun setStatusOfGeneralGroupInfoMessageToRead() {
        putBoolean(KEY_GENERAL_GROUP, true)
    }

    fun isRandomGroupReadInfoMessage(): Boolean {
        return getBoolean(KEY_RANDOM_GROUP, false)
    }

    fun setStatusOfRandomGroupInfoMessageToRead() {
        putBoolean(KEY_RANDOM_GROUP, true)
    }

    fun isSavedGroupReadInfoMessage(): Boolean {
        return getBoolean(KEY_SAVED_GROUP, false)
    }

    fun setStatusOfSavedGroupInfoMessageToRead() {
        putBoolean(KEY_SAVED_GROUP, true)
    }

    companion object {
        /**
         * A separate file keeps these flags apart from other preferences.
         */
        private const val PREFERENCES_GROUP_FILE_NAME = "group.info.msg.out"

        private const val KEY_GENERAL_GROUP = "general_group"
        private const val KEY_RANDOM_GROUP = "random_group"
        private const val KEY_SAVED_GROUP = "saved_group"
    }
}
