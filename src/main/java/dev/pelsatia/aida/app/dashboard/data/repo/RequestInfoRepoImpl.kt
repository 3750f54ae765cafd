/*
 * Loads a request's details from the request API and maps them into a dashboard status model, with
 * two extra pass-throughs that read details from the sabt and pishineh APIs. Each API call goes
 * through the injected CallWrapper before its result is used. In the status model, each comment is
 * split into two lists of the same length and order: its message text and its creation time.
 */
package dev.pelsatia.aida.app.dashboard.data.repo

import dev.pelsatia.aida.app.dashboard.domain.mapper.RequestModelMapper
import dev.pelsatia.aida.app.dashboard.domain.model.RequestStatusModel
import dev.pelsatia.aida.app.dashboard.domain.repo.RequestInfoRepo
import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.requests.clients.retrofit.api.RequestControllerApi
import dev.pelsatia.aida.requests.clients.retrofit.model.StepDto

import javax.inject.Inject

class RequestInfoRepoImpl @Inject constructor(
  private val wrapper: CallWrapper,
  private val requestApi: RequestControllerApi,

  private val mapper: RequestModelMapper,

  private val sabtApi: dev.pelsatia.aida.legacy.sabt.clients.retrofit.api.RequestControllerApi,
  private val pishineApi: dev.pelsatia.aida.legacy.pishineh.clients.retrofit.api.RequestControllerApi

) : RequestInfoRepo {

  override suspend fun getRequestStatus(
    requestId: Int,
    source: String
  ): RequestStatusModel {
    val response = wrapper.call(requestApi.requestDetail(source, requestId))
    // The lists stay aligned by index, so a comment with a null message and createdAt 5 gives ""
    // and 5 at the same position; a null createdAt becomes 0. A null info throws
    // NullPointerException.
    return RequestStatusModel(
      requestModel = mapper.convertRequestDtoToRequestModel(response.info!!),
      comments = response.comments.map { it.message ?: "" },
      epoch = response.comments.map { it.createdAt ?: 0L },
      history = response.history,
      steps = response.steps,
      maxStepId = response.maxStepId,
    )
  }


  // Same request as getRequestStatus, but with a fixed set of steps
  override suspend fun getRequestStatusTest(
    requestId: Int,
    source: String
  ): RequestStatusModel {
    val response = wrapper.call(requestApi.requestDetail(source, requestId))

    // The fixed steps cover all three completion states: true, false and null.
    val steps = listOf(
      StepDto().id(1).title("").completed(true),
      StepDto().id(2).title("").completed(false),
      StepDto().id(3).title("").completed(null),
      StepDto().id(4).title("").completed(null),
    )

    // maxStepId is fixed at 3 rather than taken from the response; comments and history still come
    // from the response.
    return RequestStatusModel(
      requestModel = mapper.convertRequestDtoToRequestModel(response.info!!),
      comments = response.comments.map { it.message ?: "" },
      epoch = response.comments.map { it.createdAt ?: 0 },
      history = response.history,
      steps = steps,
      maxStepId = 3,
    )
  }

  /**
   * The !! turns a null result from the wrapper into a NullPointerException, so callers get a
   * non-null type.
   */
  override suspend fun readSabtArticleDetails(articleId: Int) =
    wrapper.call(sabtApi.readAllSteps(articleId))!!

  override suspend fun readPishineRequestDetails(requestId: Int) =
    wrapper.call(pishineApi.read(requestId))!!
}
