/*
 * Robolectric Compose tests drive the master and co-student add screens inside a real navigation
 * back stack. They check that field rules enable or disable the save button and show error texts.
 * They then check that the saved person reaches the flow's list through addOrReplaceMaster or
 * addOrReplaceCoworker. Fake repositories are java.lang.reflect.Proxy objects that answer by
 * method name. The proposal test records the four DTOs a view model writes through a
 * CreateArticleRepo, feeds them back into a fresh view model, and compares the two forms field by
 * field.
 */
package dev.pelsatia.aida.sabt

import androidx.compose.ui.test.ExperimentalTestApi
import dev.pelsatia.aida.MainThreadEffects
import dev.pelsatia.aida.field
import dev.pelsatia.aida.waitForText
import android.app.Application
import android.content.ComponentName
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.domain.usecase.GetUserProfile
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.*
import dev.pelsatia.aida.sabt.domain.model.CoworkerModel
import dev.pelsatia.aida.sabt.domain.model.MasterModel
import dev.pelsatia.aida.sabt.domain.repo.CreateArticleRepo
import dev.pelsatia.aida.sabt.domain.repo.ListsRepo
import dev.pelsatia.aida.sabt.domain.usecase.*
import dev.pelsatia.aida.sabt.domain.utility.addOrReplaceCoworker
import dev.pelsatia.aida.sabt.domain.utility.addOrReplaceMaster
import dev.pelsatia.aida.sabt.presentation.sabtGraph
import dev.pelsatia.aida.sabt.presentation.screen.AddCoworkerScreen
import dev.pelsatia.aida.sabt.presentation.screen.AddMasterScreen
import dev.pelsatia.aida.sabt.presentation.screen.SabtScreens
import dev.pelsatia.aida.sabt.presentation.utility.*
import dev.pelsatia.aida.sabt.presentation.viewmodel.AddOrEditMasterViewModel
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtProposalViewModel
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Master and co-student forms check their fields and hand the person back; article steps written are read back. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SabtRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Its dispatcher is handed to the Compose rule. The rule chain places effects outside compose,
     * so it is set up before the activity starts and torn down after it.
     */
    private val effects = MainThreadEffects()
    private val compose = createAndroidComposeRule(ComponentActivity::class.java, effects.dispatcher)

    /**
     * Order matters: the outer resource registers ComponentActivity with the shadow package
     * manager before the Compose rule launches it, so the launch can resolve the activity.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(effects).around(compose)

    /**
     * Every call on the proxy is answered from the method name alone, and arguments are ignored.
     * With the default answer, every method returns null. For a suspend method, the returned value
     * becomes the call's result directly.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * Role 1 takes its title from the main mentor string resource, so the screen's text matches
     * the lookups in the tests; role 2 is "advisor". Every list other than roles and genders is
     * null.
     */
    private val lists = fake<ListsRepo> {
        when (it) {
            "getRoles" -> listOf(BasicRoleDto().id(1).faTitle(context.getString(R.string.sabt_main_mentor)), BasicRoleDto().id(2).faTitle("advisor"))
            "getGenders" -> listOf(GenderDto().id(1).titleFa1("male"))
            else -> null
        }
    }

    /** A back stack flow screen -> add screen, and the add screen composed with a view model built here. */
    private fun openAddScreen(flowRoute: String, addRoute: String, handedIn: Pair<String, Any>?, screen: @androidx.compose.runtime.Composable (NavHostController) -> Unit): NavHostController {
        // The view model store must be set while the back stack is still empty; the
        // ComposeNavigator lets the graph's composable destinations be navigated to.
        val nav = NavHostController(context).apply { navigatorProvider.addNavigator(ComposeNavigator()); setViewModelStore(ViewModelStore()) }
        nav.graph = nav.createGraph(startDestination = "sabt") { sabtGraph(nav) }
        nav.navigate(flowRoute)
        // Seeds the flow screen's entry before the add screen is pushed on top of it, so the add
        // screen can start from this value.
        handedIn?.let { nav.currentBackStackEntry!!.savedStateHandle[it.first] = it.second }
        nav.navigate(addRoute)
        // A fresh store means no earlier view model is reused. Getting AddOrEditMasterViewModel
        // through the factory leaves this instance, built on the fake lists, in the store, so a
        // lookup by class in this owner finds it.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = AddOrEditMasterViewModel(GetRoles(lists), GetGenders(lists)) as T
        })[AddOrEditMasterViewModel::class.java]
        compose.setContent { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { screen(nav) } }
        return nav
    }

    /**
     * Matches an editable node by its label; required fields show the label followed by " *", e.g.
     * the e-mail label plus " *" when the e-mail is mandatory.
     */
    private fun field(label: Int, star: Boolean = false) =
        compose.onNode(hasSetTextAction() and hasText(context.getString(label) + if (star) " *" else ""))

    /**
     * Returns true or false instead of asserting, so tests can check both that an error appears
     * and that it disappears.
     */
    private fun shown(text: Int) = compose.onAllNodes(hasText(context.getString(text))).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun masterFormChecksRoleNamesEmailNationalCodeAndMobile() {
        // Fields start as id 77, role 2 and gender 1, with e-mail, phone and national code empty;
        // the expected result below shows which ones the form changes.
        val edited = MasterModel(0, 77, 2, "علی", "رضایی", "Ali", "Rezaei", 1, "", "", "")
        val nav = openAddScreen("sabt/thesis", SabtScreens.AddMasterScreen.createRoute(true, false, false), "masterInfo" to edited) { AddMasterScreen(it) }
        val save = compose.onNodeWithText(context.getString(SharedR.string.shared_sabt))
        // Roles arrive through GetRoles(lists) after the first composition, so the test waits up
        // to 5 s for the main mentor title before judging the save button.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText(context.getString(R.string.sabt_main_mentor))).fetchSemanticsNodes().isNotEmpty() }
        save.assertIsNotEnabled() // the main mentor's role is forced and needs an e-mail
        field(SharedR.string.shared_email, star = true).performTextInput("ali@uni")
        save.assertIsNotEnabled()
        assertEquals(true, shown(R.string.master_error_email_required))
        field(SharedR.string.shared_email, star = true).apply { performTextClearance(); performTextInput("ali2@uni.example") }
        save.assertIsEnabled()
        // "123" raises the length error; the ten-digit "0012345678" clears it.
        field(SharedR.string.shared_national_number).performTextInput("123")
        save.assertIsNotEnabled()
        assertEquals(true, shown(R.string.master_error_national_code_length))
        field(SharedR.string.shared_national_number).apply { performTextClearance(); performTextInput("0012345678") }
        // An empty first name raises the length error, as the one-letter "A" does in the
        // co-student test.
        field(SharedR.string.shared_first_name, star = true).performTextClearance()
        save.assertIsNotEnabled()
        assertEquals(true, shown(R.string.master_error_first_name_length))
        field(SharedR.string.shared_first_name, star = true).performTextInput("Ali")
        // "0912" is flagged and "09121234567" is accepted; the co-student test shows the landline
        // "02112345678" flagged too, so length alone does not decide.
        field(SharedR.string.shared_phone_number).performTextInput("0912")
        assertEquals(true, shown(R.string.master_error_invalid_phone))
        field(SharedR.string.shared_phone_number).apply { performTextClearance(); performTextInput("09121234567") }
        assertEquals(false, shown(R.string.master_error_invalid_phone))
        // Saving returns to the thesis flow, whose route carries the optional articleId argument.
        save.performScrollTo().assertIsEnabled().performClick()

        // Back on the flow, the table takes the edited master in place of the old one.
        assertEquals("sabt/thesis?articleId={articleId}", nav.currentDestination?.route)
        // Slot 0 holds an equal copy of the master that was handed in, and slot 1 holds another
        // master.
        val masters = mutableStateListOf(edited.copy(), MasterModel(1, null, 2, "b", "c", "", "", 1, "", "", ""))
        addOrReplaceMaster(masters, nav)
        // Role 2 became 1 (the forced main mentor). The first name became "Ali", and the typed
        // e-mail, phone and national code are filled in. Slot 0 is replaced while the size stays
        // 2.
        assertEquals(MasterModel(0, 77, 1, "Ali", "رضایی", "Ali", "Rezaei", 1, "ali2@uni.example", "09121234567", "0012345678"), masters[0])
        assertEquals(2, masters.size)
        // The handed-back master is expected to be removed from the flow entry once merged.
        assertNull(nav.currentBackStackEntry!!.savedStateHandle.get<MasterModel>("masterInfo"))
    }

    @Test
    fun aRoleAlreadyHeldByTwoMastersIsNotOffered() {
        // No master is handed in. The route flags for this case should leave the main mentor out
        // of the role choices, as the assertion below checks.
        openAddScreen("sabt/thesis", SabtScreens.AddMasterScreen.createRoute(false, true, false), null) { AddMasterScreen(it) }
        // The imported compose.field helper finds a node by label text, unlike the private field
        // helper, which takes a resource id.
        compose.field(context.getString(SharedR.string.shared_role)).performClick()
        compose.waitForText("advisor")
        assertEquals(false, shown(R.string.sabt_main_mentor))
        // onLast picks the last node showing "advisor" in case more than one matches.
        compose.onAllNodesWithText("advisor").onLast().performClick()
        // The advisor's id is taken, so the e-mail stays optional as it is for an advisor.
        field(SharedR.string.shared_email).assertExists()
    }

    @Test
    fun coStudentFormFlagsBadFieldsAndHandsTheCoStudentBack() {
        val nav = openAddScreen("sabt/latin-thesis", SabtScreens.AddCoworkerScreen.route, null) { AddCoworkerScreen(it) }
        field(SharedR.string.shared_first_name).performTextInput("A")
        assertEquals(true, shown(R.string.master_error_first_name_length))
        field(SharedR.string.shared_first_name).performTextInput("li")
        assertEquals(false, shown(R.string.master_error_first_name_length))
        field(SharedR.string.shared_email).performTextInput("a1@uni")
        assertEquals(true, shown(R.string.master_error_email_required))
        field(SharedR.string.shared_email).performTextInput(".example")
        assertEquals(false, shown(R.string.master_error_email_required))
        field(SharedR.string.shared_national_number).performTextInput("12345")
        assertEquals(true, shown(R.string.master_error_national_code_length))
        field(SharedR.string.shared_phone_number).performTextInput("02112345678") // a landline
        assertEquals(true, shown(R.string.master_error_invalid_phone))
        // Save still hands the co-student back while the national code and phone errors show, as
        // the expected list keeps "12345" and the landline.
        compose.onNodeWithText(context.getString(SharedR.string.shared_sabt)).performScrollTo().performClick()

        val coStudents = mutableStateListOf<CoworkerModel>()
        // The list starts empty, so the handed-back co-student is added as its only element.
        addOrReplaceCoworker(coStudents, nav)
        assertEquals(listOf(CoworkerModel(0, "Ali", "", "", "", -1, "a1@uni.example", "02112345678", "12345")), coStudents.toList())
    }

    @Test
    fun proposalStepsWrittenAreReadBack() {
        // The fake repo adds from whatever thread the view model's coroutines use while the test
        // thread polls the size.
        val written = CopyOnWriteArrayList<Any>()
        val create = object : CreateArticleRepo {
            // Returns 5 as the new article's id, matching the 5 passed to the later write steps.
            override suspend fun writePersonalAndAcademicInfo(writePersonalInfoDto: PersonalAndAcademicInfoDto?) = 5.also { written.add(writePersonalInfoDto!!) }
            override suspend fun writeArticleInfo(writeArticleInfoDto: WriteArticleInfoDto?) = writeArticleInfoDto!!.also { written.add(it) }
            override suspend fun writeContributor(writeContributionDto: WriteContributionDto?) = writeContributionDto!!.also { written.add(it) }
            override suspend fun writeArticleDetail(writeArticleDetailDto: WriteArticleDetailDto?) = writeArticleDetailDto!!.also { written.add(it) }
            override suspend fun uploadFiles(articleId: Int, wordCreatedWithAnotherSoftware: Boolean?, pdfUri: Uri?, wordUri: Uri?, etcUri: Uri?) = true
            override suspend fun finalize(articleId: Int) = true
        }
        // ReadArticleAllDetail and GetUserProfile get proxies that answer null to every call.
        fun proposalViewModel() = SabtProposalViewModel(
            GetFields(lists), GetGrades(lists), GetIranianOrganizations(lists), GetLanguages(lists), GetSupportTypes(lists),
            GetProposalTypes(lists), GetRoles(lists), WritePersonalAndAcademicInfo(create), WriteArticleInfo(create),
            WriteContributors(create), WriteArticleDetail(create), ReadArticleAllDetail(fake()), FinalizeArticle(create),
            UploadWordFile(create), CreateNewArticle(create), GetOnDemandOrganizations(lists), GetUserProfile(fake())
        )
        // Both view models get the same option lists. The typed one sets ids and names by hand,
        // e.g. grade 2 "MA" and university 10 "Tehran" under organization 1. The read one must
        // derive the same names from the ids.
        fun withLists(vm: SabtProposalViewModel) = vm.apply {
            gradeList.add(GradeDto().id(2).name("MA"))
            organizationList.add(OrganizationDto().id(1).name("state").children(listOf(OrganizationDto().id(10).name("Tehran"))))
            languageList.add(LanguageDto().id(1).faTitle("fa"))
            mainFieldList.add(FieldDto().id(3).title("engineering").children(listOf(FieldDto().id(30).title("civil"))))
        }
        val typed = withLists(proposalViewModel()).apply {
            studentNumber.value = "98123"; gradeId.intValue = 2; grade.value = "MA"; enteredYear.value = "1401"
            universityTypeId.intValue = 1; universityType.value = "state"; universityId.intValue = 10; university.value = "Tehran"
            college.value = "a typed college"; showInGanj.value = true
            languageId.intValue = 1; language.value = "fa"; persianTitle.value = "عنوان پیشنهاده"; latinTitle.value = "A proposal title"
            mainFieldId.intValue = 3; mainField.value = "engineering"; field.value = "a typed field"; minor.value = "a typed minor"
            acceptInUniDate.value = "1401-07-01"; defenceDate.value = "1402-01-15"
            masters.add(MasterModel(0, 77, 1, "علی", "رضایی", "Ali", "Rezaei", 1, "ali@uni.example", "09121234567", "0012345678"))
            proposalSummary.value = "خلاصه"; summaryContainMath.value = true
            persianReferences.value = "منابع"; latinReferences.value = "references"
            persianKeyWordsList.add("واژه"); englishKeyWordsList.add("word")
        }
        // Personal info is written with no article id, and the other steps with id 5. Each call
        // starts asynchronous work that records one DTO.
        writeProposalPersonalInfo(null, typed); writeProposalInfo(5, typed); writeContributors(5, typed); writeProposalDetail(5, typed)
        // Polls for up to 5 s until all four DTOs arrive; if they never do, single() below fails.
        val deadline = System.currentTimeMillis() + 5_000
        while (written.size < 4 && System.currentTimeMillis() < deadline) Thread.sleep(20)

        val read = withLists(proposalViewModel())
        // single() also fails if any step was written more than once.
        readAllProposalInformation(
            ArticleReadAllStepsDto().registerStepId(3)
                .personalInfo(written.filterIsInstance<PersonalAndAcademicInfoDto>().single())
                .info(written.filterIsInstance<WriteArticleInfoDto>().single())
                .contribution(written.filterIsInstance<WriteContributionDto>().single())
                .detail(written.filterIsInstance<WriteArticleDetailDto>().single()),
            read
        )
        // containMathFormula is never set on either view model, so it compares at its default.
        fun form(vm: SabtProposalViewModel) = with(vm) {
            listOf(studentNumber, grade, enteredYear, universityType, university, college, showInGanj, language, persianTitle,
                latinTitle, containMathFormula, mainField, field, minor, acceptInUniDate, defenceDate, proposalSummary,
                summaryContainMath, persianReferences, latinReferences).map { it.value } +
                listOf(masters.toList(), persianKeyWordsList.toList(), englishKeyWordsList.toList())
        }
        assertEquals(form(typed), form(read))
        // The stored step 3 is read back as 4.
        assertEquals(4, read.registerStepId.intValue)
    }
}
