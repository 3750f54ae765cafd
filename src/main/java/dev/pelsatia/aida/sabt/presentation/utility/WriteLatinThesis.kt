/*
 * Turns the latin-thesis form state held in SabtLatinThesisViewModel into request DTOs, one
 * function per registration step, and passes each DTO to the matching view-model write method.
 * Each function reads the view model's current values through their value or intValue, fills a
 * fresh DTO and logs it under the "Request-Test" tag before handing it over. The personal-info
 * step can run without an article id and then asks the view model to create the article. The
 * contributor, info and detail steps all take a non-null articleId.
 */
package dev.pelsatia.aida.sabt.presentation.utility

import android.util.Log

import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.LatinThesisDetailDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.LatinThesisFieldsDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.LatinThesisInfoDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.LatinThesisResearcherDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.PersonalAndAcademicInfoDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.PersonalAndAcademicLatinThesisInfoDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ResearcherDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.TagDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteArticleDetailDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteArticleInfoDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteContributionDto
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtLatinThesisViewModel
import dev.pelsatia.utils.commons.date.DateUtils

/**
 * A null articleId routes the request to createNewArticle, and a known id routes it to
 * writePersonalAndAcademicInfo, so the same builder serves both the first save and later edits.
 */
fun writeLatinThesisPersonalInfo(
    articleId: Int?,
    sabtLatinThesisViewModel: SabtLatinThesisViewModel,
) {
    val requestDto = PersonalAndAcademicInfoDto()

    val members = mutableListOf<LatinThesisResearcherDto>()
    // Each coworker becomes one researcher entry in the same order. Null text fields are sent as
    // empty strings and a null gender as -1, so none of these DTO fields is left null.
    sabtLatinThesisViewModel.coworkers.forEach {
        val member = LatinThesisResearcherDto().apply {
            firstName = it.firstName ?: ""
            lastName = it.lastName ?: ""
            latinFirstName = it.enFirstName ?: ""
            latinLastName = it.enLastName ?: ""
            genderId = it.genderId ?: -1
            email = it.email ?: ""
            phoneNumber = it.tel ?: ""
            nationalCode = it.nationalCode ?: ""
        }
        members.add(member)
    }

    requestDto.apply {
        this.articleId = articleId
        articleType = PersonalAndAcademicInfoDto.ArticleTypeEnum.LATIN_THESIS
        gradeId = sabtLatinThesisViewModel.gradeId.intValue
        latinThesisDto = PersonalAndAcademicLatinThesisInfoDto().apply {
            countryId = sabtLatinThesisViewModel.countryId.intValue

            // -1 means the university was typed in by hand rather than picked from the list
            if (sabtLatinThesisViewModel.universityId.intValue == -1) {
                // The university id belongs to the outer request while the typed name belongs to
                // the nested thesis DTO, which is why requestDto is named explicitly inside this
                // nested apply block.
                requestDto.universityId = null
                universityName = sabtLatinThesisViewModel.university.value
            } else {
                requestDto.universityId = sabtLatinThesisViewModel.universityId.intValue
            }

            researchers = members
        }
    }

    Log.i("Request-Test", requestDto.toString())
    if (articleId != null)
        sabtLatinThesisViewModel.writePersonalAndAcademicInfo(requestDto)
    else
        sabtLatinThesisViewModel.createNewArticle(requestDto)
}

/**
 * Sends every entry of masters as a ResearcherDto for an article that already exists, using the
 * same null-to-empty and null-to--1 defaults as the coworker mapping.
 */
fun writeLatinThesisContributors(
    articleId: Int,
    sabtLatinThesisViewModel: SabtLatinThesisViewModel
) {
    val requestDto = WriteContributionDto().apply {
        this.articleId = articleId
    }

    sabtLatinThesisViewModel.masters.forEach {
        val researcher = ResearcherDto().apply {

            // A researcherId of -1 is sent as null, and a null id stays null. Any other id, for
            // example 42, passes through unchanged.
            researchId = if (it.researcherId != null && it.researcherId == -1)
                null
            else
                it.researcherId
            roleId = it.roleId ?: -1
            faName = it.firstName ?: ""
            faLastName = it.lastName ?: ""
            enName = it.enFirstName ?: ""
            enLastName = it.enLastName ?: ""
            genderId = it.genderId ?: -1
            email = it.email ?: ""
            phoneNumber = it.tel ?: ""
            nationalCode = it.nationalCode ?: ""
        }
        requestDto.researchers.add(researcher)
    }

    Log.i("Request-Test", requestDto.toString())
    sabtLatinThesisViewModel.writeContributors(requestDto)
}


fun writeLatinThesisInfo(
    articleId: Int,
    sabtLatinThesisViewModel: SabtLatinThesisViewModel,
) {

    val requestDto = WriteArticleInfoDto().apply {
        this.articleId = articleId

        languageId = sabtLatinThesisViewModel.languageId.intValue

        title = sabtLatinThesisViewModel.persianTitle.value
        latinTitle = sabtLatinThesisViewModel.latinTitle.value

        titleContainFormula = sabtLatinThesisViewModel.titleContainMathFormula.value
        // When persianDateToEpoch returns null for the defence date, 0 is sent as the publish date
        // instead.
        publishDate = DateUtils.persianDateToEpoch(sabtLatinThesisViewModel.defenceDate.value) ?: 0L

        latinThesisInfoDto = LatinThesisInfoDto().apply {

            mainTitle = sabtLatinThesisViewModel.nativeTitle.value

            fieldsInfo = LatinThesisFieldsDto().apply {

                mainFieldId = sabtLatinThesisViewModel.mainFieldId.intValue
                fieldId = sabtLatinThesisViewModel.fieldId.intValue
                orientationName = sabtLatinThesisViewModel.minor.value
                enField = sabtLatinThesisViewModel.latinField.value
                enOrientation = sabtLatinThesisViewModel.latinMinor.value
            }
        }
    }

    Log.i("Request-Test", requestDto.toString())
    sabtLatinThesisViewModel.writeLatinThesisInfo(requestDto)
}


fun writeLatinThesisDetail(
    articleId: Int,
    sabtLatinThesisViewModel: SabtLatinThesisViewModel
) {
    val requestDto = WriteArticleDetailDto().apply {
        this.articleId = articleId

        `abstract` = sabtLatinThesisViewModel.summary.value
        abstractContainFormula = sabtLatinThesisViewModel.summaryContainMath.value

        latinThesisInfoDto = LatinThesisDetailDto().apply {
            latinAbstract = sabtLatinThesisViewModel.latinSummary.value
            nativeAbstract = sabtLatinThesisViewModel.nativeSummary.value
            tableOfReference = sabtLatinThesisViewModel.tableOfReferences.value
            tableOfContent = sabtLatinThesisViewModel.tableOfContent.value
        }
    }

    // Keywords are paired by position, so the Persian word at index i goes with
    // englishKeyWordsList[i]. The English list must be at least as long as the Persian one or the
    // index lookup throws. Extra English entries are never read.
    sabtLatinThesisViewModel.persianKeyWordsList.forEachIndexed { index, word ->
        requestDto.tags.add(
            TagDto().apply {
                farsi = word
                latin = sabtLatinThesisViewModel.englishKeyWordsList[index]
            }
        )
    }

    Log.i("Request-Test", requestDto.toString())
    sabtLatinThesisViewModel.writeLatinThesisDetail(requestDto)
}
