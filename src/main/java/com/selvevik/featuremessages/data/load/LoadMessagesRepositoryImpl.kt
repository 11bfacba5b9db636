/*
 * Loads chat messages for a paged list from the database and an in-memory cache, and asks
 * MissingMessagesLoader for positions the database lacks. getMessages builds one
 * MessagesDataSourceFactory around three load functions: an initial window around a target
 * message, older pages and newer pages anchored on a given message. Every database load passes
 * through fillMissingMessages. It merges stored and fetched rows, widens the span kept in
 * minLoadedPosition and maxLoadedPosition, and publishes that span on loadedRange for
 * isNotLoadedPosition. An initial load reads the previous span to size its window, then resets the
 * span before filling.
 */
package com.selvevik.featuremessages.data.load

import com.selvevik.datacore.datasource.CounterInMemoryDataSource
import com.selvevik.datacore.datasource.SavingMessagesDataSource
import com.selvevik.db.Db
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageWithAttachments
import com.selvevik.featuremessages.data.load.factory.MessageDataModelFactory
import com.selvevik.featuremessages.data.model.MessagesKey
import com.selvevik.featuremessages.data.model.MessagesQuery
import com.selvevik.featuremessages.data.model.TargetMessage
import com.selvevik.featuremessages.data.model.message.MessageDataModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toothpick.InjectConstructor

@InjectConstructor
class LoadMessagesRepositoryImpl(
  db: Db,
  private val savingMessagesDataSource: SavingMessagesDataSource,
  private val positionKeeper: MessagePositionKeeper,
  private val missingMessagesLoader: MissingMessagesLoader,
  private val messageDataModelFactory: MessageDataModelFactory,
  private val counterInMemoryDataSource: CounterInMemoryDataSource,
  private val messagesInMemoryDataSource: MessagesInMemoryDataSource
) : LoadMessagesRepository {


  private val messageDao = db.messageDao
  private val counterDao = db.counterDao

  /**
   * Being a BehaviorSubject, it hands a new subscriber in isNotLoadedPosition the latest span at
   * once.
   */
  private val loadedRange = BehaviorSubject.create<LoadedRange>()

  /**
   * MAX_VALUE here and -1 below mean nothing is loaded; updates only widen the span until
   * resetLoadedRange restores these values.
   */
  internal var minLoadedPosition = Long.MAX_VALUE
  internal var maxLoadedPosition = -1L

  /**
   * Created by the first getMessages call; until then changeQuery does nothing.
   */
  internal var messages: MessagesDataSourceFactory? = null

  override fun changeQuery(newQuery: MessagesQuery) {
    messages?.query = newQuery
  }

  override fun isNotLoadedPosition(position: Long): Maybe<Boolean> {
    // Waits on the io scheduler for the first span the filter accepts, then maps it with the
    // position; it stays pending until such a span is emitted.
    return loadedRange
      .observeOn(Schedulers.io())
      .filter(LoadMessagesRepositoryImplIsNotLoadedPositionClosure)
      .firstElement()
      .map(LoadMessagesRepositoryImplIsNotLoadedPositionClosure2(position))
  }

  override fun trackInsertedMessages(): Completable {
    return positionKeeper.trackInserts()
  }

  override fun trackMessagesUpdate(): Completable {
    // flatMapCompletable subscribes to the Completable built for each update without waiting for
    // earlier ones.
    return savingMessagesDataSource.messagesUpdated
      .flatMapCompletable(LoadMessagesRepositoryImplTrackMessagesUpdateClosure(this))
  }

  override fun getCounter(internalCounterId: Long): Counter {
    // Memory is checked first; if neither source has the counter, the !! throws
    // NullPointerException.
    return counterInMemoryDataSource.getCounter(internalCounterId)
      ?: counterDao.getEntityById(internalCounterId)!!
  }

  override fun getCounterChanges(internalCounterId: Long): Flowable<Counter> {
    return counterDao.getCounter(internalCounterId)
  }

  override fun getMessages(chatType: Group.Type, query: MessagesQuery): Messages {
    // Later calls return the cached factory, so the chatType and query passed then are ignored.
    return messages ?: MessagesDataSourceFactory(
      chatType,
      query,
      ::loadMessageInit,
      ::loadMessagesOlder,
      ::loadMessagesNewer
    ).also {
      this.messages = it
    }
  }

  override fun getLastLocalMessage(internalCounterId: Long): Message? {
    return messageDao.getLastMessage(internalCounterId)?.message
  }

  private fun getTargetMessage(
    internalCounterId: Long,
    targetMessage: TargetMessage
  ): MessageWithAttachments? {
    // EmptyMessage falls to else and yields null, so callers fall back or return an empty page.
    return when (targetMessage) {
      is TargetMessage.GlobalMessage -> {
        missingMessagesLoader.loadMessage(targetMessage.messageId, internalCounterId)
      }
      is TargetMessage.InternalMessage -> {
        messageDao.getMessage(targetMessage.internalId)
      }
      else -> {
        null
      }
    }
  }

  private suspend fun loadMessageInit(
    query: MessagesQuery,
    pageSize: Int
  ): List<MessageDataModel> {
    // The in-memory cache is tried only before any span is recorded, and its list is used only if
    // it contains the target.
    if (maxLoadedPosition == -1L) {
      val messages = messagesInMemoryDataSource.getMessages(query.internalCounterId)
      if (messages.contains(query.initTargetMessage)) {
        updateLoadedRangeForDataModels(messages)
        return messages
      }
    }

    return withContext(Dispatchers.IO) {
      // Falls back to the counter's last stored message; with neither, the page is empty.
      val message = getTargetMessage(
        internalCounterId = query.internalCounterId,
        targetMessage = query.initTargetMessage
      ) ?: messageDao.getLastMessage(query.internalCounterId)
      ?: return@withContext emptyList()

      // The window starts pageSize-1 below the target and extends to minLoadedPosition if it
      // reaches the loaded span, e.g. target 100 and pageSize 20 give 81, which a span of 50..90
      // turns into 50.
      val minPosition = when (message.message.position - pageSize + 1 <= maxLoadedPosition) {
        true -> minOf(minLoadedPosition, message.message.position - pageSize + 1)
        false -> message.message.position - pageSize + 1
      }

      val lastNewPosition = counterDao.getEntityById(query.internalCounterId)?.briefLastMessage?.position

      // Without a last position on the counter the end is target+pageSize; a required target caps
      // it 10 past the target, e.g. target 100 and last 130 give 110.
      val maxPosition =
        if (lastNewPosition == null) message.message.position + pageSize
        else if (query.isRequiredTarget) minOf(message.message.position + 10, lastNewPosition)
        else lastNewPosition

      // An end that reaches the loaded span is raised to maxLoadedPosition, so the window keeps
      // covering it.
      val maxPositionSafe = when (maxPosition >= minLoadedPosition) {
        true -> maxOf(maxLoadedPosition, maxPosition)
        false -> maxPosition
      }

      // Reset comes after the bounds are read from the old span, so fillMissingMessages records
      // only the new window.
      resetLoadedRange()

      // Older rows down to minPosition, the target itself, then newer rows up to the end.
      val existedMessages =
        messageDao.getMessagesOlderTarget(message.mapTargetMessage(), minPosition) +
            message +
            messageDao.getMessagesNewerTarget(
              targetMessage = message.mapTargetMessage(),
              limitPosition = maxPositionSafe
            )

      return@withContext fillMissingMessages(
        chatId = message.message.id.chatId,
        existingMessages = existedMessages,
        startPosition = minPosition,
        lastPosition = maxPositionSafe,
        takeLast = true
      )
    }
  }

  /**
   * EmptyMessage never matches, so the cache is skipped for it.
   */
  private fun List<MessageDataModel>.contains(targetMessage: TargetMessage): Boolean {
    return when (targetMessage) {
      is TargetMessage.GlobalMessage -> any { it.id.globalId == targetMessage.messageId }
      is TargetMessage.InternalMessage -> any { it.internalId == targetMessage.internalId }
      TargetMessage.EmptyMessage -> false
    }
  }

  private suspend fun loadMessagesOlder(
    key: MessagesKey,
    pageSize: Int
  ): List<MessageDataModel> = withContext(Dispatchers.IO) {
    val message = getTargetMessage(
      internalCounterId = key.internalCounterId,
      targetMessage = key.targetMessage
    ) ?: return@withContext emptyList()

    // Covers the pageSize positions below the anchor, e.g. anchor 50 and pageSize 20 ask for
    // 30..49.
    val minPosition = message.message.position - pageSize
    val messages = messageDao.getMessagesOlderTarget(
      targetMessage = message.mapTargetMessage(),
      limitPosition = minPosition
    )

    // The filter compares results, which also passed through updatePosition, against the anchor as
    // updatePosition returns it.
    val updatedMessage = positionKeeper.updatePosition(message)

    // Keeps rows before the anchor, or at its position with an earlier date, and drops the anchor
    // itself by internal id.
    return@withContext fillMissingMessages(
      chatId = message.message.id.chatId,
      existingMessages = messages,
      startPosition = minPosition,
      lastPosition = message.message.position - 1,
      takeLast = true
    ).filter {
      (it.position < updatedMessage.message.position ||
          it.position == updatedMessage.message.position && it.dateInMillis < updatedMessage.message.date) &&
          it.internalId != updatedMessage.message.internalId
    }
  }

  private suspend fun loadMessagesNewer(
    key: MessagesKey,
    pageSize: Int
  ): List<MessageDataModel> = withContext(Dispatchers.IO) {
    val message = getTargetMessage(
      internalCounterId = key.internalCounterId,
      targetMessage = key.targetMessage
    ) ?: return@withContext emptyList()

    // Mirrors the older page: positions anchor+1 through anchor+pageSize, keeping rows after the
    // anchor.
    val maxPosition = message.message.position + pageSize
    val messages = messageDao.getMessagesNewerTarget(
      targetMessage = message.mapTargetMessage(),
      limitPosition = maxPosition
    )

    val updatedMessage = positionKeeper.updatePosition(message)

    return@withContext fillMissingMessages(
      chatId = message.message.id.chatId,
      existingMessages = messages,
      startPosition = message.message.position + 1,
      lastPosition = maxPosition,
      takeLast = false
    ).filter {
      (it.position > updatedMessage.message.position ||
          it.position == updatedMessage.message.position && it.dateInMillis > updatedMessage.message.date) &&
          it.internalId != updatedMessage.message.internalId
    }
  }

  private fun fillMissingMessages(
    chatId: Long,
    existingMessages: List<MessageWithAttachments>,
    startPosition: Long,
    lastPosition: Long,
    takeLast: Boolean
  ): List<MessageDataModel> {
    // Rows whose messageId is -1 are kept aside and not passed to the loader as existing global
    // messages.
    val existedMessagesMap = existingMessages.groupBy { it.message.id.messageId == -1L }
    val outgoingMessages = existedMessagesMap[true] ?: emptyList()
    val existedMessages = existedMessagesMap[false] ?: emptyList()
    val newMessages = missingMessagesLoader.loadMissingMessages(
      chatId = chatId,
      existingGlobalMessages = existedMessages,
      startPosition = startPosition,
      lastPosition = lastPosition
    )

    val existingMessagesVar = outgoingMessages + existedMessages + newMessages
    // The span is recorded from positions before updatePosition is applied.
    updateLoadedRange(existingMessagesVar)

    // Positions are then updated, duplicates removed, the list sorted and each row built into a
    // data model.
    val handleMessages = existingMessagesVar.map(positionKeeper::updatePosition)

    val messages = handleMessages
      .removeDuplicates()
      .sortNatural()
      .map(messageDataModelFactory::buildMessage)

    return messages
  }

  private fun resetLoadedRange() {
    minLoadedPosition = Long.MAX_VALUE
    maxLoadedPosition = -1L
    loadedRange.onNext(LoadedRange.Empty)
  }

  /**
   * An empty list leaves the span unchanged but still emits it.
   */
  private fun updateLoadedRange(loadedMessages: List<MessageWithAttachments>) {
    loadedMessages.maxByOrNull { it.message.position }?.let {
      if (it.message.position > maxLoadedPosition) {
        maxLoadedPosition = it.message.position
      }
    }

    loadedMessages.minByOrNull { it.message.position }?.let {
      if (it.message.position < minLoadedPosition) {
        minLoadedPosition = it.message.position
      }
    }

    loadedRange.onNext(LoadedRange.Data(minLoadedPosition = minLoadedPosition, maxLoadedPosition = maxLoadedPosition))
  }

  /**
   * Same widening as updateLoadedRange, for data models from the in-memory cache.
   */
  private fun updateLoadedRangeForDataModels(
    loadedMessages: List<MessageDataModel>
  ) {
    loadedMessages.maxByOrNull { it.position }?.let {
      if (it.position > maxLoadedPosition) {
        maxLoadedPosition = it.position
      }
    }

    loadedMessages.minByOrNull { it.position }?.let {
      if (it.position < minLoadedPosition) {
        minLoadedPosition = it.position
      }
    }

    loadedRange.onNext(LoadedRange.Data(minLoadedPosition = minLoadedPosition, maxLoadedPosition = maxLoadedPosition))
  }

  /**
   * Builds the database anchor for the older and newer DAO queries from the row's chat, internal
   * id, position and date.
   */
  private fun MessageWithAttachments.mapTargetMessage() = com.selvevik.db.entity.message.TargetMessage(
      chatId = message.id.chatId,
      internalId = message.internalId,
      position = message.position,
      date = message.date
    )
}
