/*
 * Checks dashboard rules without launching the activity. One test runs a request's menu action on
 * a `NavHostController` built with the dashboard graph and reads back the route and argument it
 * navigates to. The other tests fill a view model's lists by hand, pass an article to a reader
 * function, and check that ids have become names and flags. The repositories behind those view
 * models are proxies that throw on any call, so the readers can only use the lists given.
 */
package dev.pelsatia.aida.app.dashboard

import android.app.Application
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import dev.pelsatia.aida.app.dashboard.domain.mapper.RequestModelMapper
import dev.pelsatia.aida.app.dashboard.domain.repo.ListsRepo
import dev.pelsatia.aida.app.dashboard.domain.repo.RequestInfoRepo
import dev.pelsatia.aida.app.dashboard.domain.usecase.*
import dev.pelsatia.aida.app.dashboard.presentation.dashboardGraph
import dev.pelsatia.aida.app.dashboard.presentation.utility.readAllLatinThesisInformation
import dev.pelsatia.aida.app.dashboard.presentation.utility.readThesisInformation
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.LatinThesisInformationViewModel
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.ThesisInformationViewModel
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.*
import dev.pelsatia.aida.requests.clients.retrofit.model.RequestDto
import dev.pelsatia.aida.requests.clients.retrofit.model.RequestDto.SourceEnum
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A request opens the screen its source and sub-title name; the readers fill a form from an article. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Builds a new controller each time, so the current entry is the one the menu action opened.
     * Returns the route, a space and the `articleId` or else `requestId` argument. For example,
     * SABT with the proposal subtitle gives "Dashboard/ProposalInformationScreen/{articleId} 12".
     * If neither argument is present, the text ends in "null".
     */
    private fun openInfo(source: SourceEnum, subtitle: String, menuId: String = "info"): String? {
        val nav = NavHostController(context).apply { navigatorProvider.addNavigator(ComposeNavigator()) }
        // The graph has to be set before the menu action can navigate.
        nav.graph = nav.createGraph(startDestination = "dashboard") { dashboardGraph(nav) }
        // The model's menu behaviour comes from the mapper, so this tests the mapper's choice of
        // screen as well.
        val request = RequestModelMapper().convertRequestDtoToRequestModel(
            RequestDto().id("12").source(source).title("t").subtitle(subtitle)
        )
        request.onMenuClick(menuId, listOf(), nav)
        val entry = nav.currentBackStackEntry!!
        return entry.destination.route + " " + (entry.arguments?.getString("articleId") ?: entry.arguments?.getString("requestId"))
    }

    @Test
    fun requestOpensTheScreenOfItsSourceAndSubtitle() {
        assertEquals("Dashboard/ProposalInformationScreen/{articleId} 12", openInfo(SourceEnum.SABT, "پیشنهاده"))
        assertEquals("Dashboard/ThesisInformationScreen/{articleId} 12", openInfo(SourceEnum.SABT, "پایان‌نامه داخل کشور"))
        assertEquals("Dashboard/LatinThesisInformationScreen/{articleId} 12", openInfo(SourceEnum.SABT, "پایان‌نامه خارج کشور"))
        assertEquals("Dashboard/PishineInformationScreen/{requestId} 12", openInfo(SourceEnum.PISHINEH, "پیشینه"))
        // The status item routes by source alone; an empty subtitle still opens the status screen.
        assertEquals("RequestStatusScreen?requestId={requestId}&source={source} 12", openInfo(SourceEnum.PISHINEH, "", "status"))
        // A TIK request has no status entry, and a null editable is not editable.
        val tik = RequestModelMapper().convertRequestDtoToRequestModel(RequestDto().id("3").source(SourceEnum.TIK))
        assertEquals(listOf("info"), tik.menuItems(context).map { it.id })
    }

    /**
     * A dynamic proxy only works for interfaces, so `T` must be one. Any method called on the
     * proxy throws "not called", which fails the test if the code reaches the repository.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not called") } as T

    @Test
    fun thesisReaderFillsTheFormFromTheArticle() {
        val lists = unused<ListsRepo>()
        // Every use case shares the throwing lists repository, so building the view model must not
        // load anything.
        val vm = ThesisInformationViewModel(
            GetFields(lists), GetGrades(lists), GetIranianOrganizations(lists), GetLanguages(lists), GetSupportTypes(lists),
            GetRoles(lists), GetRegions(lists), GetGeographicalScopes(lists), GetProposalTypes(lists), ReadSabtArticleInformation(unused<RequestInfoRepo>())
        )
        // The ids set here match the article's ids below, which is how the reader resolves each
        // one to a name.
        vm.gradeList.add(GradeDto().id(2).name("کارشناسی ارشد"))
        vm.organizationList.add(OrganizationDto().id(1).name("دولتی").children(listOf(
            OrganizationDto().id(10).name("دانشگاه تهران").children(listOf(OrganizationDto().id(100).name("فنی"))))))
        vm.regionsList.add(CityDto().id(5).name("تهران").children(listOf(CityDto().id(50).name("شمیران"))))
        vm.geographicalScopeList.add(GeographicalScopeDto().id(4).title("شهری"))
        // The reader resolves grade 2 to its name, university type 1 to the top organization,
        // university 10 to its child, and college 100 to that child's child. It also resolves
        // scope 4, then province 5, then city 50 under it.
        val article = ArticleReadAllStepsDto()
            .personalInfo(PersonalAndAcademicInfoDto().gradeId(2).universityId(10).thesisDto(
                PersonalAndAcademicThesisInfoDto().studentCode("981").universityTypeId(1).collegeId(100).ganj(true)))
            .info(WriteArticleInfoDto().title("عنوان").thesisInfoDto(ThesisInfoDto().geographicalScope(
                GeographicalScopeAndRegionDto().scopeId(4).provinceId(5).cityId(50))))
            .contribution(WriteContributionDto().researchers(listOf(ResearcherDto().researchId(77).roleId(1).faName("علی").faLastName("رضایی"))))

        readThesisInformation(article, vm)

        assertEquals(listOf("981", "کارشناسی ارشد", "دولتی", "دانشگاه تهران", "فنی", "عنوان"),
            listOf(vm.studentNumber.value, vm.grade.value, vm.universityType.value, vm.university.value, vm.college.value, vm.persianTitle.value))
        assertTrue(vm.showInGanj.value)
        assertEquals(listOf("شهری", "تهران", "شمیران"), listOf(vm.geographicalScopeTitle.value, vm.provinceName.value, vm.cityName.value))
        // Scope 4, titled as urban in the list, sets `isUrban` and leaves `isProvincial` false.
        assertTrue(vm.isUrban.value)
        assertFalse(vm.isProvincial.value)
        // The researcher's `researchId` of 77 becomes the master's `researcherId`.
        assertEquals(listOf(77 to "علی"), vm.masters.map { it.researcherId to it.firstName })
    }

    @Test
    fun latinThesisReaderFindsTheUniversityUnderItsCountry() {
        val lists = unused<ListsRepo>()
        val vm = LatinThesisInformationViewModel(
            GetFields(lists), GetGrades(lists), GetRoles(lists), GetCountries(lists), GetLanguages(lists), ReadSabtArticleInformation(unused<RequestInfoRepo>())
        )
        // The university is found only among country 7's children, so id 70 resolves through the
        // country and not through a flat list.
        vm.countryList.add(OrganizationDto().id(7).name("آلمان").children(listOf(OrganizationDto().id(70).name("TU Berlin"))))
        val article = ArticleReadAllStepsDto().personalInfo(
            PersonalAndAcademicInfoDto().universityId(70).latinThesisDto(PersonalAndAcademicLatinThesisInfoDto().countryId(7)))

        readAllLatinThesisInformation(article, vm)

        assertEquals("آلمان" to "TU Berlin", vm.country.value to vm.university.value)
    }
}
