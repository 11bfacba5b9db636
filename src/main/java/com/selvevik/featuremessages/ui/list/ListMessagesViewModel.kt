/*
 * Exposes a paged message list as a Flow of VmState and sends seen-message actions to a use case.
 * getState builds a pager over the messages source, maps each page through mapMessage with the
 * chat type, and pairs the result with the query. Seen requests pass through a subject that drops
 * repeats before they reach SeenMessageUseCase. The init block starts change tracking, and
 * onCleared disposes each use case and subscription started here.
 */
package com.selvevik.featuremessages.ui.list

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.flatMap
import com.selvevik.featuremessages.domain.GetMessagesUseCase
import com.selvevik.featuremessages.domain.SeenMessageUseCase
import com.selvevik.featuremessages.domain.TrackMessagesChangesUseCase
import com.selvevik.featuremessages.domain.TrackRequiredTargetMessageUseCase
import com.selvevik.featuremessages.domain.TrackTargetMessageUseCase
import com.selvevik.featuremessages.ui.base.mappers.mapMessage
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import toothpick.InjectConstructor

@InjectConstructor
internal class ListMessagesViewModel(
		private val getMessagesUseCase: GetMessagesUseCase,
		private val trackMessagesChangesUseCase: TrackMessagesChangesUseCase,
		private val trackTargetMessageUseCase: TrackTargetMessageUseCase,
		private val trackRequiredTargetMessageUseCase: TrackRequiredTargetMessageUseCase,
		private val seenMessageUseCase: SeenMessageUseCase,
) : ViewModel() {

	// region ===================== State ======================

	fun getState(): Flow<VmState> {
		// The same messages object acts as the paging source factory and supplies the query and
		// chat type used below; each getState call starts target tracking again with its query.
		val messages = getMessagesUseCase()
					.also { trackTargetMessageUseCase.execute(it.query) }
		startTrackingRequiredTargetMessage()
		// Paging loads 60 items first, then pages of 20, and starts the next load once access
		// comes within 50 items of the loaded edge; placeholders are off.
		return Pager(config = PagingConfig(pageSize = PAGE_SIZE,
										   initialLoadSize = INITIAL_PAGE_SIZE,
										   prefetchDistance = PREFETCH_DISTANCE,
										   enablePlaceholders = false),
					 pagingSourceFactory = messages)
					.flow
					.map { data -> data.flatMap { mapMessage(it, messages.chatType) } }
					.map { VmState(it, messages.query) }
	}

	// endregion

	// region ==================== Actions =====================

	private val seenMessage = PublishSubject.create<SeenMessageUseCase.Request>()

	private var trackingRequiredTargetDisposable: Disposable? = null
	private val seenMessageDisposable: Disposable

	init {
		trackMessagesChangesUseCase.execute(Unit)
		// LATEST keeps only the newest request while the subscriber is busy, and
		// distinctUntilChanged skips a request equal to the one just before it.
		seenMessageDisposable = seenMessage.toFlowable(BackpressureStrategy.LATEST)
										  .distinctUntilChanged()
										  .subscribe {
											  seenMessageUseCase.execute(it)
										  }
	}

	fun startTrackingRequiredTargetMessage() {
		// The null check turns repeated calls into no-ops, so at most one tracking subscription
		// exists at a time.
		if (trackingRequiredTargetDisposable == null) {
			trackingRequiredTargetDisposable =
					trackRequiredTargetMessageUseCase()
							.subscribe()
		}
	}

	fun stopTrackingRequiredTargetMessage() {
		trackingRequiredTargetDisposable?.dispose()
		// Resetting to null lets a later start subscribe again.
		trackingRequiredTargetDisposable = null
	}

	fun forward(action: VmAction) {
		when (action) {
			is VmAction.SeenMessage -> {
				seenMessage.onNext(SeenMessageUseCase.Request(action.message.id.globalId,
															  action.message.position))
			}
		}
	}

	override fun onCleared() {
		super.onCleared()
		// The required-target tracking subscription is ended here as well.
		stopTrackingRequiredTargetMessage()
		trackMessagesChangesUseCase.dispose()
		trackTargetMessageUseCase.dispose()
		seenMessageUseCase.dispose()
		seenMessageDisposable.dispose()
	}

	// endregion

	companion object {

		private const val INITIAL_PAGE_SIZE = 60
		/**
		 * 60 / 3 gives a page size of 20.
		 */
		private const val PAGE_SIZE = INITIAL_PAGE_SIZE / 3
		private const val PREFETCH_DISTANCE = 50

	}
}
