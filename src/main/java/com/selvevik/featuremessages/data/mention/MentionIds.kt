package com.selvevik.featuremessages.data.mention

/**
 * Server ids of a group and of a user, as the mention data carry them.
 */
typealias GroupId = Long
typealias UserId = Long
