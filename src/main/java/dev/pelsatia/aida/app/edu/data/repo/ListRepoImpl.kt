/*
 * Supplies payment types to the domain layer by forwarding ListControllerApi.paymentTypes through
 * CallWrapper.call. The class keeps no state, so nothing is cached between calls.
 */
package dev.pelsatia.aida.app.edu.data.repo

import dev.pelsatia.aida.app.edu.domain.repo.ListRepo
import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.legacy.education.clients.retrofit.api.ListControllerApi
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.PaymentTypeDto
import javax.inject.Inject

class ListRepoImpl @Inject constructor(
    private val callWrapper: CallWrapper,
    private val listControllerApi: ListControllerApi,
) : ListRepo {

    override suspend fun paymentType(): List<PaymentTypeDto> {
        return callWrapper.call(
            listControllerApi.paymentTypes()
        )
    }

}
