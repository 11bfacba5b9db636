/*
 * Builds a live chat header model for one chat counter, combining avatar, counter, group,
 * last-seen time, VoIP limit and active call streams into one ChatInfoData. The counter stream
 * drives the others: each counter emission pushes group, opponent and call ids into
 * BehaviorSubjects, and the group, last-seen and call loaders switch to new repository queries
 * whenever those ids change. Every source starts with an empty Optional, so the combined stream
 * emits before all data has arrived. The combiner then derives input permission, subtitle text,
 * VoIP availability, the info banner and the menu variant.
 */
package com.selvevik.featurechatinfo.domain

import com.selvevik.avatarview.data.AvatarDataModel
import com.selvevik.avatarview.data.Repository
import com.selvevik.core.Optional
import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.db.entity.GroupRole
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.counter.Counter.PinType.*
import com.selvevik.db.entity.group.Group
import com.selvevik.db.entity.group.Group.Type
import com.selvevik.db.entity.voip.VoIPGroupCall
import com.selvevik.db.entity.voip.VoIPGroupInformation
import com.selvevik.db.entity.voip.VoIPP2PCall
import com.selvevik.db.entity.voip.VoIPUser
import com.selvevik.featurechatinfo.data.ChatInfoRepository
import com.selvevik.featurechatinfo.domain.ChatInfoUseCase.ChatInfoMessageMenuTypeDataModel.*
import com.selvevik.featuremessages.R
import com.selvevik.shareui.ContextQuantityString
import com.selvevik.shareui.StringResources

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Function7
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import toothpick.InjectConstructor

/**
 * Injected by Toothpick; builds its stream from a Request and passes null, null to
 * FlowableUseCase.
 */
@InjectConstructor
class ChatInfoUseCase(
    internal val repository: ChatInfoRepository,
    private val avatarRepository: com.selvevik.avatarview.data.Repository
) : FlowableUseCase<ChatInfoUseCase.ChatInfoData, ChatInfoUseCase.Request>(null, null) {

    /**
     * Written only by loadCounter's doOnNext and read by loadGroup, so the group query follows the
     * counter's current groupId.
     */
    private val groupIdSubject = BehaviorSubject.create<Long>()
    /**
     * Fed with the counter's opponentId and drives loadLastSeenTime.
     */
    private val opponentIdSubject = BehaviorSubject.create<Long>()
    /**
     * Holds the active P2P call id; an empty Optional means no P2P call, and loadVoIPP2PCall then
     * emits empty.
     */
    private val p2pCallIdSubject = BehaviorSubject.create<Optional<Long>>()
    /**
     * Holds the active group call id, handled the same way by loadVoIPGroupCall.
     */
    private val groupCallIdSubject = BehaviorSubject.create<Optional<Long>>()

    /**
     * Passes a lambda to the avatar repository that calls this use case's addDisposable, so
     * disposables the repository registers are tracked here.
     */
    init {
        avatarRepository.addDisposable { addDisposable(it) }
    }

    /**
     * combineLatest re-runs the combiner whenever any of the seven sources emits and uses the
     * latest value of each.
     */
    override fun buildUseCase(params: Request): Flowable<ChatInfoData> {
        return Flowable.combineLatest(
            loadAvatar(params.uniqueCounterId),
            loadCounter(params.uniqueCounterId),
            loadGroup(),
            loadLastSeenTime(),
            loadMaxVoiIPParticipants(),
            loadVoIPP2PCall(),
            loadVoIPGroupCall(),
            Function7 { avatarDataModelOptional: Optional<AvatarDataModel>,
                        counterOptional: Optional<Counter>,
                        groupOptional: Optional<Group>,
                        lastSeenTimeOptional: Optional<Long>,
                        maxVoIPParticipantsOptional: Optional<Int>,
                        voIPP2PCallDataModelOptional: Optional<VoIPP2PCall>,
                        voIPGroupCallDataModelOptional: Optional<VoIPGroupCall> ->

                val avatarDataModel = avatarDataModelOptional.value
                val counter = counterOptional.value
                val group = groupOptional.value
                // -1 marks an unknown last-seen time; convertTimestampToDate treats any value <= 0
                // as "recently".
                val lastSeenTime = lastSeenTimeOptional.value ?: -1L
                // -1 fails the >= 2 check below, so VoIP stays off until the limit is loaded.
                val maxVoIPParticipants = maxVoIPParticipantsOptional.value ?: -1
                val voIPP2PCallDataModel = voIPP2PCallDataModelOptional.value
                val voIPGroupCallDataModel = voIPGroupCallDataModelOptional.value

                // Whether the input field is enabled; it is false while the counter is still
                // empty.
                val input = counter?.let {
                    when (it.type) {
                        Type.P2P,
                        Type.GROUP,
                        Type.MY,
                        Type.RANDOM,
                        Type.GENERAL,
                        Type.CONTACT_CUSTOM -> !it.blockedByOpponent

                        // In channels only admins and owners may post; users and bots get false.
                        Type.CHANNEL -> when (it.role) {
                            GroupRole.ADMIN, GroupRole.OWNER -> true
                            GroupRole.USER, GroupRole.BOT -> false
                        }

                        else -> false
                    }

                } ?: false

                // Stays 0 until the group has loaded, so member plurals show 0 at first.
                val participantsCount = group?.participantCount?.toInt() ?: 0

                // Subtitle text: empty for MY, typing or online or last-seen for P2P, typing names
                // or member count for group types, and member count otherwise or when there is no
                // counter.
                val description: StringResources = counter?.let {
                    when (it.type) {
                        Type.MY -> StringResources.empty()
                        Type.P2P -> when {
                            it.isTyping -> StringResources.create(R.string.mobile_chats_typing)
                            avatarDataModel?.isOnline == true -> StringResources.create(R.string.mobile_chats_online)
                            else -> convertTimestampToDate(lastSeenTime)
                        }

                        Type.GENERAL,
                        Type.RANDOM,
                        Type.GROUP -> {
                            if (it.isTyping) {
                                // A null id list yields no users and so an empty string; typing
                                // users "Ann" and "Bo" give "Ann, Bo".
                                val typingUserIds = it.typingUserIds ?: listOf()
                                // Synchronous repository lookup inside the combiner, so it runs on
                                // whichever thread delivered the triggering emission.
                                val users = repository.getUsersByIds(typingUserIds)
                                val typingNames = users.asSequence().map { user -> user.firstName }.toList()
                                StringResources.create(getTypingNames(typingNames))
                            } else {
                                ContextQuantityString(R.plurals.plurals_members, participantsCount, participantsCount)
                            }
                        }

                        else -> ContextQuantityString(R.plurals.plurals_members, participantsCount, participantsCount)
                    }

                } ?: ContextQuantityString(R.plurals.plurals_members, participantsCount, participantsCount)

                // Typing text is drawn with the coloured icon attribute; all other subtitles use
                // the secondary text colour.
                val styleAttrId = if (counter?.isTyping == true) R.attr.colorIconColored else R.attr.colorTextSecond
                val chatInfoDescription = ChatInfoDescription(description, styleAttrId, counter?.isTyping == true)

                // P2P needs a limit of at least 2. Group types need a limit above 2 and no more
                // members than the limit: with a limit of 4, 3 members allow VoIP and 5 do not.
                val voIPAllow = maxVoIPParticipants >= 2 && when (counter?.type) {
                    Type.P2P -> true
                    Type.GROUP,
                    Type.GENERAL,
                    Type.RANDOM,
                    Type.CHANNEL -> maxVoIPParticipants > 2 && participantsCount <= maxVoIPParticipants

                    else -> false
                }

                // Per-type flag from the repository for RANDOM, GENERAL and MY groups; any other
                // type, or no group, gives true.
                val showGroupInfoMessage = when (group?.type) {
                    Type.RANDOM -> repository.isRandomGroupReadInfoMessage()
                    Type.GENERAL -> repository.isGeneralGroupReadInfoMessage()
                    Type.MY -> repository.isSavedGroupReadInfoMessage()
                    else -> true
                }

                // A banner is built only when the flag is false, so isGroupInfoMessageRead is
                // always false when present. It is also null when the group or its type is
                // missing.
                val chatInfoMessage = group?.let { g ->
                    g.type?.let { t ->
                        if (!showGroupInfoMessage) {
                            ChatInfoMessage(
                                groupDescription = g.description,
                                isGroupInfoMessageRead = showGroupInfoMessage,
                                type = t
                            )
                        } else {
                            null
                        }
                    }
                }

                // A counter that has not loaded yet counts as having no pinned messages.
                val pinType = counter?.pinType ?: HAS_NOT_PIN_MESSAGES

                // Picks one of nine variants from the pin state and the VoIP state. For example,
                // HAS_PIN_MESSAGES with VoIP allowed and no calls gives PIN_MESSAGES_WITH_VOIP,
                // and an active group call gives PIN_MESSAGES_WITHOUT_VOIP.
                val menuType: ChatInfoMessageMenuTypeDataModel = when {
                    pinType == HAS_PIN_MESSAGES && voIPAllow && voIPP2PCallDataModel == null && voIPGroupCallDataModel == null -> PIN_MESSAGES_WITH_VOIP
                    pinType == HAS_PIN_MESSAGES && voIPAllow && voIPP2PCallDataModel == null && voIPGroupCallDataModel != null -> PIN_MESSAGES_WITHOUT_VOIP
                    pinType == HAS_PIN_MESSAGES && voIPAllow && voIPP2PCallDataModel != null && voIPGroupCallDataModel == null -> PIN_MESSAGES_WITH_ACTIVE_P2P_VOIP

                    pinType == HAS_PIN_MESSAGE_TO_READ && voIPAllow && voIPP2PCallDataModel == null && voIPGroupCallDataModel == null -> PIN_MESSAGE_TO_READ_WITH_VOIP
                    pinType == HAS_PIN_MESSAGE_TO_READ && voIPAllow && voIPP2PCallDataModel != null && voIPGroupCallDataModel == null -> PIN_MESSAGE_TO_READ_WITH_ACTIVE_P2P_VOIP
                    pinType == HAS_PIN_MESSAGE_TO_READ && voIPAllow && voIPP2PCallDataModel == null && voIPGroupCallDataModel != null -> PIN_MESSAGE_TO_READ_WITHOUT_VOIP

                    pinType == HAS_NOT_PIN_MESSAGES && voIPAllow && voIPP2PCallDataModel == null && voIPGroupCallDataModel == null -> NOT_PIN_MESSAGES_WITH_VOIP
                    pinType == HAS_NOT_PIN_MESSAGES && voIPAllow && voIPP2PCallDataModel != null && voIPGroupCallDataModel == null -> NOT_PIN_MESSAGES_WITH_ACTIVE_P2P_VOIP
                    pinType == HAS_NOT_PIN_MESSAGES && voIPAllow && voIPP2PCallDataModel == null && voIPGroupCallDataModel != null -> NOT_PIN_MESSAGES_WITHOUT_VOIP

                    // When VoIP is not allowed, the call state is ignored and only the pin state
                    // picks the variant.
                    pinType == HAS_PIN_MESSAGES && !voIPAllow -> PIN_MESSAGES_WITHOUT_VOIP
                    pinType == HAS_PIN_MESSAGE_TO_READ && !voIPAllow -> PIN_MESSAGE_TO_READ_WITHOUT_VOIP

                    pinType == HAS_NOT_PIN_MESSAGES && !voIPAllow -> NOT_PIN_MESSAGES_WITHOUT_VOIP

                    else -> NOT_PIN_MESSAGES_WITHOUT_VOIP
                }

                // Call models are reduced to the users and group details the header needs.
                ChatInfoData(
                    chatId = counter?.groupId,
                    type = counter?.type,
                    avatarDataModel = avatarDataModel,
                    input = input,
                    description = chatInfoDescription,
                    opponentId = counter?.opponentId,
                    groupInfoMessage = chatInfoMessage,
                    menuTypeDataModel = menuType,
                    voIPP2PCall = voIPP2PCallDataModel?.let { ChatInfoVoIPP2PDataModel(it.initiatorUser, it.opponentUser) },
                    voIPGroupCall = voIPGroupCallDataModel?.let { ChatInfoVoIPGroupDataModel(it.callId, it.groupInformation, it.connectionUser) }
                )

            })
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Starts with an empty Optional so combineLatest can emit before the avatar repository
     * answers.
     */
    private fun loadAvatar(internalCounterId: Long): Flowable<Optional<AvatarDataModel>> =
        avatarRepository
            .loadAvatarDataOpponentOrGroupByUniqCounter(internalCounterId)
            .map(ChatInfoUseCaseLoadAvatarClosure)
            .startWith(Optional.empty())

    /**
     * The doOnNext side effects must run before the group, last-seen and call loaders can emit
     * anything beyond their initial empty value.
     */
    private fun loadCounter(internalCounterId: Long): Flowable<Optional<Counter>> =
        repository
            .getCounter(internalCounterId)
            .doOnNext { counter ->
                counter.groupId?.let { groupIdSubject.onNext(it) }
                // Only the subject matching the counter's active call type is updated, while
                // NO_CALLS clears both. Any other type leaves both unchanged.
                counter.opponentId?.let { opponentIdSubject.onNext(it) }
                when (counter.activeVoIPCallType) {
                    // Assumes activeVoiceCallId is set whenever a call type is P2P or GROUP; a
                    // null id throws here.
                    Counter.VoIPCallType.P2P -> p2pCallIdSubject.onNext(Optional(counter.activeVoiceCallId!!))
                    Counter.VoIPCallType.GROUP -> groupCallIdSubject.onNext(Optional(counter.activeVoiceCallId!!))
                    Counter.VoIPCallType.NO_CALLS -> {
                        p2pCallIdSubject.onNext(Optional(null))
                        groupCallIdSubject.onNext(Optional(null))
                    }
                    else -> Unit
                }
            }
            .map(ChatInfoUseCaseLoadCounterClosure2)
            .startWith(Optional.empty())

    /**
     * switchMap drops the previous group query when a new groupId arrives. LATEST keeps only the
     * newest id if the consumer falls behind.
     */
    private fun loadGroup(): Flowable<Optional<Group>> =
        groupIdSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .switchMap { repository.getGroup(it) }
            .map(ChatInfoUseCaseLoadGroupClosure2)
            .startWith(Optional.empty())

    /**
     * Re-queries the last-seen time each time the opponent id changes, mapped into an Optional.
     */
    private fun loadLastSeenTime(): Flowable<Optional<Long>> =
        opponentIdSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .switchMap(ChatInfoUseCaseLoadLastSeenTimeClosure(this))
            .map(ChatInfoUseCaseLoadLastSeenTimeClosure2)
            .startWith(Optional.empty())

    /**
     * Loaded once from the repository and turned into a Flowable after mapping, so later limit
     * changes are not observed.
     */
    private fun loadMaxVoiIPParticipants(): Flowable<Optional<Int>> =
        repository
            .getMaxVoIPParticipants()
            .map(ChatInfoUseCaseLoadMaxVoiIPParticipantsClosure)
            .toFlowable()
            .startWith(Optional.empty())

    /**
     * An empty call id short-circuits to an empty call model instead of querying the repository.
     */
    private fun loadVoIPP2PCall(): Flowable<Optional<VoIPP2PCall>> =
        p2pCallIdSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .switchMap { callIdOptional ->
                if (callIdOptional.isNull) {
                    // Clears a previously shown P2P call once the counter reports NO_CALLS.
                    Flowable.just(Optional.empty())
                } else {
                    repository
                        .getVoIPP2PCallByCallId(callIdOptional.value!!)
                        .map(ChatInfoUseCaseLoadVoIPP2PCallClosure1x1)
                }
            }
            .startWith(Optional.empty())

    /**
     * Mirrors loadVoIPP2PCall for group calls.
     */
    private fun loadVoIPGroupCall(): Flowable<Optional<VoIPGroupCall>> =
        groupCallIdSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .switchMap { callIdOptional ->
                if (callIdOptional.isNull) {
                    Flowable.just(Optional.empty())
                } else {
                    repository
                        .getVoIPGroupCallByCallId(callIdOptional.value!!)
                        .map(ChatInfoUseCaseLoadVoIPGroupCallClosure1x1)
                }
            }
            .startWith(Optional.empty())

    /**
     * Turns a last-seen timestamp in milliseconds into a relative plural string, truncating to
     * whole units.
     */
    private fun convertTimestampToDate(timestamp: Long): StringResources {
        if (timestamp <= 0) {
            return StringResources.create(R.string.mobile_chats_last_seen_recently)
        }

        // Integer division, so 90 500 ms becomes 90 seconds, which falls in MINUTES_RANGE and
        // gives 1 minute.
        val diff = (System.currentTimeMillis() - timestamp) / 1000 //convert to sec

        return when {
            // The ranges cover 0 upward with no gaps, so only a negative difference, from a
            // timestamp in the future, reaches the else branch.
            diff in SECONDS_RANGE -> {
                val count = diff.toInt()
                return ContextQuantityString(R.plurals.plurals_last_seen_seconds, count, count)
            }

            diff in MINUTES_RANGE -> {
                val count = TimeUnit.SECONDS.toMinutes(diff).toInt()
                return ContextQuantityString(R.plurals.plurals_last_seen_minutes, count, count)
            }

            diff in HOURS_RANGE -> {
                // 5 400 seconds lies in HOURS_RANGE and gives toHours = 1.
                val count = TimeUnit.SECONDS.toHours(diff).toInt()
                return ContextQuantityString(R.plurals.plurals_last_seen_hours, count, count)
            }

            // 172 800 seconds gives 2 days; there is no upper bound.
            diff >= DAY_RANGE -> {
                val count = TimeUnit.SECONDS.toDays(diff).toInt()
                return ContextQuantityString(R.plurals.plurals_last_seen_days, count, count)
            }

            else -> StringResources.create(R.string.mobile_chats_last_seen_recently)
        }
    }

    /**
     * Joins first names with comma and space; an empty list gives an empty string.
     */
    private fun getTypingNames(names: List<String>) = names.joinToString(", ")

    /**
     * Identifies the chat by its unique counter id, used for both the avatar and the counter
     * query.
     */
    class Request(
        val uniqueCounterId: Long
    )

    /**
     * Combined header state; chatId, type and opponentId stay null until the counter has loaded.
     */
    class ChatInfoData(
        val avatarDataModel: AvatarDataModel?,
        val input: Boolean,
        val description: ChatInfoDescription,
        val chatId: Long?,
        val type: Type?,
        val opponentId: Long?,
        val groupInfoMessage: ChatInfoMessage?,
        val menuTypeDataModel: ChatInfoMessageMenuTypeDataModel,
        val voIPP2PCall: ChatInfoVoIPP2PDataModel?,
        val voIPGroupCall: ChatInfoVoIPGroupDataModel?
    )

    /**
     * Subtitle text, the theme attribute used to colour it, and whether it is a typing indicator.
     */
    class ChatInfoDescription(
        val value: StringResources,
        val attrResColorId: Int,
        val isTyping: Boolean
    )

    /**
     * Info banner content for special group types, carrying the group's own description.
     */
    class ChatInfoMessage(
        val groupDescription: String?,
        val isGroupInfoMessageRead: Boolean,
        val type: Type
    )

    /**
     * Both participants of the active P2P call.
     */
    class ChatInfoVoIPP2PDataModel(
        val initiatorUser: VoIPUser,
        val opponentUser: VoIPUser
    )

    /**
     * Active group call details; the combiner fills connectedUser from the call's connectionUser.
     */
    class ChatInfoVoIPGroupDataModel(
        val callId: Long,
        val groupInformation: VoIPGroupInformation,
        val connectedUser: VoIPUser
    )

    /**
     * Nine values, one for each pair of pin state (pinned, pinned to read, none) and VoIP state
     * (available, active P2P call, unavailable).
     */
    enum class ChatInfoMessageMenuTypeDataModel {
        PIN_MESSAGES_WITH_VOIP,
        PIN_MESSAGE_TO_READ_WITH_VOIP,
        NOT_PIN_MESSAGES_WITH_VOIP,
        PIN_MESSAGES_WITH_ACTIVE_P2P_VOIP,
        PIN_MESSAGE_TO_READ_WITH_ACTIVE_P2P_VOIP,
        NOT_PIN_MESSAGES_WITH_ACTIVE_P2P_VOIP,
        PIN_MESSAGES_WITHOUT_VOIP,
        PIN_MESSAGE_TO_READ_WITHOUT_VOIP,
        NOT_PIN_MESSAGES_WITHOUT_VOIP
    }

    /**
     * Thresholds in seconds for convertTimestampToDate; each range ends just before the next
     * begins, and DAY_RANGE starts right after HOURS_RANGE.
     */
    companion object {
        private const val DAY_RANGE: Int = 86400 //24h in sec
        private val SECONDS_RANGE: IntRange = 0..59
        private val MINUTES_RANGE: IntRange = 60..3599
        private val HOURS_RANGE: IntRange = 3600..86399
    }
}
