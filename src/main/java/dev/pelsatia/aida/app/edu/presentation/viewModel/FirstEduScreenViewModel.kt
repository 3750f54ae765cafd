/*
 * Holds the state for a course screen: paged long-term and short-term course catalogs, the user's
 * own courses and payment types. Each is kept in a private MutableStateFlow of
 * BackgroundTaskResult and exposed read-only, and each is filled by handing a suspend block to
 * updateInBackground. Per-item child view models are created lazily and cached in maps, so
 * repeated lookups for the same key return the same instance. The lookups that take only an id
 * read the already-loaded lists, so those lists should be loaded first.
 */
package dev.pelsatia.aida.app.edu.presentation.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import dev.pelsatia.aida.app.edu.domain.usecase.GetPaymentTypes
import dev.pelsatia.aida.app.edu.domain.usecase.ReadAllLongTermCourses
import dev.pelsatia.aida.app.edu.domain.usecase.ReadAllShortTermCourses
import dev.pelsatia.aida.app.edu.domain.usecase.ReadCourseDetail
import dev.pelsatia.aida.app.edu.domain.usecase.ReadMyCourses
import dev.pelsatia.aida.app.edu.domain.usecase.Register
import dev.pelsatia.aida.app.edu.domain.usecase.Withdraw
import dev.pelsatia.aida.app.shared.domain.usecase.GetPaymentURL
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.app.shared.presentation.viewmodel.updateInBackground
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.CourseDto
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.MyCourseDto
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.PaymentTypeDto

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FirstEduScreenViewModel @Inject constructor(
    private val readAllLongTermCourses: ReadAllLongTermCourses,
    private val readAllShortTermCourses: ReadAllShortTermCourses,
    private val readMyCourses: ReadMyCourses,
    private val readCourseDetail: ReadCourseDetail,
    private val register: Register,
    private val getPaymentTypes: GetPaymentTypes,
    private val withdraw: Withdraw,
    private val getPaymentURL: GetPaymentURL,
): ViewModel() {

    /**
     * Page counters start at 0 and are set to 1 by the first non-appending load, so the first
     * fetched page is 1.
     */
    private var longTermCoursesPage: Int = 0
    private var shortTermCoursesPage: Int = 0
    /**
     * Compose state, so reading it inside a composable triggers recomposition when the category
     * changes.
     */
    var courseCategory: CourseCategory by mutableStateOf(CourseCategory.LONG_TERM)

    /**
     * Shared by the long-term and short-term lists and keyed by courseId; cleared whenever either
     * list is reloaded.
     */
    private val courseViewModels: MutableMap<Int, CourseViewModel> = mutableMapOf()
    /**
     * Cache of MyCourseViewModel keyed by registerId; unlike courseViewModels it is never cleared.
     */
    private val myCourseViewModel: MutableMap<Int, MyCourseViewModel> = mutableMapOf()

    private val _longTermCourses: MutableStateFlow<BackgroundTaskResult<List<CourseDto>>> = MutableStateFlow(
        BackgroundTaskResult(result = listOf())
    )
    val longTermCourses: StateFlow<BackgroundTaskResult<List<CourseDto>>> = _longTermCourses.asStateFlow()

    private val _shortTermCourses: MutableStateFlow<BackgroundTaskResult<List<CourseDto>>> = MutableStateFlow(
        BackgroundTaskResult(result = listOf())
    )
    val shortTermCourses: StateFlow<BackgroundTaskResult<List<CourseDto>>> = _shortTermCourses.asStateFlow()

    private val _myCourses: MutableStateFlow<BackgroundTaskResult<List<MyCourseDto>>> = MutableStateFlow(
        BackgroundTaskResult(result = listOf())
    )
    val myCourses: StateFlow<BackgroundTaskResult<List<MyCourseDto>>> = _myCourses.asStateFlow()

    private val _paymentTypes: MutableStateFlow<BackgroundTaskResult<List<PaymentTypeDto>>> = MutableStateFlow(
        BackgroundTaskResult(result = listOf())
    )
    val paymentTypes: StateFlow<BackgroundTaskResult<List<PaymentTypeDto>>> = _paymentTypes.asStateFlow()

    fun readAllLongTermCourses(append: Boolean = false) {
        // Clearing here also drops the cached view models for short-term courses, because both
        // categories share this map.
        courseViewModels.clear()
        updateInBackground(
            _longTermCourses,
        ) {
            // A fresh load starts at page 1; appending fetches the next page
            longTermCoursesPage = if(!append) 1 else (longTermCoursesPage + 1)
            val result = readAllLongTermCourses(longTermCoursesPage = longTermCoursesPage)
            // When appending, the new page is concatenated after what is already loaded; for
            // example, 10 items from page 1 plus 10 from page 2 yield 20.
            if(!append) result else _longTermCourses.value.result + result
        }
    }

    fun readAllShortTermCourses(append: Boolean = false) {
        courseViewModels.clear()
        updateInBackground(
            _shortTermCourses,
        ) {
            // Same paging rule as the long-term list, but with its own counter, so paging one
            // category never advances the other.
            shortTermCoursesPage = if(!append) 1 else (shortTermCoursesPage + 1)
            val result = readAllShortTermCourses(shortTermCoursesPage = shortTermCoursesPage)
            if(!append) result else _shortTermCourses.value.result + result
        }
    }

    fun readMyCourses() {
        updateInBackground(
            _myCourses,
        ) {
            // Not paged; each call replaces the whole list.
            readMyCourses.invoke()
        }
    }

    fun getPaymentType() {
        updateInBackground(
            _paymentTypes,
        ) {
            // Each call replaces the whole payment type list.
            getPaymentTypes()
        }
    }

    fun courseViewModel(
        courseDto: CourseDto
    ): CourseViewModel {
        // The !! throws if courseId is null, so only DTOs with an id can be given a child view
        // model.
        val key = courseDto.courseId!!
        if(key !in courseViewModels.keys)
            courseViewModels[key] = CourseViewModel(
                readCourseDetail = readCourseDetail,
                register = register,
                courseDto = courseDto,
                getPaymentURL = getPaymentURL,
            )
        // An existing cached instance is returned unchanged, even if the passed courseDto holds
        // newer data.
        return courseViewModels[key]!!
    }

    fun courseViewModel(
        courseId: Int
    ): CourseViewModel {
        // Searches both loaded catalogs together; if neither holds the id, the child view model is
        // built with an empty CourseDto().
        with(longTermCourses.value.result + shortTermCourses.value.result) {
            val key = courseId
            if(key !in courseViewModels.keys)
                courseViewModels[key] = CourseViewModel(
                    readCourseDetail = readCourseDetail,
                    register,
                    courseDto = filter { it.courseId == courseId }.firstOrNull() ?: CourseDto(),
                    getPaymentURL = getPaymentURL,
                )
            return courseViewModels[key]!!
        }
    }

    fun myCourseViewModel(
        myCourseDto: MyCourseDto
    ): MyCourseViewModel {
        // The !! throws if registerId is null.
        val key = myCourseDto.registerId!!
        if(key !in myCourseViewModel.keys)
            myCourseViewModel[key] = MyCourseViewModel(
                withdraw = withdraw,
                myCourseDto = myCourseDto,
            )
        return myCourseViewModel[key]!!
    }

    fun myCourseViewModel(
        registerId: Int
    ) : MyCourseViewModel {
        // Uses the first loaded myCourses entry that passes the filter, or an empty MyCourseDto()
        // if none does; once cached, that instance is reused.
        val key = registerId
        if (key !in myCourseViewModel.keys)
            myCourseViewModel[key] = MyCourseViewModel(
                withdraw = withdraw,
                myCourseDto = myCourses.value.result.filter {
                    it.courseId == registerId
                }.firstOrNull() ?: MyCourseDto()
            )
        return myCourseViewModel[key]!!
    }

}
