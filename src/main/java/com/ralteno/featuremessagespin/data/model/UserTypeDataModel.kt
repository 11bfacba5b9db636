/*
 * Tells the current user apart from any other user.
 */
package com.ralteno.featuremessagespin.data.model

enum class UserTypeDataModel {
    CURRENT,
    ANOTHER
}
