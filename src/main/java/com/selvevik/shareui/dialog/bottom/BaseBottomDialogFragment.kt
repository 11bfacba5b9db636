package com.selvevik.shareui.dialog.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base bottom fragment for dialog
 */
abstract class BaseBottomDialogFragment: BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val ctx = requireContext()
        // Inflates with attachToRoot false because the fragment returns the view itself; container
        // is still passed so the layout params of the root are resolved.
        val view = LayoutInflater.from(ctx).inflate(getResLayout(), container, false)
        decorateView(view)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the view exists, so initViews can read the views built in onCreateView
        // together with the saved state.
        initViews(savedInstanceState)
    }

    /**
     * Called after the activity is created; here can set listeners and observe
     */
    open fun initViews(savedInstanceState: Bundle?) {}

    /**
     * here can set decoration for views
     */
    open fun decorateView(view: View) {}

    @LayoutRes
    protected abstract fun getResLayout(): Int
}
