/*
 * Supplies the FileSaver binding with a FileSaverImpl that needs no dependencies; FileHelperModule
 * caches it through providesSingleton.
 */
package com.selvevik.featureFileHelper

import com.selvevik.featureFileHelper.data.saver.FileSaver
import com.selvevik.featureFileHelper.data.saver.FileSaverImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class FileSaverProvider : Provider<FileSaver> {

    override fun get(): FileSaver {
        return FileSaverImpl()
    }
}
