/*
 * Tests the Edu view models and cards on their own, with no server. The registration repo is an
 * in-memory object that records each request and always answers with register id 40. Repos the
 * code must not touch are proxies that throw on any call. One test registers through
 * CourseViewModel and reads each request back from a blocking queue. The other composes the Course
 * and MyCourse cards under a view-model store prepared beforehand and checks their formatted cost
 * and dates.
 */
package dev.pelsatia.aida.app.edu

import dev.pelsatia.aida.waitFor
import androidx.compose.ui.test.ExperimentalTestApi
import dev.pelsatia.aida.MainThreadEffects
import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import dev.pelsatia.aida.app.edu.domain.repo.CourseRepo
import dev.pelsatia.aida.app.edu.domain.repo.RegisterRepo
import dev.pelsatia.aida.app.edu.domain.usecase.ReadCourseDetail
import dev.pelsatia.aida.app.edu.domain.usecase.Register
import dev.pelsatia.aida.app.edu.domain.usecase.Withdraw
import dev.pelsatia.aida.app.edu.presentation.screen.Course
import dev.pelsatia.aida.app.edu.presentation.screen.MyCourse
import dev.pelsatia.aida.app.edu.presentation.viewModel.CourseViewModel
import dev.pelsatia.aida.app.edu.presentation.viewModel.MyCourseViewModel
import dev.pelsatia.aida.app.shared.domain.repo.PaymentRepo
import dev.pelsatia.aida.app.shared.domain.usecase.GetPaymentURL
import dev.pelsatia.aida.app.shared.presentation.viewmodel.PaymentViewModel
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.CourseDto
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.MyCourseDto
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.RegisterCourseDto
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.RegisterCourseDto.PaymentTypeEnum
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rules the Edu courses rest on: registering by payment type, and how cost and dates show. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EduRulesTest {
    private val effects = MainThreadEffects()
    /**
     * The compose rule launches a plain ComponentActivity and runs on the effects' dispatcher.
     */
    private val compose = createComposeRule(effects.dispatcher)
    // The test activity is not in the app's manifest: registered before the rule starts it.
    @get:Rule val rules: RuleChain = RuleChain.outerRule { base, _ ->
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The rule returns the statement unchanged; its only effect is this registration, made
        // before the effects and compose rules apply.
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        base
    }.around(effects).around(compose)

    /**
     * Any call on the proxy throws, so a test fails at once if the code reaches a repo that was
     * passed only to build a use case.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not used") } as T

    /**
     * Filled on whatever thread the view model's coroutine runs on. poll with a timeout waits for
     * the call instead of racing it, and its null on timeout fails the !!.
     */
    private val registered = LinkedBlockingQueue<RegisterCourseDto>()
    private val registerRepo = object : RegisterRepo {
        override suspend fun register(registerCourseDto: RegisterCourseDto) =
            MyCourseDto().registerId(40).also { registered.put(registerCourseDto) }
        override suspend fun withdraw(courseId: Int) = true
    }

    private fun courseViewModel(course: CourseDto) =
        CourseViewModel(ReadCourseDetail(unused<CourseRepo>()), Register(registerRepo), GetPaymentURL(unused<PaymentRepo>()), course)

    @Test
    fun registrationSendsTheCourseThePaymentTypeAndALicenceOnlyWhenGiven() {
        val vm = courseViewModel(CourseDto().courseId(7))
        // PERMISSION with licence 1234 is sent as given, along with the view model's course id 7.
        vm.register(PaymentTypeEnum.PERMISSION, 1234)
        registered.poll(10, TimeUnit.SECONDS)!!.let {
            assertEquals(listOf(7, PaymentTypeEnum.PERMISSION, 1234), listOf(it.courseId, it.paymentType, it.registrationLicenceNumber))
        }
        // With -1 the request carries no licence number, as the null in the check below shows.
        vm.register(PaymentTypeEnum.ONLINE, -1)
        registered.poll(10, TimeUnit.SECONDS)!!.let {
            assertEquals(listOf(7, PaymentTypeEnum.ONLINE, null), listOf(it.courseId, it.paymentType, it.registrationLicenceNumber))
        }
        // The repo's answer reaches registeredCourse asynchronously, hence the wait for register
        // id 40.
        compose.waitFor(10_000) { vm.registeredCourse.value.result?.registerId == 40 }
    }

    @Test
    fun cardsShowTheCostGroupedAndTheDatesInThePersianCalendar() {
        // A NavController with no graph; the cards take one, but this test clicks nothing.
        val nav = NavController(ApplicationProvider.getApplicationContext())
        // A store already holding the card's PaymentViewModel.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // Fetching through the factory once puts a PaymentViewModel into the store, so a card that
        // asks this store for one gets this instance.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = PaymentViewModel(GetPaymentURL(unused())) as T
        })[PaymentViewModel::class.java]
        // No payment date is set on this course, which is what makes the card show a dash.
        val myCourse = MyCourseDto().registerId(40).courseId(7).title("Research methods")
            .registrationDate(1699963200000) // 2023-11-14 12:00 UTC
        compose.setContent {
            // LocalViewModelStoreOwner points at the prepared store, so view models the cards
            // obtain come from it.
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                Course(nav, courseViewModel(CourseDto().courseId(7).title("Statistics").cost(1500000)))
                MyCourse(nav, MyCourseViewModel(Withdraw(registerRepo), myCourse))
            }
        }
        // A cost of 1500000 shows grouped in thousands and in Persian digits. substring is used
        // because the figure sits inside a longer text.
        compose.onNodeWithText("۱,۵۰۰,۰۰۰", substring = true).assertExists()
        // The registration date, shown in the Persian calendar with Persian digits.
        compose.onNodeWithText("۱۴۰۲/۰۸/۲۳").assertExists()
        // No payment date yet: a dash.
        compose.onNodeWithText("-").assertExists()
    }
}
