/*
 * Checks three rules of Ganj search: the arguments SearchViewModel passes to the search
 * repository, that a search route keeps URL-reserved characters in its query, and the text
 * toExportType writes for each citation format. The search test connects the view model to a
 * SearchRepo that records each call and a DocumentRepo that throws on any call, so only the search
 * path can succeed. The export test builds one Document and checks the trimmed lines of each
 * format.
 */
package dev.pelsatia.aida.app.ganj

import android.app.Application
import dev.pelsatia.aida.app.ganj.domain.repo.DocumentRepo
import dev.pelsatia.aida.app.ganj.domain.repo.SearchRepo
import dev.pelsatia.aida.app.ganj.domain.usecase.*
import dev.pelsatia.aida.app.ganj.presentation.screen.view.search.DocumentMoreOption.ExportType
import dev.pelsatia.aida.app.ganj.presentation.screen.view.search.DocumentMoreOption.toExportType
import dev.pelsatia.aida.app.ganj.presentation.viewModel.SearchViewModel
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.*
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.net.Uri
import dev.pelsatia.aida.app.ganj.presentation.screen.GanjScreen
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the Ganj search rests on: the request a search sends, and citation export. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GanjRulesTest {
    /**
     * Holds each search call's arguments in order. A blocking queue lets the test wait, up to a
     * timeout, for the call the view model launches.
     */
    private val sent = LinkedBlockingQueue<List<Any?>>()
    private val searchRepo = object : SearchRepo {
        override suspend fun getSearchResult(
            searchText: String?, scope: String?, sortBy: String?, limitations: Set<Limitation>?,
            yearsFrom: Int?, yearsTo: Int?, fileStatus: String?, page: Int?,
            advancedSearchParameters: AdvancedSearchParameters?
        ): SearchResponse {
            // The advanced-search parameters are not recorded, so the assertion compares only the
            // first eight arguments.
            sent.put(listOf(searchText, scope, sortBy, limitations, yearsFrom, yearsTo, fileStatus, page))
            // Echoes the search text back as keywords so the view model gets a response to store.
            return SearchResponse().keywords(searchText)
        }
        override suspend fun getAutocompleteList(word: String?) = listOf<String>()
    }
    /**
     * Every method of this proxy throws, so the test fails if a document use case reaches its
     * repository during the search.
     */
    private val documentRepo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DocumentRepo::class.java))
        { _, _, _ -> error("not used") } as DocumentRepo

    @Test
    fun searchSendsScopeSortSelectedFacetsAndYears() {
        val vm = SearchViewModel(
            GetAutocompleteList(searchRepo), GetSearchResult(searchRepo), GetAbstract(documentRepo),
            GetDocumentStats(documentRepo), DownloadSample(documentRepo), DownloadFullText(documentRepo),
            GetTags(documentRepo), GetAdditionalInfo(documentRepo)
        )
        vm.searchText.value = "water"
        vm.scope.value = SearchResponse.ScopeEnum.TITLE
        vm.sortBy.value = SearchResponse.SortByEnum.MOST_RECENT
        vm.yearFrom.value = "1390"
        vm.yearTo.value = "1400"
        // The facets are set straight on the current response. Only options marked selected become
        // limitation values, but every facet key still yields a Limitation, as Grades does here
        // with an empty list.
        vm.plainSearchResponse.value.result.facets = mapOf(
            "Subjects" to listOf(FacetOption().value("physics").count(3).selected(true),
                FacetOption().value("art").count(1).selected(false)),
            "Grades" to listOf(FacetOption().value("phd").count(2).selected(false))
        )
        vm.getSearchResult()

        val subjects = Limitation().facetOptionKey(Limitation.FacetOptionKeyEnum.SUBJECTS).values(listOf("physics"))
        val grades = Limitation().facetOptionKey(Limitation.FacetOptionKeyEnum.GRADES).values(listOf())
        // The expected arguments are the years as Ints parsed from the text fields, the enums by
        // name, a file status of ALL and page 1.
        assertEquals(
            listOf("water", "TITLE", "MOST_RECENT", setOf(subjects, grades), 1390, 1400, "ALL", 1),
            sent.poll(10, TimeUnit.SECONDS)
        )
        // One facet with a choice, plus the year range.
        assertEquals(2, vm.filterCount.intValue)
    }

    @Test
    fun searchTextKeepsItsSymbolsInTheRoute() {
        // The text holds &, # and %, which would split or cut the query if left as they are.
        // withArgs has to encode them so that Uri decodes the same text back.
        val route = Uri.parse(GanjScreen.SearchScreen.withArgs("R&D #1 100%"))
        assertEquals("R&D #1 100%", route.getQueryParameter("search_text"))
    }

    @Test
    fun exportWritesTheDocumentInEachFormat() {
        val doc = Document().title("Water").uuid("u1").year(1400).isFulltextAccessible(true)
            .contributions(listOf(Contribution().title("Ali").roleTitle("author"), Contribution().title("Sara")))
            .subjects(listOf(DocumentSubject().title("Physics")))
            .field(listOf(Field().title("Hydrology")))
        // Trimming each line lets the checks ignore the indentation of each format.
        fun lines(type: ExportType) = toExportType(doc, type).lines().map { it.trim() }

        assertTrue(lines(ExportType.PLAIN_TEXT).containsAll(listOf(
            "Title: Water", "Year: 1400", "UUID: u1", "Contributions: Ali, Sara", "Subjects: Physics")))
        // BibTeX joins authors with " and ", while plain text and EndNote use ", ". A contribution
        // without a role is still listed.
        assertTrue(lines(ExportType.BIB_TEX).containsAll(listOf(
            "@article{u1,", "title = {Water},", "author = {Ali and Sara},", "year = {1400},")))
        // RIS is compared in full, which fixes its line order and rules out extra tags. The other
        // formats are only checked with containsAll.
        assertEquals(listOf("TY  - JOUR", "ID  - u1", "T1  - Water", "AU  - Ali", "AU  - Sara", "PY  - 1400",
            "N1  - Physics", "KW  - [Hydrology]", "ER  -"), lines(ExportType.RIS))
        assertTrue(lines(ExportType.END_NOTE).containsAll(listOf(
            "%0 Journal Article", "%T Water", "%A Ali, Sara", "%D 1400", "%K Physics")))
    }
}
