/*
 * Holds the notification screen's message state for Compose. getMessage runs its work through
 * updateInBackground against _messageResponse, which callers see only as the read-only
 * messagesResponse. Each call first marks the messages already on screen as read, then calls
 * getNotification. It then fetches messages and reports the received IDs as delivered, and the
 * block ends with the fetched response.
 */
package dev.pelsatia.aida.app.dashboard.presentation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import dev.pelsatia.aida.app.dashboard.domain.usecase.Delivered
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetMessages
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetNotification
import dev.pelsatia.aida.app.dashboard.domain.usecase.Read
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.app.shared.presentation.viewmodel.updateInBackground
import dev.pelsatia.aida.notification.clients.retrofit.model.GetMessagesRequest
import dev.pelsatia.aida.notification.clients.retrofit.model.MessagesResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class NotificationViewModel @Inject constructor(
    private val getMessages: GetMessages,
    private val delivered: Delivered,
    private val read: Read,
    private val getNotification: GetNotification
) : ViewModel() {
    /**
     * Observable Compose state. Inside getMessage, the parameter of the same name hides it, and
     * the request uses that parameter.
     */
    var service: String by mutableStateOf("")

    private val _isRefreshing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()

    /**
     * Starts with a default-constructed response, so the first call sees whatever messages that
     * default holds as the shown ones.
     */
    private val _messageResponse = MutableStateFlow(
        BackgroundTaskResult(
            result = MessagesResponse()
        )
    )
    val messagesResponse = _messageResponse.asStateFlow()

    fun getMessage(
        from: Long?,
        type: GetMessagesRequest.TypeEnum,
        service: String?,
        isRead: Boolean?,
        isNotificationScreen: Boolean = true
    ) {
        updateInBackground(_messageResponse) {
            // Messages currently shown are marked as read when the notification screen reloads
            val shownIds = this@NotificationViewModel.messagesResponse.value.result.messages.map { it.id!! }
            // Callers that pass isNotificationScreen = false fetch without marking anything read.
            // An empty screen skips the call.
            if (isNotificationScreen && shownIds.isNotEmpty()) {
                this@NotificationViewModel.read(shownIds)
            }

            // Its result is not used here.
            this@NotificationViewModel.getNotification()

            // `also` passes the response through unchanged, so it stays the block's final value
            // after the delivered report.
            this@NotificationViewModel.getMessages(from, type, service, isRead).also {
                val receivedIds = it.messages.map { message -> message.id!! }
                // No delivered call is made when the fetch returns no messages.
                if (receivedIds.isNotEmpty())
                    this@NotificationViewModel.delivered(receivedIds)
            }
        }
    }
}

