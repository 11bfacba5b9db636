/*
 * Supplies the Directory binding: get builds a DirectoryImpl from the Context injected under the
 * FileName qualifier.
 */
package com.selvevik.featureFileHelper

import android.content.Context
import com.selvevik.featureFileHelper.data.directory.Directory
import com.selvevik.featureFileHelper.data.directory.DirectoryImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
internal class DirectoryProvider(
    @FileName private val context: Context
) : Provider<Directory> {

    override fun get(): Directory {
        return DirectoryImpl(context)
    }
}
