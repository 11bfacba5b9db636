/*
 * Shows a full-screen update prompt whose one button sends the user to this app's store listing,
 * with the toolbar hidden. onCreate recolours the activity's status and navigation bars with the
 * colorBackgroundSecond theme attribute, and onDestroy sets them back to colorBackgroundBase, so
 * the two must be changed together. The button first tries the market: scheme and falls back to
 * the web listing URL when no activity can handle that scheme.
 */
package com.selvevik.featureforceupdate.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.material.button.MaterialButton
import com.selvevik.core.base.BaseMvvmFragment
import com.selvevik.featureforceupdate.R
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.toolbar.ToolbarState

class ForceUpdateFragment : BaseMvvmFragment() {
    override val resIdLayout: Int = R.layout.fragment_force_update

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment has no context the bars keep their current colours; the window belongs
        // to the host activity, so the change outlives this fragment until onDestroy undoes it.
        context?.let {
            requireActivity().window?.statusBarColor =
                it.getColorFromAttr(R.attr.colorBackgroundSecond)
            requireActivity().window?.navigationBarColor =
                it.getColorFromAttr(R.attr.colorBackgroundSecond)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        requireView().findViewById<MaterialButton>(R.id.btnUpdateApp).setOnClickListener {
            openAppOnPlayStore()
        }
    }

    override fun updateToolbar(savedInstanceState: Bundle?) {
        updateToolbarState(ToolbarState.Standard(toolBarVisibility = false))
    }

    private fun openAppOnPlayStore() {
        context?.packageName?.let {
            val playStorePackageUri: String = "market://details?id=$it"
            val webPackageUri: String =
                "https://play.google.com/store/apps/details?id=$it"

            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(playStorePackageUri)
                    )
                )
            } catch (exception: ActivityNotFoundException) {
                // Reached only when no installed app handles the market: URI, so the browser opens
                // the same listing.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(webPackageUri)
                    )
                )
            }
        }
    }


    /**
     * Puts back the base colours that onCreate replaced, so screens shown after this one do not
     * keep the update screen's bar colours.
     */
    override fun onDestroy() {
        super.onDestroy()
        context?.let {
            requireActivity().window?.statusBarColor =
                it.getColorFromAttr(R.attr.colorBackgroundBase)
            requireActivity().window?.navigationBarColor =
                it.getColorFromAttr(R.attr.colorBackgroundBase)
        }
    }
}
