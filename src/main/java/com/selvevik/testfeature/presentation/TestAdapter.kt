/*
 * Shows TestUiModel rows in a RecyclerView. When a new list is submitted, ListAdapter uses
 * TestDiffUtil to work out which rows changed. Each holder is inflated from item_test, and bind
 * copies the title, message and date into its three text views.
 */
package com.selvevik.testfeature.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.testfeature.R
import com.selvevik.testfeature.presentation.model.TestUiModel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_test.view.*

class TestAdapter : ListAdapter<TestUiModel, TestAdapter.TestHolder>(TestDiffUtil()) {
	// attachToRoot is false because the RecyclerView attaches the row itself; parent is still
	// passed so the layout params resolve.
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestHolder {
		return TestHolder(
			LayoutInflater.from(parent.context).inflate(
				R.layout.item_test,
				parent,
				false
			)
		)
	}

	override fun onBindViewHolder(holder: TestHolder, position: Int) {
		holder.bind(getItem(position))
	}

	class TestHolder(
		override val containerView: View
	) : RecyclerView.ViewHolder(containerView), LayoutContainer {

		fun bind(item: TestUiModel) {
			containerView.tvTitle.text = item.title
			containerView.tvMessage.text = item.message
			containerView.tvDate.text = item.date
		}
	}

	class TestDiffUtil : DiffUtil.ItemCallback<TestUiModel>() {
		override fun areItemsTheSame(oldItem: TestUiModel, newItem: TestUiModel): Boolean {
			// Identity is the title alone, so an old and a new item both titled "1" count as the
			// same row, even if their messages differ.
			return oldItem.title == newItem.title
		}

		/**
		 * Checked only for pairs that areItemsTheSame matched; a difference in any of the three
		 * fields makes the row rebind.
		 */
		override fun areContentsTheSame(oldItem: TestUiModel, newItem: TestUiModel): Boolean {
			return oldItem.title == newItem.title &&
				oldItem.message == newItem.message &&
				oldItem.date == newItem.date
		}

	}
}
