/*
 * Fetches the additions of one lecture from the lecture gateway and subscribes the call on the io
 * scheduler; the Long parameter is the lecture id.
 */
package com.sylavex.domain.usecase.lecture

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.lectures.Additions

import io.reactivex.Single

class GetLectureAdditionsUseCase (
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<Long, Additions> {

    override fun execute(params: Long): Single<Additions> {
        return lectureGateway.getLectureAdditions(params)
            .subscribeOn(schedulersProvider.io())
    }
}
