/*
 * Holds one enrolled course and exposes the state of withdrawing from it as a read-only flow.
 * withdraw() passes the private flow and the Withdraw use case to updateInBackground, and
 * resetWithdrawState() returns the flow to its idle value so a finished result can be cleared.
 */
package dev.pelsatia.aida.app.edu.presentation.viewModel

import androidx.lifecycle.ViewModel
import dev.pelsatia.aida.app.edu.domain.usecase.Withdraw
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.app.shared.presentation.viewmodel.updateInBackground
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.MyCourseDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MyCourseViewModel(
    private val withdraw: Withdraw,
    val myCourseDto: MyCourseDto,
) : ViewModel() {

    /**
     * Starts with no result (not loading), meaning nothing has been withdrawn yet.
     */
    private val _isWithdrew = MutableStateFlow(
        BackgroundTaskResult<Boolean?>(loading = false)
    )
    val isWithdrew: StateFlow<BackgroundTaskResult<Boolean?>> = _isWithdrew.asStateFlow()


    fun withdraw() {
        updateInBackground(_isWithdrew) {
            // The course id must be set; a null id throws here.
            withdraw(myCourseDto.courseId!!)
        }
    }

    fun resetWithdrawState() {
        // This is the same idle value the flow starts with, so observers see no withdrawal
        // attempted.
        _isWithdrew.value = BackgroundTaskResult(loading = false)
    }


}
