/*
 * Base for dialogs that inflate a layout chosen by the subclass and fill it in initViews once the
 * host activity is created.
 */
package com.selvevik.shareui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment() {

    protected abstract fun getResLayout(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The window is set up before inflation because requestFeature has to run before any
        // content is added to the window.
        dialog?.window?.let { initDialogWindow(it) }
        return inflater.inflate(getResLayout(), container, true)
    }

    open fun initViews(savedInstanceState: Bundle?) {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView, so subclasses can call requireView here.
        initViews(savedInstanceState)
    }

    protected open fun initDialogWindow(window: Window): Window = window.apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        requestFeature(Window.FEATURE_NO_TITLE)
    }
}
