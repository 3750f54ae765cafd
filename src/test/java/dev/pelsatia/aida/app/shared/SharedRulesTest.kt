/*
 * Checks the small shared helpers the forms use, with no screen and no server. It covers digit
 * conversion between Latin and Persian, text direction picked from the first word, and the error
 * text that is kept when a background job throws an exception with no message. It also checks the
 * mapping of server error codes to string resources. Each test calls the helpers directly and
 * compares their results.
 */
package dev.pelsatia.aida.app.shared

import android.app.Application
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import dev.pelsatia.aida.app.shared.domain.utility.handleServerErrors
import dev.pelsatia.aida.app.shared.presentation.utility.errorMessageHandler
import dev.pelsatia.aida.app.shared.presentation.utility.getStringDirection
import dev.pelsatia.aida.app.shared.presentation.utility.toLatin
import dev.pelsatia.aida.app.shared.presentation.utility.toPersian
import dev.pelsatia.aida.app.shared.presentation.utility.Resource
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.app.shared.presentation.viewmodel.updateInBackground
import dev.pelsatia.aida.app.shared.presentation.viewmodel.viewModelImpl
import java.io.EOFException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the forms rest on: digits typed in Persian, text direction, error messages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun digitsConvertBothWays() {
        // Each Latin digit maps to its Persian digit; the slashes in the next check show that
        // other characters pass through unchanged.
        assertEquals("۰۹۱۲۳۴۵۶۷۸۹", "09123456789".toPersian())
        assertEquals("1402/7/05", "۱۴۰۲/۷/۰۵".toLatin())
        // In mixed input only Persian digits change, and the Latin 2 and the letter stay as they
        // are.
        assertEquals("a12", toLatin("a۱2"))
        // Null gives an empty string, not null.
        assertEquals("", toPersian(null))
    }

    @Test
    fun directionFollowsTheFirstWord() {
        // A Persian first word gives Rtl even with a Latin word after it.
        assertEquals(LayoutDirection.Rtl, getStringDirection("سلام world"))
        // A first word of digits alone still gives Rtl, so a Persian-style date is laid out right
        // to left.
        assertEquals(LayoutDirection.Rtl, getStringDirection("1402/07/05"))
        assertEquals(LayoutDirection.Ltr, getStringDirection("hello سلام"))
    }

    @Test
    fun aFailureWithoutAMessageIsReportedAsAnError() {
        // result starts at 0, and the assertion below expects it to stay 0 when the job fails.
        val state = MutableStateFlow(BackgroundTaskResult(result = 0))
        // replay = 1 keeps the last emission in replayCache, so it can be read after the
        // coroutines end.
        val resource = MutableSharedFlow<Resource<Int>>(replay = 1)
        // Both helpers get this scope, and runBlocking returns only after the child coroutines
        // launched in it are done.
        runBlocking {
            object : ViewModel() {}.updateInBackground(state, this) { throw EOFException() }
            viewModelImpl(resource, this) { throw EOFException() }
        }
        // EOFException has no message, so the error text is the exception's toString, its class
        // name.
        assertEquals(BackgroundTaskResult(error = "java.io.EOFException", result = 0), state.value)
        // single() also checks that exactly one value was emitted, the error and nothing before
        // it.
        assertEquals("java.io.EOFException", (resource.replayCache.single() as Resource.Error).message)
    }

    @Test
    fun errorsMapToMessages() {
        // The text with the 503 code gives true, and the plain connection text gives false.
        assertTrue(errorMessageHandler("خطای 503"))
        assertFalse(errorMessageHandler("no connection"))
        // R resolves to the shared module's R because this file is in the
        // dev.pelsatia.aida.app.shared package, so no import is needed.
        assertEquals(context.getString(R.string.shared_phone_taken), handleServerErrors("PHONE_NUMBER_TAKEN", context))
        assertEquals(context.getString(R.string.shared_email_taken), handleServerErrors("EMAIL_TAKEN", context))
        // An unknown code such as "teapot" falls back to the general try-again message.
        assertEquals(context.getString(R.string.shared_problem_occured_try_again), handleServerErrors("teapot", context))
    }
}
