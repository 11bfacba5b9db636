/*
 * Remote checks of link and nickname validity, each emitting one Boolean.
 */
package com.selvevik.validator.data

import io.reactivex.Single

interface NetworkSource {

	fun isPublicChannelLinkValid(link: String): Single<Boolean>

	fun isPublicGroupLinkValid(link: String): Single<Boolean>

	fun isNickNameValid(nickName: String): Single<Boolean>
}
