package com.selvevik.featuremessagesenderanduploader

import com.selvevik.db.Db
import com.selvevik.featuremessagesenderanduploader.data.DataBaseSource
import com.selvevik.featuremessagesenderanduploader.data.DataBaseSourceImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceProvider(
    private val db: Db
) : Provider<DataBaseSource> {

    override fun get(): DataBaseSource = DataBaseSourceImpl(db)

}
