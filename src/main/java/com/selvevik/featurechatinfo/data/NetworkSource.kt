/*
 * Declares the remote last-seen lookup for a user within a workspace.
 */
package com.selvevik.featurechatinfo.data

import com.selvevik.network.api.models.LastSeenResponse

import io.reactivex.Single

interface NetworkSource {
    fun loadLastSeen(userId: Long, workspaceId: Long): Single<LastSeenResponse>
}
