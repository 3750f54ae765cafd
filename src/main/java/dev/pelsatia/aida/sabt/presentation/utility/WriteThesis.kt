/*
 * Turns the form state held in SabtThesisViewModel into request DTOs, one per stage of thesis
 * registration, and passes each request to the matching write call on that view model. Each
 * function reads the current values and maps the -1 "nothing picked from list" id to null plus the
 * free-text name. It then logs the request and submits it. Only writePersonalInfo accepts a null
 * id: with null it creates a new article, otherwise it updates the given one. The other three
 * functions need the id of an article that already exists.
 */
package dev.pelsatia.aida.sabt.presentation.utility

import android.util.Log
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.GeographicalScopeAndRegionDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.NonLatinArticleFieldsDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.PersonalAndAcademicInfoDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.PersonalAndAcademicThesisInfoDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ResearcherDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.TagDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ThesisArticleSupportInfoDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ThesisDetailDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ThesisInfoDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ThesisOnDemandInfoDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteArticleDetailDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteArticleInfoDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteContributionDto
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtThesisViewModel
import dev.pelsatia.utils.commons.date.DateUtils

fun writePersonalInfo(id: Int?, sabtThesisViewModel: SabtThesisViewModel) {
    val request = PersonalAndAcademicInfoDto().apply {
        articleId = id
        articleType = PersonalAndAcademicInfoDto.ArticleTypeEnum.THESIS
        gradeId = sabtThesisViewModel.gradeId.intValue
        universityId = sabtThesisViewModel.universityId.intValue
        thesisDto = PersonalAndAcademicThesisInfoDto().apply {
            studentCode = sabtThesisViewModel.studentNumber.value
            universityTypeId = sabtThesisViewModel.universityTypeId.intValue
            // A collegeId of -1 means the user typed a college instead of picking one, so the id
            // is cleared and the typed name is sent. For example, -1 with college "X" gives
            // collegeId null and collegeName "X".
            if (sabtThesisViewModel.collegeId.intValue == -1) {
                setCollegeId(null)
                setCollegeName(sabtThesisViewModel.college.value)
            } else collegeId = sabtThesisViewModel.collegeId.intValue
            ganj = sabtThesisViewModel.showInGanj.value
        }
    }
    Log.d("Request-Test", request.toString())
    // When id is null, let is skipped and the elvis branch creates a new article; a non-null id
    // updates the personal and academic info of that article.
    id?.let { sabtThesisViewModel.writePersonalAndAcademicInfo(request) }
        ?: sabtThesisViewModel.createNewArticle(request)
}

fun writeThesisInfo(id: Int, sabtThesisViewModel: SabtThesisViewModel) {
    val request = WriteArticleInfoDto().apply {
        articleId = id
        languageId = sabtThesisViewModel.languageId.intValue
        title = sabtThesisViewModel.persianTitle.value
        latinTitle = sabtThesisViewModel.latinTitle.value
        setTitleContainFormula(sabtThesisViewModel.titleContainMathFormula.value)
        // The Persian defence date is converted to epoch time; if the conversion gives null,
        // publishDate falls back to 0L.
        publishDate = DateUtils.persianDateToEpoch(sabtThesisViewModel.defenceDate.value) ?: 0L
        thesisInfoDto = ThesisInfoDto().apply {
            // onDemandInfo is set only when the on-demand flag is on; otherwise the DTO's own
            // default is kept.
            if (sabtThesisViewModel.onDemandRequest.value) onDemandInfo =
                ThesisOnDemandInfoDto().apply {
                    // Same -1 rule as for college: a typed organization sends its name with a null
                    // id, and a picked one sends its id with the name explicitly nulled.
                    if (sabtThesisViewModel.onDemandOrganizationId.intValue == -1) {
                        setOrganizationId(null)
                        setOrganizationName(sabtThesisViewModel.onDemandOrganization.value)
                    } else {
                        organizationId = sabtThesisViewModel.onDemandOrganizationId.intValue
                        setOrganizationName(null)
                    }
                    if (sabtThesisViewModel.isSupported.value)
                        articleSupportInfo =
                            ThesisArticleSupportInfoDto().apply {
                                // The support type ids are added to a new list, so the request
                                // does not hold the view model's own collection.
                                articleSupportTypeIds = mutableListOf<Int>().apply {
                                    addAll(sabtThesisViewModel.supportTypeIds)
                                }
                            }
                    // The first literal maps to YES, the second to NO, and any other value,
                    // including empty, maps to IDK.
                    achievement = when (sabtThesisViewModel.isUsedInOrganization.value) {
                        "بله" -> ThesisOnDemandInfoDto.AchievementEnum.YES
                        "خیر" -> ThesisOnDemandInfoDto.AchievementEnum.NO
                        else -> ThesisOnDemandInfoDto.AchievementEnum.IDK
                    }
                }
            // Scope is sent only when the thesis is regional and a scope was picked. Province and
            // city may each still be -1 and are then sent as null, so a scope can go out with no
            // province or city.
            if (sabtThesisViewModel.isRegional.value && sabtThesisViewModel.geographicalScopeId.intValue != -1)
                geographicalScope =
                    GeographicalScopeAndRegionDto()
                        .scopeId(sabtThesisViewModel.geographicalScopeId.intValue)
                        .provinceId(
                            if (sabtThesisViewModel.provinceId.intValue == -1) null
                            else sabtThesisViewModel.provinceId.intValue
                        )
                        .cityId(
                            if (sabtThesisViewModel.cityId.intValue == -1) null
                            else sabtThesisViewModel.cityId.intValue
                        )
            fieldsInfo =
                NonLatinArticleFieldsDto().apply {
                    mainFieldId = sabtThesisViewModel.mainFieldId.intValue
                    // Field and minor follow the -1 rule; a typed minor is sent as
                    // orientationName.
                    if (sabtThesisViewModel.fieldId.intValue == -1) {
                        fieldId = null
                        fieldName = sabtThesisViewModel.field.value
                    } else fieldId = sabtThesisViewModel.fieldId.intValue
                    if (sabtThesisViewModel.minorId.intValue == -1) {
                        minorId = null
                        orientationName = sabtThesisViewModel.minor.value
                    } else minorId = sabtThesisViewModel.minorId.intValue
                }
        }
    }
    Log.d("Request-Test", request.toString())
    sabtThesisViewModel.writeThesisInfo(request)
}

fun writeThesisContributors(id: Int, sabtThesisViewModel: SabtThesisViewModel) {
    val request = WriteContributionDto().apply {
        articleId = id
        // Adds one ResearcherDto per entry in masters, in list order.
        sabtThesisViewModel.masters.forEach {
            researchers.add(ResearcherDto().apply {
                // A researcherId of -1 becomes null. A missing role or gender becomes -1, and
                // missing text fields become empty strings.
                researchId = if (it.researcherId == -1) null else it.researcherId
                roleId = it.roleId ?: -1
                faName = it.firstName ?: ""
                faLastName = it.lastName ?: ""
                enName = it.enFirstName ?: ""
                enLastName = it.enLastName ?: ""
                genderId = it.genderId ?: -1
                email = it.email ?: ""
                phoneNumber = it.tel ?: ""
                nationalCode = it.nationalCode ?: ""
            })
        }
    }
    Log.d("Request-Test", request.toString())
    sabtThesisViewModel.writeContributors(request)
}

fun writeThesisDetail(id: Int, sabtThesisViewModel: SabtThesisViewModel) {
    val request = WriteArticleDetailDto().apply {
        articleId = id
        setAbstract(sabtThesisViewModel.summary.value)
        setAbstractContainFormula(sabtThesisViewModel.summaryContainMath.value)

        // Keywords are paired by index. englishKeyWordsList must have at least as many entries as
        // persianKeyWordsList, or the lookup throws IndexOutOfBoundsException, and any extra
        // English entries are dropped. For example, 3 Persian and 2 English keywords fail at index
        // 2.
        sabtThesisViewModel.persianKeyWordsList.forEachIndexed { index, s ->
            tags.add(
                TagDto().apply {
                    farsi = s
                    latin = sabtThesisViewModel.englishKeyWordsList[index]
                }
            )
        }
        thesisInfoDto = ThesisDetailDto().apply {
            latinAbstract = sabtThesisViewModel.latinSummary.value
            tableOfContent = sabtThesisViewModel.tableOfContent.value
            tableOfReference = sabtThesisViewModel.references.value
            latinTableOfReference = sabtThesisViewModel.latinReferences.value
            // An empty thesis type list is sent as null, not as an empty list.
            proposalTypes = sabtThesisViewModel.thesisTypeIds.let { if (it.isEmpty()) null else it }
        }
    }
    Log.d("Request-Test", request.toString())
    sabtThesisViewModel.writeThesisDetail(request)
}
