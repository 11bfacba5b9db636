/*
 * Checks user-entered text for groups, channels and account profiles and reports the outcome as an
 * Observable of ValidationResultData. Each public method picks a validator list from
 * ValidationType and passes it, with the text, to the private validate, which runs the validators
 * one after another. The link and nickname checks also build a ServerValidator that asks
 * NetworkSource whether the value is acceptable and maps its Boolean answer to Success or a
 * BadRequest failure. The injected NetworkSource is the only state, and only these three
 * server-backed checks use it.
 */
package com.selvevik.validator.data

import com.selvevik.shareui.ContextString
import com.selvevik.shareui.HardString
import com.selvevik.shareui.StringResources
import com.selvevik.validator.R
import com.selvevik.validator.data.utils.ServerValidator
import com.selvevik.validator.data.utils.TextValidator
import com.selvevik.validator.data.utils.ValidationType
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

class RepositoryImp @Inject constructor(
        val networkSource: NetworkSource
) : Repository {
    override fun validateGroupName(name: String): Observable<ValidationResultData> {
        return validate(name, ValidationType.GroupName.validators)
    }

    override fun validateGroupDescription(description: String): Observable<ValidationResultData> {
        return validate(description, ValidationType.ChannelDescription.validators)
    }

    override fun validatePublicGroupLink(link: String): Observable<ValidationResultData> {
        // The lambda receives the text under test, and the answer is turned into an Observable so
        // it can be concatenated with the local validators. True means the link is accepted.
        val validator = ValidationType.PublicGroupLink(ServerValidator { groupLink ->
                    networkSource.isPublicGroupLinkValid(groupLink)
                            .toObservable()
                            .map {
                                if (it) {
                                    ValidationResultData.Success
                                } else {
                                    // A false answer becomes a BadRequest carrying the
                                    // link-occupied string resource, which
                                    // ValidationResultData.error later returns to the caller.
                                    ValidationResultData
                                            .Failed(ValidationErrorData
                                                    .BadRequest(ContextString(R.string.mobile_create_group_link_occupied)))
                                }
                            }
        }).validators
        return validate(link, validator)
    }

    override fun validateChannelName(name: String): Observable<ValidationResultData> {
        return validate(name, ValidationType.ChannelName.validators)
    }

    override fun validateChannelDescription(description: String): Observable<ValidationResultData> {
        return validate(description, ValidationType.ChannelDescription.validators)
    }

    override fun validatePublicChannelLink(link: String): Observable<ValidationResultData> {
        val validator = ValidationType.PublicChannelLink(ServerValidator { channelLink ->
                    networkSource.isPublicChannelLinkValid(channelLink)
                            .toObservable()
                            .map {
                                if (it) {
                                    ValidationResultData.Success
                                } else {
                                    ValidationResultData
                                            .Failed(ValidationErrorData
                                                    .BadRequest(ContextString(R.string.mobile_create_channel_link_occupied)))
                                }
                            }
        }).validators
        return validate(link, validator)
    }

    override fun validateAccountFirstAndLastName(name: String): Observable<ValidationResultData> {
        return validate(name, ValidationType.AccountFirstAndLastName.validators)
    }

    override fun validateAccountNickName(nickName: String): Observable<ValidationResultData> {
        val validator = ValidationType.AccountNickName(ServerValidator { name ->
                    networkSource.isNickNameValid(name)
                            .toObservable()
                            .map {
                                if (it) {
                                    ValidationResultData.Success
                                } else {
                                    // Unlike the link checks, a rejected nickname carries a fixed
                                    // HardString message rather than a string resource.
                                    ValidationResultData
                                            .Failed(ValidationErrorData.BadRequest(HardString("Profile problem")))
                                }
                            }
        }).validators
        return validate(nickName, validator)
    }

    override fun validateAccountDescription(description: String): Observable<ValidationResultData> {
        return validate(description, ValidationType.AccountDescription.validators)
    }

    override fun validateAccountEmail(email: String): Observable<ValidationResultData> {
        return validate(email, ValidationType.AccountEmail.validators)
    }

    override fun validateAccountPhone(phone: String): Observable<ValidationResultData> {
        return validate(phone, ValidationType.AccountPhone.validators)
    }

    override fun validateAccountJobTitle(jobTitle: String): Observable<ValidationResultData> {
        return validate(jobTitle, ValidationType.AccountJobTitle.validators)
    }

    // Runs the validators in order; emits the first failure, or Success once all of them have passed
    private fun validate(text: String, validators: List<TextValidator>): Observable<ValidationResultData> {
        // Each validator's validate(text) is called when the list is built, on subscription.
        // Concat then subscribes to the resulting Observables strictly in order and moves to the
        // next one only after the previous one completes.
        return Observable.create<ValidationResultData> { obs ->
            val validationResults: List<Observable<ValidationResultData>> =
                    validators.map { it.validate(text) }

            val disposable = Observable.concat(validationResults)
                    .subscribe(
                            {
                                // Success items are swallowed. The first failure is forwarded and
                                // the emitter is completed, which disposes the resource set below,
                                // so later validators are not subscribed. With three validators
                                // where the first fails, only that one Failed is emitted.
                                if (!it.isSuccess) {
                                    obs.onNext(it)
                                    obs.onComplete()
                                }
                            },
                            {
                                // An error from any validator Observable is reported as a Failed
                                // UnknownError holding the throwable's message, or an empty string
                                // when that message is null.
                                obs.onNext(ValidationResultData
                                        .Failed(ValidationErrorData.UnknownError(StringResources.create(it.message ?: ""))))
                                obs.onComplete()
                            },
                            {
                                // This is reached only when no failure was seen. An empty
                                // validator list also lands here at once and yields Success.
                                obs.onNext(ValidationResultData.Success)
                            }
                    )
            // Binds the concat subscription to the emitter, so disposing the returned Observable
            // also stops the running validator chain.
            obs.setDisposable(Disposables.fromAction { disposable.dispose() })
        }
    }
}
