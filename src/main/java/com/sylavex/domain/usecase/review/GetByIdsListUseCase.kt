/*
 * Base for use cases that turn a list of ids into one list of results, with each id mapped to an
 * Observable by the subclass.
 */
package com.sylavex.domain.usecase.review

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SingleUseCaseWithParams
import io.reactivex.Observable
import io.reactivex.Single

abstract class GetByIdsListUseCase<T>(
        protected val lectureGateway: LectureGateway)
    : SingleUseCaseWithParams<List<Long>, List<T>> {

    /**
     * concat subscribes to each Observable only after the previous one completes, so results keep
     * the ids' order. An empty id list gives an empty list, and any error fails the Single.
     */
    override fun execute(params: List<Long>): Single<List<T>> {
        return Observable.concat(params.map { lectureId -> createObservable(lectureId) })
                .toList()
    }

    /**
     * An Observable may emit no item for an id, which leaves that id out of the result.
     */
    protected abstract fun createObservable(id: Long): Observable<T>
}
