/*
 * Scrolls a RecyclerView of paged messages to a target message once, and reports the last
 * completely visible message as seen. The constructor calls refreshScroll right away. It calls it
 * again on every adapter data change and every load-state emission, until a scroll succeeds or the
 * user drags. Assigning messagesQuery re-arms it. Scroll callbacks feed both the drag check and
 * the seen-message callback. destroy detaches the scroll listener and the adapter observer, but
 * the load-state collection lasts as long as the lifecycle scope.
 */
package com.selvevik.featuremessages.ui.list

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.featuremessages.data.model.MessagesQuery
import com.selvevik.featuremessages.data.model.TargetMessage
import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.shareui.adapter.PagingDataDelegationAdapter
import com.selvevik.shareui.getDp
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class TargetMessageScrollManager(
    private val rvMessages: RecyclerView,
    internal val messagesAdapter: PagingDataDelegationAdapter<*>,
    lifecycleCoroutineScope: LifecycleCoroutineScope,
    initMessagesQuery: MessagesQuery?,
    isFirstViewCreated: Boolean,
    private val onSeenMessage: (MessageUIModel) -> Unit
) {

    /**
     * The cast fails at construction unless the RecyclerView already has a LinearLayoutManager.
     */
    private val layoutManager = rvMessages.layoutManager as LinearLayoutManager

    var messagesQuery: MessagesQuery? = initMessagesQuery
        set(value) {
            field = value
            // The setter does not scroll by itself; the new target is handled on the next adapter
            // change or load-state emission.
            isTargetShown = false
        }

    /**
     * Starts true unless this is the first view creation, so a recreated view does not jump to the
     * target until messagesQuery is reassigned.
     */
    private var isTargetShown = !isFirstViewCreated


    /**
     * These lookups return RecyclerView.NO_POSITION (-1) when no item qualifies, which the range
     * checks below then compare against.
     */
    private val lastCompletelyVisiblePosition: Int
        get() = layoutManager.findLastCompletelyVisibleItemPosition()

    private val firstCompletelyVisiblePosition: Int
        get() = layoutManager.findFirstCompletelyVisibleItemPosition()

    private val lastVisiblePosition: Int
        get() = layoutManager.findLastVisibleItemPosition()

    private val firstVisiblePosition: Int
        get() = layoutManager.findFirstVisibleItemPosition()


    private val scrollListener: RecyclerView.OnScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                handleNewScrollState(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                refreshLastSeenPosition()
            }
        }
    }


    /**
     * Every kind of adapter change retries the scroll, because the target may arrive through any
     * of these updates as pages load.
     */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            refreshScroll()
        }

        override fun onChanged() {
            refreshScroll()
        }
        
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            refreshScroll()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            refreshScroll()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            refreshScroll()
        }
    }


    init {
        // Handles items already present before observation starts.
        refreshScroll()
        messagesAdapter.registerAdapterDataObserver(adapterObserver)
        rvMessages.addOnScrollListener(scrollListener)
        lifecycleCoroutineScope.launch {
            messagesAdapter.loadStateFlow.collect {
                refreshScroll()
            }
        }
    }


    fun destroy() {
        rvMessages.removeOnScrollListener(scrollListener)
        messagesAdapter.unregisterAdapterDataObserver(adapterObserver)
    }


    /**
     * isTargetShown stays false when the target is not found yet, so the next data change retries.
     * With both isNeedShowTarget and isRequiredTarget set, the list scrolls only if the item is
     * not fully visible. With isNeedShowTarget alone, it always scrolls. isLast picks the last
     * occurrence and scrolls it into view; otherwise the first match is aligned to the top offset.
     * Without isNeedShowTarget, it scrolls only when the last occurrence is close to the visible
     * window.
     */
    internal fun refreshScroll() {
        // An empty adapter skips everything, including the search loops.
        if (!isTargetShown && messagesAdapter.itemCount > 0) {
            messagesQuery?.let { messagesQuery ->
                if (messagesQuery.isNeedShowTarget && messagesQuery.isRequiredTarget && messagesQuery.isLast) {
                    findLastTargetItemPosition(messagesQuery)?.let { index ->
                        if (!isCompletelyVisible(index)) {
                            layoutManager.scrollToPosition(index)
                        }
                        isTargetShown = true
                    }
                } else if (messagesQuery.isNeedShowTarget && messagesQuery.isRequiredTarget) {
                    findFirstTargetItemPosition(messagesQuery)?.let { index ->
                        if (!isCompletelyVisible(index)) {
                            layoutManager.scrollToPositionWithOffset(index, TOP_MESSAGES_OFFSET)
                        }
                        isTargetShown = true
                    }
                } else if (messagesQuery.isNeedShowTarget && messagesQuery.isLast) {
                    findLastTargetItemPosition(messagesQuery)?.let { index ->
                        layoutManager.scrollToPosition(index)
                        isTargetShown = true
                    }
                } else if (messagesQuery.isNeedShowTarget) {
                    findFirstTargetItemPosition(messagesQuery)?.let { index ->
                        layoutManager.scrollToPositionWithOffset(index, TOP_MESSAGES_OFFSET)
                        isTargetShown = true
                    }
                } else {
                    findLastTargetItemPosition(messagesQuery)?.let { index ->
                        if (isNearVisibleItems(index)) {
                            layoutManager.scrollToPosition(index)
                            isTargetShown = true
                        }
                    }
                }
            }
        }
    }


    private fun isCompletelyVisible(position: Int): Boolean {
        // If nothing is completely visible, the last position is -1, so no real index passes.
        return position <= lastCompletelyVisiblePosition && position >= firstCompletelyVisiblePosition
    }


    private fun isNearVisibleItems(position: Int): Boolean {
        // Example: visible items 10..20 accept indices 9..24, so targets up to four items below or
        // one above count as near.
        return position <= lastVisiblePosition + 4 && position >= firstVisiblePosition - 1
    }


    /**
     * Scans from the start and matches by globalId for GlobalMessage and by internalId for
     * InternalMessage. Any other target type never matches, so the result is null. Items that are
     * not MessageUIModel are skipped.
     */
    private fun findFirstTargetItemPosition(messagesQuery: MessagesQuery): Int? {
        val countItems = messagesAdapter.itemCount
        if (countItems > 0) {
            for (index in 0 until countItems) {
                val itemMessage = messagesAdapter.getItemByPosition(index) as? MessageUIModel
                if (itemMessage != null) {
                    val isTarget = when (val target = messagesQuery.initTargetMessage) {
                        is TargetMessage.GlobalMessage -> {
                            itemMessage.id.globalId == target.messageId
                        }
                        is TargetMessage.InternalMessage -> {
                            itemMessage.internalId == target.internalId
                        }
                        else -> false
                    }
                    if (isTarget) {
                        // Several consecutive items can share the target id. Example: items 3 and
                        // 4 share it and item 5 differs, so 5 is returned. If no later item
                        // differs, the target index itself is returned.
                        return if (messagesQuery.showFirstAfterTarget) {
                            for (nextIndex in (index + 1) until countItems) {
                                val nextItemMessage =
                                    messagesAdapter.getItemByPosition(nextIndex) as? MessageUIModel
                                if (nextItemMessage != null) {
                                    val isDifferent = when (messagesQuery.initTargetMessage) {
                                        is TargetMessage.GlobalMessage -> {
                                            nextItemMessage.id.globalId != itemMessage.id.globalId
                                        }
                                        is TargetMessage.InternalMessage -> {
                                            nextItemMessage.internalId != itemMessage.internalId
                                        }
                                        else -> false
                                    }
                                    if (isDifferent) return nextIndex
                                }
                            }
                            index
                        } else {
                            index
                        }
                    }
                }
            }
        }
        return null
    }


    private fun findLastTargetItemPosition(messagesQuery: MessagesQuery): Int? {
        // Here the value is the last index, so an empty adapter gives -1 and the loop is skipped.
        val countItems = messagesAdapter.itemCount - 1
        if (countItems >= 0) {
            for (index in countItems downTo 0) {
                val itemMessage = messagesAdapter.getItemByPosition(index) as? MessageUIModel
                if (itemMessage != null) {
                    val isTarget = when (val target = messagesQuery.initTargetMessage) {
                        is TargetMessage.GlobalMessage -> {
                            itemMessage.id.globalId == target.messageId
                        }
                        is TargetMessage.InternalMessage -> {
                            itemMessage.internalId == target.internalId
                        }
                        else -> false
                    }
                    // Scanning runs downward, so the first hit is the highest matching index.
                    if (isTarget) return index
                }
            }
        }
        return null
    }


    internal fun handleNewScrollState(state: Int) {
        // once the user starts dragging, the target no longer needs to be scrolled to
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            isTargetShown = true
        }
    }


    internal fun refreshLastSeenPosition() {
        // Runs on every scroll callback, so the same message can be reported many times. Items at
        // that position that are not MessageUIModel are ignored.
        val itemMessage = messagesAdapter.getItemByPosition(lastCompletelyVisiblePosition)
        if (itemMessage is MessageUIModel) onSeenMessage(itemMessage)
    }


    private companion object {
        val TOP_MESSAGES_OFFSET = getDp(0)
    }
}
