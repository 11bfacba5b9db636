/*
 * Returns a fixed two-entry list as a Single, pairing each ItemDataModel id constant with a string
 * resource and a drawable.
 */
package com.selvevik.featureSettingsSecurity.data

import com.selvevik.featureSettingsSecurity.R
import com.selvevik.featureSettingsSecurity.data.model.ItemDataModel
import com.selvevik.shareui.StringResources

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class RepositoryImp(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource
): Repository {
    override fun getItems(): Single<List<ItemDataModel>> {
        // Single.just emits the list exactly once and never errors. Each getItems() call builds a
        // new list, with ACTIVE_SESSIONS (0) first and BLACK_LIST (1) second.
        return Single.just(
            listOf(
                ItemDataModel(
                    id = ItemDataModel.ACTIVE_SESSIONS,
                    str = StringResources.create(R.string.mobile_profile_security_active_sessions),
                    img = R.drawable.ic_desk_phone
                ),
                ItemDataModel(
                    id = ItemDataModel.BLACK_LIST,
                    str = StringResources.create(R.string.mobile_profile_security_black_list),
                    img = R.drawable.ic_block
                )
            )
        )
    }
}
