/*
 * Implements NotificationRepo over NotificationControllerApi. getMessage and getNotification pass
 * the API's call to CallWrapper and return its result. delivered and read execute their calls
 * directly instead. A null result from the wrapper surfaces as a NullPointerException through the
 * !! operator.
 */
package dev.pelsatia.aida.app.dashboard.data.repo

import dev.pelsatia.aida.app.dashboard.domain.repo.NotificationRepo
import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.notification.clients.retrofit.api.NotificationControllerApi
import dev.pelsatia.aida.notification.clients.retrofit.model.GetMessagesRequest
import dev.pelsatia.aida.notification.clients.retrofit.model.MessagesResponse
import dev.pelsatia.aida.notification.clients.retrofit.model.PullNotificationResponse
import javax.inject.Inject

class NotificationRepoImpl @Inject constructor(
    private val notificationControllerApi: NotificationControllerApi,
    private val callWrapper: CallWrapper,
) : NotificationRepo {
    override suspend fun delivered(deliveredIdList: List<Long>) {
        // execute() runs the call synchronously on the calling thread, so the caller's coroutine
        // context decides which thread blocks while it runs.
        notificationControllerApi.delivered(deliveredIdList).execute()
    }

    override suspend fun getMessage(
        from: Long?,
        type: GetMessagesRequest.TypeEnum?,
        service: String?,
        read: Boolean?
    ): MessagesResponse {
        // A fresh request gets only these four filter values; each argument, null included, is
        // handed to its setter unchanged.
        GetMessagesRequest().apply {
            from(from)
            type(type)
            service(service)
            read(read)
        }.run {
            return callWrapper.call(notificationControllerApi.getMessages(this))!!
        }
    }

    override suspend fun getNotification(): PullNotificationResponse {
        return callWrapper.call(notificationControllerApi.pullNotifications())!!
    }

    override suspend fun read(readIdList: List<Long>) {
        notificationControllerApi.read(readIdList).execute().body().toString()
    }
}
