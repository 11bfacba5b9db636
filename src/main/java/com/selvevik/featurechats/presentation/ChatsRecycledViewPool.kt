/*
 * RecycledViewPool subclass that Toothpick can construct and inject.
 */
package com.selvevik.featurechats.presentation

import androidx.recyclerview.widget.RecyclerView

import toothpick.InjectConstructor

@InjectConstructor
class ChatsRecycledViewPool : RecyclerView.RecycledViewPool()
