/*
 * Serves emoji and reaction data by combining a local database source, a network source and a
 * bundled emoji JSON asset. The categories parsed from the asset are cached in one mutable field
 * shared by loadEmoji, loadFastOftenUsedReaction and findEmojiByQuery; findEmojiByQuery only reads
 * that cache, so it returns an empty list until one of the two loading methods has filled it.
 * Reaction writes change the database first and merge a network call only when the message's id is
 * not -1, while reads map database rows through the mapper.
 */
package com.selvevik.featureemojiandreactions.data

import com.selvevik.core.utils.JsonUtil
import com.selvevik.db.entity.reactions.Reaction
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.featureFileHelper.data.reader.FileReader
import com.selvevik.featureemojiandreactions.data.mapper.Mapper
import com.selvevik.featureemojiandreactions.data.model.emoji.Emoji
import com.selvevik.featureemojiandreactions.data.model.emoji.EmojiCategory
import com.selvevik.featureemojiandreactions.data.model.emoji.EmojiRoot
import com.selvevik.featureemojiandreactions.data.model.reaction.ReactionBrowseData
import com.selvevik.featureemojiandreactions.data.model.reaction.ReactionData
import com.selvevik.featureemojiandreactions.data.model.reaction.ReactionMemberData

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import java.util.Locale

import toothpick.InjectConstructor

@InjectConstructor
class RepositoryImpl(
        internal val dataBaseSource: DataBaseSource,
        internal val networkSource: NetworkSource,
        private val fileReader: FileReader,
        private val jsonUtil: JsonUtil,
        private val mapper: Mapper,
        accountsStore: AccountsStore
): Repository {
    /**
     * Cache of the asset's categories, filled lazily by the loading methods. Because each check
     * uses isNullOrEmpty, a parse that yields no categories leaves it empty, and the asset is read
     * and parsed again on the next load.
     */
    private var emojiCategories: List<EmojiCategory> ? = null
    /**
     * Read once at construction and used as the sender of every Reaction built in this class.
     */
    internal val myUserId = accountsStore.getSenderId().senderId

    companion object {
        /**
         * Maximum number of often-used symbols requested for the extra category that loadEmoji
         * puts in front.
         */
        private const val LIMIT_OF_OFTEN_EMOJIES = 21
        /**
         * Size of the quick reaction strip that loadFastOftenUsedReaction returns and pads up to.
         */
        private const val LIMIT_OF_FAST_REACTION = 6
    }

    override fun loadEmoji(): Single<List<EmojiCategory>> {
        return dataBaseSource.getMoreOftenReactions(LIMIT_OF_OFTEN_EMOJIES)
                .map {
                    val list = mutableListOf<EmojiCategory>()
                    // The asset is parsed inside map, so it happens at subscription time on the
                    // subscribing scheduler. A null root becomes an empty list.
                    if (emojiCategories.isNullOrEmpty()) {
                        val emojiRoot = jsonUtil.parseEmoji(EmojiRoot::class.java, fileReader.readStreamFromAssets("emoji.json"))
                        emojiCategories = emojiRoot?.categories ?: mutableListOf()
                    }
                    // The often-used category is added only when the database returned rows, and
                    // it always precedes the asset categories.
                    if (it.isNotEmpty()){
                        list.add(EmojiCategory.createFastCategory(it.map { Emoji.createEmojiWithSymbol(it.symbol) }))
                    }
                    list.addAll(emojiCategories ?: emptyList())
                    list
                }
    }

    override fun loadFastOftenUsedReaction(): Single<List<Emoji>> {
        return dataBaseSource.getMoreOftenReactions(LIMIT_OF_FAST_REACTION)
                .map {
                    lateinit var list: MutableList<Emoji>
                    // Example: the database returns 4 symbols, so 4 < 6 and up to 2 emojis from
                    // the first category are appended, skipping any whose createEmojiWithSymbol
                    // result is already in the list by equality.
                    if (it.isNotEmpty()) {
                        list = it.map { Emoji.createEmojiWithSymbol(it.symbol) }.toMutableList()
                        list.let {
                            // Pad with emojis from the first category that are not already present
                            if (list.size < LIMIT_OF_FAST_REACTION){
                                if (emojiCategories.isNullOrEmpty()) {
                                    val emojiRoot = jsonUtil.parseEmoji(EmojiRoot::class.java, fileReader.readStreamFromAssets("emoji.json"))
                                    emojiCategories = emojiRoot?.categories ?: mutableListOf()
                                }
                                list.addAll(emojiCategories
                                        ?.firstOrNull()
                                        ?.emojis
                                        ?.filter {
                                            !it.let {
                                                val emoji = Emoji.createEmojiWithSymbol(it.emojiString)
                                                list.contains(emoji)
                                            }
                                        }
                                        ?.take(LIMIT_OF_FAST_REACTION - list.size)
                                        ?: emptyList()
                                )
                            }
                        }
                    } else {
                        if (emojiCategories.isNullOrEmpty()) {
                            val emojiRoot = jsonUtil.parseEmoji(EmojiRoot::class.java, fileReader.readStreamFromAssets("emoji.json"))
                            emojiCategories = emojiRoot?.categories ?: mutableListOf()
                        }
                        // With no usage history, the strip is simply the first 6 emojis of the
                        // first category, or empty if there are no categories.
                        list = emojiCategories?.firstOrNull()?.emojis?.take(LIMIT_OF_FAST_REACTION)?.toMutableList() ?: mutableListOf()
                    }
                    list
                }
    }

    override fun findEmojiByQuery(query: String): Single<List<Emoji>> {
        return Single.fromCallable {
            val list = mutableListOf<Emoji>()
            // Matching is a case-insensitive substring test against each keyword using the default
            // locale. Emojis with null keywords never match, and an emoji listed in two categories
            // is added twice.
            emojiCategories?.forEach { category ->
                category.emojis.forEach {emoji ->
                    if (emoji.keywords?.any {
                        it.toLowerCase(Locale.getDefault())
                                .contains(query.toLowerCase(Locale.getDefault()))
                    } == true) {
                        list.add(emoji)
                    }
                }
            }
            list
        }
    }

    /**
     * Looks up the message, then merges the local insert with the network call. If the network
     * call fails, the saved row is removed and that removal replaces the error, so the Completable
     * still completes. A message id of -1 means only the local insert runs.
     */
    override fun addReaction(internalMessageId: Long, reaction: String): Completable {
       return dataBaseSource.getMessageByInternalId(internalMessageId)
            .flatMapCompletable { message ->
                val reactionForSave = Reaction(message.id.chatId, internalMessageId, reaction, myUserId)
                return@flatMapCompletable dataBaseSource.addReaction(reactionForSave)
                        .mergeWith(
                            if (message.id.messageId != -1L) {
                                networkSource.addReaction(message.id.chatId, message.id.messageId, reaction)
                                        .doOnComplete {
                                            // Records the symbol as often used only after the
                                            // server call succeeds.
                                            dataBaseSource.insertOftenUsedReaction(reaction)
                                        }
                                        .onErrorResumeNext {
                                            dataBaseSource.removeReaction(reactionForSave)
                                        }
                            } else {
                                Completable.complete()
                            }
                        )
            }
    }

    /**
     * Same shape as addReaction but with no rollback, so a network failure makes the returned
     * Completable fail after the local row has already been removed. A successful server delete
     * also records the symbol as often used.
     */
    override fun deleteReaction(internalMessageId: Long, reaction: String): Completable {
        return dataBaseSource.getMessageByInternalId(internalMessageId)
            .flatMapCompletable {
                val reactionForRemoveFromDb = Reaction(it.id.chatId, internalMessageId, reaction, myUserId)

                return@flatMapCompletable dataBaseSource.removeReaction(reactionForRemoveFromDb)
                    .mergeWith(
                        if (it.id.messageId != -1L) {
                            networkSource.deleteReaction(it.id.chatId, it.id.messageId, reaction)
                                .doOnComplete {
                                    dataBaseSource.insertOftenUsedReaction(reaction)
                                }
                        } else {
                            Completable.complete()
                        }
                    )
            }
    }

    /**
     * Passes the database rows for the given ids through the mapper unchanged in order.
     */
    override fun getReactionMembersByIds(ids: List<Long>): Single<List<ReactionMemberData>> {
        return dataBaseSource.getReactionMembersByIds(ids)
            .map { mapper.toReactionMember(it) }
    }

    override fun getReactionsByGroupAndMessageId(
        internalMessageId: Long
    ): Single<List<ReactionBrowseData>> {
        return dataBaseSource.getReactionsByIds(internalMessageId)
            .map { mapper.toReactionBrowse(it) }
    }

    /**
     * Re-emits on every database change. Rows are grouped by symbol; for example, rows x by A, x
     * by B and y by A give two ReactionData items, and a null symbol is passed as an empty string.
     * The current user id is read once for each group.
     */
    override fun getReactions(internalMessageId: Long): Flowable<List<ReactionData>> {
        return dataBaseSource.getReactions(internalMessageId)
                .map {
                    val groupedReactions = mutableMapOf<String?, MutableList<Reaction>>()
                    for ((symbol, reactions) in it.groupBy { it.symbol }) {
                        groupedReactions.getOrPut(symbol) { mutableListOf() }.addAll(reactions)
                    }
                    groupedReactions.map { mapper.toReactionData(it.key ?: "", it.value, dataBaseSource.getCurrentUserId()) }
                }
    }
}
