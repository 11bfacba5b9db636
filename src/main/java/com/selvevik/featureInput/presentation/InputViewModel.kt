/*
 * Backs a chat message input. It turns text edits, keyboard events and commands from other
 * components into screen state updates and outgoing actions. hold handles InputAction from the UI,
 * and handleExternalAction handles InputExternalAction. Both share one mutable entities list of
 * mention, channel, link and format spans, and report results through updateState,
 * forwardExternalAction or the messageState subject. On send, links are detected, the markers **,
 * ~~, __ and _ are stripped into format entities, and the draft is deleted. Opening an edit
 * reinserts those markers. updateEntities and safeRemoveSubstring keep every entity offset in step
 * with each marker inserted or removed.
 */
package com.selvevik.featureInput.presentation

import androidx.lifecycle.LifecycleOwner
import com.selvevik.common.lifecycle.bindToLifecycle
import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.base.BaseComponentViewModel
import com.selvevik.core.transformer.Transformer
import com.selvevik.core.utils.DeviceUtil
import com.selvevik.featureInput.ChatId
import com.selvevik.featureInput.CounterId
import com.selvevik.featureInput.data.mapper.mapMessageEntities
import com.selvevik.featureInput.data.model.CurrentChannelData
import com.selvevik.featureInput.data.model.CurrentMentionData
import com.selvevik.featureInput.data.model.Entity
import com.selvevik.featureInput.data.model.MediaOutputPath
import com.selvevik.featureInput.domain.AddImageUploadableItemUseCase
import com.selvevik.featureInput.domain.DeleteDraftUseCase
import com.selvevik.featureInput.domain.GetCounterUseCase
import com.selvevik.featureInput.domain.GetUploadableItemsUseCase
import com.selvevik.featureInput.domain.RemoveUploadableItemUseCase
import com.selvevik.featureInput.domain.SaveDraftUseCase
import com.selvevik.featureInput.presentation.mapper.UiMapper
import com.selvevik.featureInput.presentation.model.EditUiModel
import com.selvevik.featureInput.presentation.model.ReplyUiModel
import com.selvevik.shareui.UniqCounterId
import com.selvevik.shareui.create
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import timber.log.Timber
import toothpick.InjectConstructor

/**
 * Toothpick builds this class. The use cases are kept as fields and also handed to
 * BaseComponentViewModel. Both nullable ids must be injected: uniqCounterIdLong is unwrapped
 * during construction, and chatId whenever a draft is saved or deleted.
 */
@InjectConstructor
internal class InputViewModel(
    @CounterId private val uniqCounterIdLong: Long?,
    @ChatId private val chatId: Long?,
    transformer: Transformer,
    private val deviceInfo: DeviceUtil,
    private val uiMapper: UiMapper,
    private val getUploadableItemsUseCase: GetUploadableItemsUseCase,
    private val removeUploadableItemUseCase: RemoveUploadableItemUseCase,
    private val addImageUploadableItemUseCase: AddImageUploadableItemUseCase,
    private val saveDraftUseCase: SaveDraftUseCase,
    private val deleteDraftUseCase: DeleteDraftUseCase,
    private val getCounterUseCase: GetCounterUseCase,
) : BaseComponentViewModel<InputExternalAction, OutInputExternalAction, InputAction, InputState>(
    transformer,
    InputExternalAction::class,
    getUploadableItemsUseCase,
    removeUploadableItemUseCase,
    addImageUploadableItemUseCase,
    saveDraftUseCase,
    deleteDraftUseCase,
    getCounterUseCase
) {

    /**
     * Construction throws NullPointerException if no counter id was injected.
     */
    private val uniqCounterId = UniqCounterId(uniqCounterIdLong!!)
    /**
     * As a PublishSubject it delivers only to current subscribers. A stored state emitted with no
     * observer is also lost for currentMessageState, because that field is set only inside
     * observeMessageState's pipeline.
     */
    internal val messageState: Subject<VmState> = PublishSubject.create()

    /**
     * SendMessage reads this to choose between a new message, a reply and an edit. Because it
     * starts as an empty ExtraState, sending before any stored state arrives produces a plain
     * message.
     */
    internal var currentMessageState: VmState = VmState.ExtraState("")
    private var disposableMessage: Disposable? = null

    /**
     * Feeds the debounced pipeline built in init, so repeated typing events become one forwarded
     * SentTyping.
     */
    private val typingState: Subject<OutInputExternalAction> = PublishSubject.create()

    /**
     * Starts from the height remembered in DeviceUtil and is changed only by updateHeight, which
     * accepts positive heights only.
     */
    internal var keyboardHeight: Int = deviceInfo.keyboardHeight

    /**
     * Set by the MediaPath external action and attached to each new or reply message. Only
     * ShowChatInfo clears it.
     */
    private var mediaContentUrls: List<MediaOutputPath>? = null
    /**
     * Spans over the current text. Every helper below edits this list in place, so an entity's
     * start and end must always describe the text at that moment.
     */
    private val entities = ArrayList<Entity>()
    /**
     * The text from the last MessageParser action. The draft restore in init runs only while this
     * is null or empty.
     */
    internal var inputText: String? = null

    private val linkRegEx = android.util.Patterns.WEB_URL.toRegex()

    /**
     * Each format pattern captures the inner text in group 1. The lazy +? ends a match at the
     * first closing marker, and DOT_MATCHES_ALL lets a span cross line breaks.
     */
    private val boldTextRegEx = "(?:\\*\\*(.+?)\\*\\*)".toRegex(RegexOption.DOT_MATCHES_ALL)
    private val italicTextRegEx = "(?:_(.+?)_)".toRegex(RegexOption.DOT_MATCHES_ALL)
    private val underlineTextRegEx = "(?:__(.+?)__)".toRegex(RegexOption.DOT_MATCHES_ALL)
    private val strikeTextRegEx = "(?:~~(.+?)~~)".toRegex(RegexOption.DOT_MATCHES_ALL)

    /**
     * URLs whose preview the user dismissed. parseAttachedLink skips them and findLinks flags them
     * on Url entities. The set is cleared when the text becomes empty and after a message is
     * forwarded.
     */
    private val urlsWithDisabledPreview = mutableSetOf<String>()

    /**
     * Remembers where the last @ or # query began. A selection consumes it and it is then set to
     * null.
     */
    private var mentionData: CurrentMentionData? = null
    private var channelData: CurrentChannelData? = null

    private var disposableTyping: Disposable? = null

    /**
     * Transitions: KeyboardHeightChange switches between STATE_INITIAL and STATE_KEYBOARD_SHOWN,
     * and ShowEmoji toggles STATE_SMILES against STATE_KEYBOARD_SHOWN. CloseEmoji and
     * isBackAvailable() reset it to STATE_INITIAL.
     */
    private var keyboardState: KeyboardState by InputViewModelSpecialInlinedObservableClosure(
        KeyboardState.STATE_INITIAL,
        KeyboardState.STATE_INITIAL,
        this
    )
    private var isBackAvailable: Boolean = true

    init {
        observeTransformerAction()

        // Debounce forwards only the last event after 250 ms without a new one. For example,
        // events at 0, 100 and 200 ms give one SentTyping at about 450 ms. The disposable is kept
        // so clearDisposable can stop it.
        disposableTyping = typingState
            .debounce(DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
            .doOnNext { forwardExternalAction(it) }
            .subscribeOn(SchedulersProvider.network())
            .subscribe()

        // Restores the saved draft for this counter, but only if the user has typed nothing by the
        // time the result arrives. The draft's entities replace the current ones before Draft is
        // emitted. Nothing happens when the draft has no message.
        getCounterUseCase.execute(
            GetCounterUseCase.Request(uniqCounterId.value), { counter ->
            if (inputText.isNullOrEmpty()) {
                counter.draft?.message?.let { draft ->
                    entities.clear()
                    counter.draft?.entities?.let { messageEntities ->
                        entities.addAll(messageEntities.mapMessageEntities())
                    }

                    updateState(
                        InputState.Draft(draft, entities)
                    )
                }
            }
        })
    }

    /**
     * Disposing any earlier subscription leaves one observer at a time. Stored states are recorded
     * in currentMessageState before delivery on the UI scheduler, and the subscription ends with
     * the given lifecycle.
     */
    fun observeMessageState(
        lifecycle: LifecycleOwner,
        action: ((message: VmState) -> Unit)
    ) {
        disposableMessage?.dispose()
        disposableMessage = messageState
            .doOnNext {
                if (it.store) {
                    currentMessageState = it
                }
            }
            .bindToLifecycle(lifecycle)
            .observeOn(SchedulersProvider.ui())
            .subscribe(InputViewModelObserveMessageStateClosure2<VmState>(action))
    }

    /**
     * Returns false only when the state is already STATE_INITIAL. From STATE_KEYBOARD_SHOWN or
     * STATE_SMILES it first resets the state to STATE_INITIAL and then returns true.
     */
    fun isBackAvailable() = when (keyboardState) {
        KeyboardState.STATE_INITIAL -> false
        else -> {
            keyboardState = KeyboardState.STATE_INITIAL
            true
        }
    }

    override fun hold(action: InputAction) {
        when (action) {
            is InputAction.MessageParser -> {
                inputText = action.text

                if (action.text.isNotBlank() && !"([\\w][@])".toRegex().containsMatchIn(action.text) &&
                    "([@])".toRegex().containsMatchIn(action.text)
                ) {
                    val mention = action.text.substringAfter('@')
                    val offset = action.text.indexOf('@')
                    Timber.d("Input: -> Mention is = $mention with offset = $offset")
                    val mentionText = action.text.substring(offset)
                    mentionData = CurrentMentionData(offset, mentionText)
                    Timber.d("Input: -> Mention data = $mentionData")

                    forwardExternalAction(OutInputExternalAction.FindMention(mention))
                } else if (action.text.isNotBlank() && !"([\\w][#])".toRegex().containsMatchIn(action.text) &&
                    "([#])".toRegex().containsMatchIn(action.text)
                ) {
                    val channel = action.text.substringAfter('#')
                    val offset = action.text.indexOf('#')
                    Timber.d("Input: -> Channel is = $channel with offset = $offset")
                    val channelText = action.text.substring(offset)
                    channelData = CurrentChannelData(offset, channelText)
                    Timber.d("Input: -> Channel data = $channelData")

                    forwardExternalAction(OutInputExternalAction.FindChannel(channel))
                } else {
                    forwardExternalAction(OutInputExternalAction.CloseMentionDialog)
                    forwardExternalAction(OutInputExternalAction.CloseChannelDialog)

                    // обработка удаления упоминаний
                    if (entities.isNotEmpty() && action.cursorPosition != 0) {
                        // Removes the first entity whose span covers the cursor, that is start <=
                        // cursor < end. An entity at 3..7 is removed for cursor 5 but kept for
                        // cursor 7. A cursor at 0 never removes anything.
                        val entityToRemove = entities.firstOrNull {
                            (it.start <= action.cursorPosition) && it.end > action.cursorPosition
                        }
                        entityToRemove?.let {
                            entities.remove(it)
                            updateState(InputState.DeleteMention(entities))
                        }
                    }
                }

                // The link preview is recomputed on every text change, whichever branch ran above.
                parseAttachedLink(action.text)
            }
            is InputAction.SendTyping -> {
                // A blank typing message sends nothing.
                if (action.typingMessage.isNotBlank()) {
                    typingState.onNext(OutInputExternalAction.SentTyping)
                }
            }
            is InputAction.KeyboardHeightChange -> {
                when {
                    // A zero or negative height collapses the state only while the keyboard is
                    // shown. A null or positive height marks it shown, and a null height leaves
                    // the stored height unchanged. A non-positive height in any other state
                    // matches neither branch and is ignored.
                    action.height?.let { it <= 0 } == true && keyboardState == KeyboardState.STATE_KEYBOARD_SHOWN -> {
                        updateHeight(action.height)
                        keyboardState = KeyboardState.STATE_INITIAL
                        Timber.d("KeyboardHeightChange ${action.height} STATE_INITIAL")
                    }
                    action.height == null || action.height > 0 -> {
                        updateHeight(action.height)
                        keyboardState = KeyboardState.STATE_KEYBOARD_SHOWN
                        Timber.d("KeyboardHeightChange ${action.height} STATE_KEYBOARD_SHOWN")
                    }
                }
            }
            is InputAction.ShowEmoji -> {
                keyboardState = if (keyboardState == KeyboardState.STATE_SMILES) {
                    KeyboardState.STATE_KEYBOARD_SHOWN
                } else {
                    KeyboardState.STATE_SMILES
                }
            }
            is InputAction.CloseEmoji -> {
                keyboardState = KeyboardState.STATE_INITIAL
            }
            is InputAction.AddImageFromCamera -> {
                // Fire-and-forget. The uploadable list is refreshed only through
                // LoadUploadableItems.
                addImageUploadableItemUseCase.execute(
                    AddImageUploadableItemUseCase.Request(
                        action.chatId,
                        action.mediaPath
                    )
                )
            }
            is InputAction.SendMessage -> {
                // Links are found before the format markers are stripped. safeRemoveSubstring then
                // shifts those link spans as each marker goes. A state that is neither extra,
                // reply nor edit yields null, so nothing is sent and the entities stay.
                when (val state = currentMessageState) {
                    is VmState.ExtraState, is VmState.ReplyState -> {
                        val replyId = if (state is VmState.ReplyState) state.reply.messageId else null
                        findLinks(action.message)
                        val resultMessage = getFormatEntitiesFromText(action.message)
                        deleteDraft()
                        OutInputExternalAction.SendMessage(resultMessage, replyId, entities, mediaContentUrls)
                    }
                    is VmState.EditState -> {
                        findLinks(action.message)
                        val resultMessage = getFormatEntitiesFromText(action.message)
                        deleteDraft()
                        OutInputExternalAction.UpdateMessage(state.edit.uniqId, resultMessage, entities)
                    }
                    else -> null
                }?.let {
                    // Resets the per-message spans and dismissed previews only after an action was
                    // actually forwarded.
                    forwardExternalAction(it)
                    entities.clear()
                    urlsWithDisabledPreview.clear()
                }
            }
            is InputAction.ShowChatInfo -> {
                mediaContentUrls = null
                entities.clear()
                router.mainRouter.backToMarkedScreen()
            }
            is InputAction.ShowAttachments -> {
                // Without a camera, the first entry of action.items is removed in place, so that
                // list must be mutable and non-empty.
                if (!action.hasCamera) action.items.removeAt(0)
                router.dialogRouter.showSelectBottomDialog(
                    title = "".create(),
                    items = action.items,
                    callbackClick = InputViewModelHoldClosure3(this, action)
                )
            }
            is InputAction.EditCancel -> {
                // Cancelling an edit clears the text, while cancelling a reply keeps the message
                // given by the action.
                messageState.onNext(VmState.ExtraState(""))
            }
            is InputAction.ReplyCancel -> {
                messageState.onNext(VmState.ExtraState(action.message))
            }
            is InputAction.SaveDraft -> {
                // The draft is saved with the current entities list, which includes mentions,
                // channels and any spans still held.
                saveDraft(action.text, entities)
            }
            is InputAction.DeleteDraft -> {
                deleteDraft()
            }
            is InputAction.LoadUploadableItems -> {
                getUploadableItemsUseCase.execute(
                    GetUploadableItemsUseCase.Request(action.chatId), { uploadableItems ->
                    val displayableItems = uploadableItems.map { uiMapper.toDisplayableItem(it) }
                    updateState(InputState.UploadableItems(displayableItems))
                })
            }
            is InputAction.RemoveUploadableItem -> {
                removeUploadableItemUseCase.execute(
                    RemoveUploadableItemUseCase.Request(action.internalId)
                )
            }
            is InputAction.RemoveLinkPreview -> {
                // After a preview is dismissed, recomputing lets the next undismissed link in the
                // text become the attached one.
                urlsWithDisabledPreview.add(action.url)
                parseAttachedLink(action.text)
            }
        }
    }

    /**
     * Both draft helpers throw NullPointerException if no chat id was injected.
     */
    private fun saveDraft(text: String, entities: List<Entity>) {
        saveDraftUseCase.execute(SaveDraftUseCase.Params(chatId!!, text, entities))
    }

    private fun deleteDraft() {
        deleteDraftUseCase.execute(DeleteDraftUseCase.Params(chatId!!))
    }

    /**
     * Picks the first word, split on spaces and newlines, that matches WEB_URL and was not
     * dismissed. If none qualifies it emits AttachedLink(null). For "see a.com b.org" with a.com
     * dismissed it attaches b.org. Clearing on empty text lets a later paste show a preview again.
     */
    private fun parseAttachedLink(text: String) {
        if (text.isEmpty()) {
            urlsWithDisabledPreview.clear()
        }
        val link = text
            .split(" ", "\n")
            .firstOrNull { linkRegEx.containsMatchIn(it) && !urlsWithDisabledPreview.contains(it) }
        updateState(InputState.AttachedLink(link))
    }

    private fun findLinks(text: String) {
        entities.removeAll(InputViewModelFindLinksClosure)

        val emailRegex = android.util.Patterns.EMAIL_ADDRESS.toRegex()
        val urlRegex = android.util.Patterns.WEB_URL.toRegex()
        if (emailRegex.containsMatchIn(text) || PHONE_REGEX.containsMatchIn(text) || urlRegex.containsMatchIn(text)) {
            var textSlice: String
            var startIndex: Int

            text.split(" ", "\n").forEach {
                textSlice = it
                startIndex = text.indexOf(textSlice)
                if (emailRegex.containsMatchIn(textSlice)) {
                    entities.add(
                        Entity.Email(
                            textSlice.length,
                            startIndex,
                            startIndex + textSlice.length
                        )
                    )
                } else if (PHONE_REGEX.containsMatchIn(textSlice)) {
                    entities.add(
                        Entity.Phone(
                            textSlice.length,
                            startIndex,
                            startIndex + textSlice.length
                        )
                    )
                } else if (urlRegex.containsMatchIn(textSlice)) {
                    entities.add(
                        Entity.Url(
                            textSlice.length,
                            startIndex,
                            startIndex + textSlice.length,
                            textSlice,
                            urlsWithDisabledPreview.contains(textSlice)
                        )
                    )
                }
            }
        }
    }

    /**
     * Reverses getFormatEntitiesFromText for an edit. Each bold, italic, underline or strike
     * entity adds a marker at its start and at its end, and those entities are copied out before
     * removeAll. The markers must be in ascending startIndex order after the sort, or substring
     * throws. Bold 0..5 over "hello" gives "**hello**".
     */
    private fun applyFormatEntitiesToText(source: String): String {
        val sourceEntities = entities.filter {
            it is Entity.Bold || it is Entity.Italic || it is Entity.Underline || it is Entity.Strike
        }
        entities.removeAll(InputViewModelApplyFormatEntitiesToTextClosure)

        val textsToBeAdded = ArrayList<AdditionalText>()
        sourceEntities.forEach { entity ->
            val text = when (entity) {
                is Entity.Bold -> "**"
                is Entity.Italic -> "_"
                is Entity.Underline -> "__"
                is Entity.Strike -> "~~"
                else -> throw RuntimeException("Unsupported format entity type!")
            }

            textsToBeAdded.add(AdditionalText(entity.start, text))
            textsToBeAdded.add(AdditionalText(entity.end, text))
        }

        var startIndex = 0
        val sb = StringBuilder()
        if (textsToBeAdded.size > 1) {
            textsToBeAdded.sortWith(InputViewModelSpecialInlinedSortByClosure())
        }
        textsToBeAdded.forEach {
            // Positions refer to the unmodified source, so slicing uses source while sb collects
            // the markers; only the remaining entities get shifted, using the marker's position in sb.
            val substring = source.substring(startIndex, it.startIndex)
            sb.append(substring)
            sb.append(it.text)

            // The marker's position in sb is what other entities must be measured against, not its
            // position in source.
            updateEntities(it.copy(startIndex = sb.length - it.text.length))

            startIndex = it.startIndex
        }
        sb.append(source.substring(startIndex, source.length))

        return sb.toString()
    }

    /**
     * Shifts spans after a marker is inserted. A marker at or after an entity's end leaves it
     * unchanged. A marker inside or at its start grows the end and length, and a marker before the
     * start moves both bounds. Inserting "**" at 4 turns 2..6 into 2..8, and inserting it at 0
     * turns 2..6 into 4..8.
     */
    private fun updateEntities(addedText: AdditionalText) {
        val newEntities = ArrayList<Entity>()

        entities.forEach {
            when (addedText.startIndex) {
                in it.end..Int.MAX_VALUE -> {
                    newEntities.add(it)
                }
                in it.start..it.end -> {
                    newEntities.add(
                        it.apply(end = it.end + addedText.text.length, length = it.length + addedText.text.length)
                    )
                }
                else -> {
                    newEntities.add(it.apply(it.start + addedText.text.length, it.end + addedText.text.length))
                }
            }
        }
        entities.clear()
        entities.addAll(newEntities)
    }

    /**
     * Returns the text with markers removed and records a format entity for each stripped span.
     * Underline runs before italic because the italic pattern would otherwise consume part of
     * "__a__", matching "__a_".
     */
    private fun getFormatEntitiesFromText(source: String): String {
        var result = source
        entities.removeAll(InputViewModelGetFormatEntitiesFromTextClosure)

        if (result.isBlank()) {
            return result
        }

        result = findFormatEntity(result, boldTextRegEx, InputViewModelGetFormatEntitiesFromTextClosure2)
        result = findFormatEntity(result, strikeTextRegEx, InputViewModelGetFormatEntitiesFromTextClosure3)
        result = findFormatEntity(result, underlineTextRegEx, InputViewModelGetFormatEntitiesFromTextClosure4)
        result = findFormatEntity(result, italicTextRegEx, InputViewModelGetFormatEntitiesFromTextClosure5)

        return result
    }

    /**
     * Repeats until no match remains, searching again from the start of the shortened text. The
     * closing marker is removed before the opening one, so the first removal cannot move the
     * second one's index. For "a **b** c", the range is 2..6 and delta is 2. Removing at 5 and
     * then at 2 leaves "a b c", with an entity at 2 of length 1.
     */
    private fun findFormatEntity(source: String, regex: Regex, createEntity: (Int, Int) -> Entity): String {
        var result = source
        var matchResult: MatchResult? = regex.find(result)

        do {
            matchResult?.let {
                val extractedText = it.groupValues[GROUP_NUMBER_VALUE_ID]
                val delta = (it.value.length - extractedText.length) / 2
                result = safeRemoveSubstring(result, it.range.last - delta + 1, delta)
                result = safeRemoveSubstring(result, it.range.first, delta)
                entities.add(createEntity(it.range.first, extractedText.length))
            }
            matchResult = regex.find(result)
        } while (matchResult != null)

        return result
    }

    /**
     * Removes the range [startIndex, startIndex+length) and fixes every span. The cases are tested
     * in order, so a removal that starts at an entity's start and covers it drops the entity
     * instead of shrinking it to zero. In the last case the removal cuts the entity's head:
     * removing 2..5 from an entity at 3..8 leaves start 2, end 5 and length 3.
     */
    private fun safeRemoveSubstring(source: String, startIndex: Int, length: Int): String {
        val newEntities = ArrayList<Entity>()
        val endIndex = startIndex + length
        entities.forEach {
            when {
                startIndex >= it.end -> {
                    newEntities.add(it)
                }
                startIndex == it.start && endIndex >= it.end -> {
                    // do nothing, remove this entity
                }
                startIndex >= it.start && endIndex <= it.end -> {
                    // Removal lies inside the entity: the end and length shrink by the removed
                    // length, so Bold 2..7 loses 2 at 5 to become 2..5.
                    newEntities.add(it.apply(end = it.end - length, length = it.length - length))
                }
                startIndex > it.start && endIndex > it.end -> {
                    newEntities.add(it.apply(end = startIndex, length = startIndex - it.start))
                }
                endIndex <= it.start -> {
                    newEntities.add(it.apply(it.start - length, it.end - length))
                }
                endIndex >= it.end -> {
                    // do nothing, remove this entity
                }
                else -> {
                    val tail = it.end - endIndex
                    newEntities.add(it.apply(startIndex, startIndex + tail, tail))
                }
            }
        }
        entities.clear()
        entities.addAll(newEntities)

        return source.removeRange(startIndex, endIndex)
    }

    /**
     * Saving to DeviceUtil lets later instances start with the last real keyboard height.
     */
    private fun updateHeight(height: Int?) {
        if (height != null && height > 0) {
            deviceInfo.keyboardHeight = height
            keyboardHeight = height
        }
    }

    override fun handleExternalAction(action: InputExternalAction) {
        when (action) {
            is InputExternalAction.ExtraMessage -> {
                messageState.onNext(VmState.ExtraState(action.message))
            }
            is InputExternalAction.EditMessage -> {
                // The edited message's entities replace the current ones, and its markers are
                // reinserted so the user edits marked text. The emitted EditUiModel carries that
                // text plus the shifted remaining entities. A null text is treated as empty.
                entities.clear()
                action.edit.entities?.let { entities.addAll(it) }

                val editWithFormatedText = applyFormatEntitiesToText(action.edit.text ?: "")

                messageState.onNext(
                    VmState.EditState(
                        EditUiModel(
                            reply = action.edit.copy(
                                text = editWithFormatedText,
                                entities = entities
                            )
                        )
                    )
                )
            }
            is InputExternalAction.ReplyMessage -> {
                messageState.onNext(
                    VmState.ReplyState(
                        ReplyUiModel(action.replay)
                    )
                )
            }
            is InputExternalAction.HideKeyboard -> {
                messageState.onNext(VmState.HideKeyboard)
            }
            is InputExternalAction.MediaPath -> {
                // Kept until it is replaced or cleared by ShowChatInfo.
                mediaContentUrls = action.paths
            }
            is InputExternalAction.SelectMention -> {
                Timber.d("Input: Select member mention = $action")
                // The span starts at the offset where the query was typed and runs for the length
                // of the chosen value. For offset 3 and value "Bob Lee" it covers 3..10.
                // UpdateMention gets the typed fragment and its replacement, and mentionData is
                // cleared even when it was null.
                mentionData?.let {
                    Timber.d("Input: Member Mention after select = $it")
                    entities.add(
                        Entity.Mention(
                            action.mentionValue.length,
                            it.offset,
                            it.offset + action.mentionValue.length,
                            action.mentionId,
                            action.mentionValue
                        )
                    )
                    updateState(
                        InputState.UpdateMention(it.mention, action.mentionValue, entities)
                    )
                }
                mentionData = null
            }
            is InputExternalAction.SelectChannelMention -> {
                Timber.d("Input: Select channel mention = $action")
                // Same flow for channels, using channelData and the group id.
                channelData?.let {
                    Timber.d("Input: Channel Mention after select = $it")
                    entities.add(
                        Entity.Channel(
                            action.channelValue.length,
                            it.offset,
                            it.offset + action.channelValue.length,
                            action.groupId
                        )
                    )
                    updateState(
                        InputState.UpdateMention(it.channel, action.channelValue, entities)
                    )
                }
                channelData = null
            }
        }
    }

    /**
     * Disposes both local subscriptions and nulls them. The typing pipeline is built only in init,
     * so it is not recreated afterwards.
     */
    override fun clearDisposable() {
        super.clearDisposable()
        disposableMessage?.dispose()
        disposableMessage = null
        disposableTyping?.dispose()
        disposableTyping = null
    }

    /**
     * startIndex first indexes the unmodified source. It is rewritten to the marker's position in
     * the built string before updateEntities sees it.
     */
    internal data class AdditionalText(val startIndex: Int, val text: String)

    companion object {
        const val KEY_GALLERY = "key_gallery"
        const val KEY_ATTACH_FILES = "key_attach_files"
        const val KEY_CAMERA = "key_camera"

        /**
         * Quiet period in milliseconds before a typing event is forwarded.
         */
        private const val DEBOUNCE_TIME = 250L

        // index of the captured text inside a format match
        private const val GROUP_NUMBER_VALUE_ID = 1

        /**
         * Anchored with ^ and $, so the whole string must match. It allows an optional country
         * code of up to three digits, then 3, 3 and 4 digits with optional separators, and an
         * optional extension such as x12. Both "555-123-4567" and "+1(555)123-4567" match.
         */
        private val PHONE_REGEX = "^\\s*(?:\\+?(\\d{1,3}))?[-. (]*(\\d{3})[-. )]*(\\d{3})[-. ]*(\\d{4})(?: *x(\\d+))?\\s*\$".toRegex()
    }
}
