/*
 * Declares field validation for channel, group and account forms. Each method takes the raw input
 * text and returns an Observable of ValidationResultData.
 */
package com.selvevik.validator.data

import io.reactivex.Observable

/**
 * Because these methods return Observable rather than Single, an implementation may emit more than
 * one result for a single input.
 */
interface Repository {
	fun validateChannelName(name: String): Observable<ValidationResultData>
	fun validateChannelDescription(description: String): Observable<ValidationResultData>
	fun validatePublicChannelLink(link: String): Observable<ValidationResultData>
	fun validateGroupName(name: String): Observable<ValidationResultData>
	fun validateGroupDescription(description: String): Observable<ValidationResultData>
	fun validatePublicGroupLink(link: String): Observable<ValidationResultData>
	fun validateAccountFirstAndLastName(name: String): Observable<ValidationResultData>
	fun validateAccountNickName(nickName: String): Observable<ValidationResultData>
	fun validateAccountJobTitle(jobTitle: String): Observable<ValidationResultData>
	fun validateAccountDescription(description: String): Observable<ValidationResultData>
	fun validateAccountPhone(phone: String): Observable<ValidationResultData>
	fun validateAccountEmail(email: String): Observable<ValidationResultData>
}
