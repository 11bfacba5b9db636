/*
 * Fragment that shows the fragment_emoji layout and is created through newInstance; showToast
 * shows a fixed long toast using the fragment's context.
 */
package com.selvevik.featureInput.presentation.emoji

import android.widget.Toast
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureInput.R

class EmojiFragment : BaseMvvmFragment() {

    companion object {
        fun newInstance(): EmojiFragment = EmojiFragment()
    }

    override val resIdLayout = R.layout.fragment_emoji

    fun showToast() {
        Toast.makeText(context, "Input Toast", Toast.LENGTH_LONG).show()
    }

}
