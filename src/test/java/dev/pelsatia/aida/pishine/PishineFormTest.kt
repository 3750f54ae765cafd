/*
 * Drives the two Pishine form screens and readArticleInfo directly on a PishineViewModel, inside a
 * bare ComponentActivity under Robolectric, with no app start and no server. The view model's
 * repositories are proxies that throw on any call, so each test passes only if the forms work from
 * the view model's own state. Each test sets that state before setContent or inside runOnIdle. It
 * then checks a button's enabled state or reads the view model's lists back. The rule chain
 * registers the activity before the compose rule launches it.
 */
package dev.pelsatia.aida.pishine

import androidx.compose.ui.test.ExperimentalTestApi
import dev.pelsatia.aida.MainThreadEffects
import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.domain.usecase.GetUserProfile
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.OrganizationDto
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.TagDto
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.WriteRequestDto
import dev.pelsatia.aida.pick
import dev.pelsatia.aida.pishine.presentation.utility.readArticleInfo
import dev.pelsatia.aida.pishine.domain.repo.ListsRepo
import dev.pelsatia.aida.pishine.domain.repo.PishineRepo
import dev.pelsatia.aida.pishine.domain.usecase.*
import dev.pelsatia.aida.pishine.presentation.screen.view.ArticleInfoForm
import dev.pelsatia.aida.pishine.presentation.screen.view.PersonalInfoForm
import dev.pelsatia.aida.pishine.presentation.viewmodel.PishineViewModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A new request goes on only with every list choice made, titles of 10 to 500 letters and whole keyword pairs. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PishineFormTest {
    /**
     * Used both to register the activity and to resolve the labels the forms show, so the lookups
     * match the forms' own strings.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Its dispatcher is the compose rule's effect context. It sits outside compose in the chain,
     * so it is set up before the activity starts and torn down after it.
     */
    private val effects = MainThreadEffects()
    private val compose = createAndroidComposeRule(ComponentActivity::class.java, effects.dispatcher)

    /**
     * RuleChain starts outer rules first, so the order is the activity registration, then effects,
     * then the compose rule that launches the activity.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            // Robolectric resolves activities through its package manager, so ComponentActivity is
            // added here in before(), ahead of the inner compose rule's launch.
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(effects).around(compose)

    /**
     * T must be an interface, since Proxy only implements interfaces. equals, hashCode and
     * toString also go through the handler, so any call at all on the proxy fails with "not
     * called".
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not called") } as T

    /**
     * JUnit makes a new test instance per test, so each test gets a fresh view model. The three
     * list use cases share one proxy and the four request use cases share another. The type of
     * GetUserProfile's proxy is inferred from its parameter.
     */
    private val vm = unused<ListsRepo>().let { lists ->
        unused<PishineRepo>().let { repo ->
            PishineViewModel(GetFields(lists), GetGrades(lists), GetOrganizations(lists), CreatePishineRequest(repo),
                ReadRequest(repo), GetUserProfile(unused()), GetFinishedRequests(repo), GetOngoingRequests(repo))
        }
    }

    /**
     * Matches an editable node whose text is exactly the label, with " *" added when star is true;
     * for example, a starred title field is found by "<title label> *".
     */
    private fun field(label: Int, star: Boolean = false) =
        compose.onNode(hasSetTextAction() and hasText(context.getString(label) + if (star) " *" else ""))

    @Test
    fun personalStepNeedsEveryChoice() {
        // Every choice but the college is filled with an id and a name before the form is
        // composed, so only the college decides the first check.
        vm.apply {
            gradeId.intValue = 1; grade.value = "MA"; universityTypeId.intValue = 2; universityType.value = "state"
            universityId.intValue = 3; university.value = "Tehran"; mainFieldId.intValue = 4; mainField.value = "engineering"
            fieldId.intValue = 5; field.value = "civil"; minorId.intValue = 6; minor.value = "roads"
        }
        // An empty WriteRequestDto, so the form starts from the view model's state alone.
        compose.setContent { PersonalInfoForm(vm, WriteRequestDto()) }
        val next = compose.onNodeWithText(context.getString(SharedR.string.shared_Continue))
        next.assertIsNotEnabled() // no college yet
        compose.runOnIdle { vm.college.value = "a typed college" } // typed, so its id stays -1
        // The button is enabled although collegeId was never set, so a non-empty college name is
        // enough for that choice.
        next.assertIsEnabled()
        // The minor is cleared in both id and name, showing that each of the other choices is
        // still required.
        compose.runOnIdle { vm.minorId.intValue = -1; vm.minor.value = "" }
        next.assertIsNotEnabled()
    }

    @Test
    fun anotherOrganizationDropsTheInstituteAndCollegeOfTheFormer() {
        // Two university types, each with its own institutes. Only "state" > "Tehran" goes one
        // level further, to a college.
        vm.universityTypeList.addAll(listOf(
            OrganizationDto().id(1).name("state").children(listOf(OrganizationDto().id(10).name("Tehran")
                .children(listOf(OrganizationDto().id(100).name("engineering"))))),
            OrganizationDto().id(2).name("private").children(listOf(OrganizationDto().id(20).name("Azad")))))
        compose.setContent { PersonalInfoForm(vm, WriteRequestDto()) }
        compose.pick(context.getString(SharedR.string.shared_organization_dependency), "state")
        compose.pick(context.getString(SharedR.string.shared_educational_institute), "Tehran")
        // The college is set straight on the view model, so the next pick is the only thing that
        // can clear it.
        compose.runOnIdle { vm.collegeId.intValue = 100; vm.college.value = "engineering" }
        compose.pick(context.getString(SharedR.string.shared_organization_dependency), "private")
        compose.runOnIdle {
            // Choosing another organization type resets both the institute and the college ids to
            // -1 and their names to empty.
            assertEquals(listOf(-1, -1), listOf(vm.universityId.intValue, vm.collegeId.intValue))
            assertEquals(listOf("", ""), listOf(vm.university.value, vm.college.value))
        }
    }

    @Test
    fun storedKeywordsStayPairedWhenOneHasNoPersianWord() {
        // linkedSetOf keeps the insertion order. The first tag has only a Latin word, so index 0
        // tests the missing Persian side.
        readArticleInfo(vm, WriteRequestDto().title("t").tags(linkedSetOf(TagDto().latin("a"), TagDto().farsi("ب").latin("b"))))
        // The missing Persian word becomes "" rather than being skipped, so index i of both lists
        // stays one pair: ["", "ب"] with ["a", "b"].
        assertEquals(listOf("", "ب"), vm.persianKeyWordsList.toList())
        assertEquals(listOf("a", "b"), vm.englishKeyWordsList.toList())
    }

    @Test
    fun articleStepChecksTitlesKeywordsAndTakesEmailsWithDigits() {
        compose.setContent { ArticleInfoForm(vm, WriteRequestDto()) }
        val send = compose.onNodeWithText(context.getString(SharedR.string.shared_sabt))
        // "کوتاه" has 5 letters, under the 10-letter minimum, so the title error must show.
        field(SharedR.string.shared_enter_persian_title, star = true).performTextInput("کوتاه")
        field(R.string.pishine_enter_proposal_english_title, star = true).performTextInput("An English title")
        compose.onNodeWithText(context.getString(R.string.title_error)).assertExists()
        // The button is scrolled into view before its state is read.
        send.performScrollTo().assertIsNotEnabled()
        // performTextInput appends at the cursor, so the title becomes "کوتاه و بلندتر", 5 + 9 =
        // 14 letters, which is within 10 to 500.
        field(SharedR.string.shared_enter_persian_title, star = true).performTextInput(" و بلندتر")
        send.assertIsEnabled()
        // A Persian keyword with an empty English side is half a pair, which blocks sending.
        compose.runOnIdle { vm.persianKeyWordsList.add("واژه"); vm.englishKeyWordsList.add("") }
        send.assertIsNotEnabled()
        // Filling the English word at the same index completes the pair.
        compose.runOnIdle { vm.englishKeyWordsList[0] = "word" }
        send.assertIsEnabled()

        // The address is typed in two parts and contains a digit before the "@".
        field(SharedR.string.shared_email).performScrollTo().performTextInput("ali2")
        field(SharedR.string.shared_email).performTextInput("@uni.example")
        compose.onNodeWithText(context.getString(R.string.add_email)).performScrollTo().performClick()
        // The list holds exactly the joined text, so both inputs went into one field.
        assertEquals(listOf("ali2@uni.example"), compose.runOnIdle { vm.emailList.toList() })
    }
}
