/*
 * Converts a data-layer user message into the UI model the chat list shows. It picks the
 * own-message or incoming variant by whether the sender is the current user. Only the first
 * attached file is mapped, and first() throws on an empty list, so the message must carry at least
 * one file. Download state is translated case by case into the UI's status type. This covers both
 * the initial status and the nullable downloadStatus source, which is mapped element by element
 * and stays null when absent.
 */
package com.selvevik.featuremessages.ui.component.file

import com.selvevik.db.entity.group.Group
import com.selvevik.featuremessages.data.model.FileDataModel
import com.selvevik.featuremessages.data.model.FileDataModel.DownloadStatus
import com.selvevik.featuremessages.data.model.message.UserMessageDataModel
import com.selvevik.featuremessages.ui.base.mappers.toUI
import com.selvevik.featuremessages.ui.component.avatar.mapAvatarImage
import com.selvevik.featuremessages.ui.component.messagestatus.mapMessageStatus
import com.selvevik.featuremessages.ui.component.username.mapUserName
import com.selvevik.shareui.adapter.DisplayableItem

internal fun mapSimpleFileMessage(message: UserMessageDataModel, chatType: Group.Type): DisplayableItem =
  when (message.sender.isMe) {
    true -> MyFileMessageUIModel(
      id = message.id.toUI(),
      internalCounterId = message.internalCounterId,
      internalId = message.internalId,
      position = message.position,
      dateInMillis = message.dateInMillis,
      file = message.files.first().mapFile(),
      senderId = message.sender.id,
      status = message.status.mapMessageStatus()
    )
    // Incoming messages also carry the sender's name and avatar, and isP2PChat is true only for
    // P2P groups.
    false -> FileMessageUIModel(
      id = message.id.toUI(),
      internalCounterId = message.internalCounterId,
      internalId = message.internalId,
      position = message.position,
      dateInMillis = message.dateInMillis,
      senderUserName = message.sender.mapUserName(),
      avatar = message.sender.mapAvatarImage(),
      isP2PChat = chatType == Group.Type.P2P,
      file = message.files.first().mapFile(),
      senderId = message.sender.id,
      status = message.status.mapMessageStatus()
    )
  }

internal fun FileDataModel.mapFile(): FileUIModel {
  return FileUIModel(
    internalId = this.internalId,
    name = this.name,
    url = this.url,
    sizeInBytes = this.sizeInBytes,
    mimeType = this.mimeType,
    downloadStatusOnInit = this.downloadStatusOnInit.toUI(),
    _downloadStatus = this.downloadStatus?.map { status -> status.toUI() }
  )
}

/**
 * The exhaustive when keeps DOWNLOADED's local path and DOWNLOADING's progress, so any new data
 * status needs a matching branch here.
 */
private fun DownloadStatus.toUI(): FileUIModel.DownloadStatus =
  when (this) {
    is DownloadStatus.DOWNLOADED -> FileUIModel.DownloadStatus.DOWNLOADED(localAbsolutePath)
    DownloadStatus.NOT_DOWNLOAD -> FileUIModel.DownloadStatus.NOT_DOWNLOAD
    is DownloadStatus.DOWNLOADING -> FileUIModel.DownloadStatus.DOWNLOADING(progress)
  }
