/*
 * Turns touches on RecyclerView rows into item taps and long presses, passing the touched child
 * view to an OnItemClickListener. Each intercepted event over a child is fed to a GestureDetector.
 * A completed single tap is reported from onInterceptTouchEvent, which then consumes that event.
 * Long presses are reported from inside the detector's own callback.
 */
package com.selvevik.featurechats.presentation

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class RecyclerItemClickListener(
    context: Context?,
    recyclerView: RecyclerView,
    private val listener: OnItemClickListener
) :
    RecyclerView.OnItemTouchListener {
    private var gestureDetector: GestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // Returning true makes onTouchEvent report the tap-up as handled, which
                // onInterceptTouchEvent takes as its signal to send a click.
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                // The child is looked up again at the press point, and presses over empty space
                // are ignored.
                val child: View? = recyclerView.findChildViewUnder(e.x, e.y)
                if (child != null) {
                    listener.onLongItemClick(child)
                }
            }
        })


    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
        val childView: View? = view.findChildViewUnder(e.x, e.y)
        // With the short-circuit, events outside any child never reach the detector, so gestures
        // there are neither tracked nor consumed.
        if (childView != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(childView)
            return true
        }
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onTouchEvent(view: RecyclerView, motionEvent: MotionEvent) {}

    interface OnItemClickListener {
        fun onItemClick(view: View)
        fun onLongItemClick(view: View)
    }
}
