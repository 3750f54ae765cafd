/*
 * Converts a network request DTO into the dashboard's domain request model, copying each field
 * across and rebuilding each metadata entry as a domain metadata model with the same title and
 * value.
 */
package dev.pelsatia.aida.app.dashboard.domain.mapper

import dev.pelsatia.aida.app.dashboard.domain.model.RequestMetadataModel
import dev.pelsatia.aida.app.dashboard.domain.model.RequestModel
import dev.pelsatia.aida.requests.clients.retrofit.model.RequestDto
import javax.inject.Inject

class RequestModelMapper @Inject constructor() {

    fun convertRequestDtoToRequestModel(requestDto: RequestDto): RequestModel {
        requestDto.let {
            // The editable flag is true only when the DTO's value equals true, so any other value,
            // null included, maps to false; empty metadata maps to an empty list.
            return RequestModel(
                id = it.id,
                subId = it.subId,
                source = it.source,
                title = it.title,
                subtitle = it.subtitle,
                fee = it.fee,
                isPaid = it.isPaid,
                isPaymentNeeded = it.isPaymentNeeded,
                availableSteps = it.availableSteps,
                step = it.step,
                trackingCode = it.trackingCode,
                downloadLinks = it.downloadLinks,
                metadata = it.metadata.map { metadata ->
                    RequestMetadataModel(
                        title = metadata.title,
                        value = metadata.value
                    )
                },
                editable = it.editable == true,
            )
        }
    }

}
