/*
 * Builds the FileCoping binding from an injected FileCreator and a Context. The Context is
 * requested without the FileName qualifier, so it resolves to an unqualified Context binding, not
 * the named one FileHelperModule sets.
 */
package com.selvevik.featureFileHelper

import android.content.Context
import com.selvevik.featureFileHelper.data.copy.FileCoping
import com.selvevik.featureFileHelper.data.copy.FileCopingImpl
import com.selvevik.featureFileHelper.data.creator.FileCreator
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class FileCopyingProvider(
    private val creator: FileCreator,
    private val context: Context
) : Provider<FileCoping> {

    override fun get(): FileCoping {
        return FileCopingImpl(creator, context)
    }
}
