/*
 * Copies a saved thesis record from an ArticleReadAllStepsDto into the observable state of
 * LatinThesisInformationViewModel so the form shows the stored values. For each coded field it
 * stores the DTO's id, then scans the matching option list already held by the view model to set
 * the display text. The country and main-field matches also rebuild universityList and fieldList,
 * which the university and field lookups scan afterwards, so that order must be kept. The option
 * lists must be loaded before the call; when no option matches, the display text keeps its
 * previous value. Researchers and keywords are copied only into empty lists, so repeated calls do
 * not add them twice.
 */
package dev.pelsatia.aida.app.dashboard.presentation.utility

import dev.pelsatia.aida.app.dashboard.domain.model.MasterModel
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.LatinThesisInformationViewModel
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ArticleReadAllStepsDto
import dev.pelsatia.utils.commons.date.DateUtils

fun readAllLatinThesisInformation(
    articleDetailModelDto: ArticleReadAllStepsDto,
    latinThesisInformationViewModel: LatinThesisInformationViewModel
) {
    // A missing personalInfo or gradeId is stored as -1.
    latinThesisInformationViewModel.gradeId.intValue =
        articleDetailModelDto.personalInfo?.gradeId ?: -1
    // The scan continues past the first match, so if several options share the id, the last one's
    // name is the one shown.
    latinThesisInformationViewModel.gradeList.forEach {
        if ((it.id ?: -1) == latinThesisInformationViewModel.gradeId.intValue) {
            latinThesisInformationViewModel.grade.value = it.name
        }
    }
    latinThesisInformationViewModel.countryId.intValue =
        articleDetailModelDto.personalInfo?.latinThesisDto?.countryId ?: -1
    // Only a matching country replaces universityList with its children. With no match, the list
    // keeps whatever it held before.
    latinThesisInformationViewModel.countryList.forEach {
        if (it.id != null && it.id == latinThesisInformationViewModel.countryId.intValue) {
            latinThesisInformationViewModel.country.value = it.name ?: ""
            // A country's children are its universities, read just below.
            latinThesisInformationViewModel.universityList.clear()
            it.children?.let { universities -> latinThesisInformationViewModel.universityList.addAll(universities) }
        }
    }
    // A universityId of null or 0 counts as absent. In that case the free-text universityName is
    // shown and universityId is left unchanged. For example, a universityId of 0 with
    // universityName "X" shows "X".
    if ((articleDetailModelDto.personalInfo?.universityId ?: 0) != 0) {
        latinThesisInformationViewModel.universityId.intValue =
            articleDetailModelDto.personalInfo?.universityId ?: -1
        // This scans the list rebuilt by the country match above, so it only finds universities of
        // the matched country.
        latinThesisInformationViewModel.universityList.forEach {
            if (it.id != null && it.id == latinThesisInformationViewModel.universityId.intValue) {
                latinThesisInformationViewModel.university.value = it.name ?: ""
            }
        }
    } else
        latinThesisInformationViewModel.university.value =
            articleDetailModelDto.personalInfo?.latinThesisDto?.universityName ?: ""

    // Researchers are copied only while masters is empty, so calling this again neither duplicates
    // nor refreshes them. Each entry's id is its position in the researchers list.
    if (latinThesisInformationViewModel.masters.isEmpty()) {
        articleDetailModelDto.contribution?.researchers?.forEachIndexed { index, researcherDto ->
            latinThesisInformationViewModel.masters.add(
                MasterModel(
                    id = index,
                    researcherId = researcherDto.researchId,
                    roleId = researcherDto.roleId,
                    firstName = researcherDto.faName,
                    lastName = researcherDto.faLastName,
                    enFirstName = researcherDto.enName,
                    enLastName = researcherDto.enLastName,
                    genderId = researcherDto.genderId,
                    email = researcherDto.email,
                    phoneNumber = researcherDto.phoneNumber,
                    nationalCode = researcherDto.nationalCode
                )
            )
        }
    }

    // The language lookup works like the grade lookup above, but its display text comes from
    // faTitle rather than name.
    latinThesisInformationViewModel.languageId.intValue =
        articleDetailModelDto.info?.languageId ?: -1
    latinThesisInformationViewModel.languageList.forEach {
        if ((it.id ?: -1) == latinThesisInformationViewModel.languageId.intValue) {
            latinThesisInformationViewModel.language.value = it.faTitle
        }
    }
    latinThesisInformationViewModel.persianTitle.value = articleDetailModelDto.info?.title ?: ""
    latinThesisInformationViewModel.latinTitle.value = articleDetailModelDto.info?.latinTitle ?: ""
    latinThesisInformationViewModel.nativeTitle.value = articleDetailModelDto.info?.latinThesisInfoDto?.mainTitle ?: ""
    latinThesisInformationViewModel.titleContainMathFormula.value =
        articleDetailModelDto.info?.titleContainFormula ?: false
    latinThesisInformationViewModel.mainFieldId.intValue =
        articleDetailModelDto.info?.latinThesisInfoDto?.fieldsInfo?.mainFieldId ?: -1
    // This works like the country match. The main field's children replace fieldList, and the
    // field lookup below depends on that new list.
    latinThesisInformationViewModel.mainFieldList.forEach {
        if (it.id != null && it.id == latinThesisInformationViewModel.mainFieldId.intValue) {
            latinThesisInformationViewModel.mainField.value = it.title
            latinThesisInformationViewModel.fieldList.clear()
            it.children?.let { children ->
                latinThesisInformationViewModel.fieldList.addAll(children)
            }
        }
    }
    // If no main field matched, fieldList still holds its earlier contents, so the field may
    // resolve against a stale list.
    latinThesisInformationViewModel.fieldId.intValue =
        articleDetailModelDto.info?.latinThesisInfoDto?.fieldsInfo?.fieldId ?: -1

    latinThesisInformationViewModel.fieldList.forEach {
        if (it.id != null && it.id == latinThesisInformationViewModel.fieldId.intValue) {
            latinThesisInformationViewModel.field.value = it.title
        }
    }
    latinThesisInformationViewModel.minor.value =
        articleDetailModelDto.info?.latinThesisInfoDto?.fieldsInfo?.orientationName ?: ""
    latinThesisInformationViewModel.latinField.value =
        articleDetailModelDto.info?.latinThesisInfoDto?.fieldsInfo?.enField ?: ""
    latinThesisInformationViewModel.latinMinor.value =
        articleDetailModelDto.info?.latinThesisInfoDto?.fieldsInfo?.enOrientation ?: ""

    // publishDate is read as epoch time and turned into a Persian-calendar string by DateUtils. A
    // null date clears the field to an empty string.
    if (articleDetailModelDto.info?.publishDate != null)
        latinThesisInformationViewModel.defenceDate.value =
            DateUtils.epochToPersianDate(articleDetailModelDto.info?.publishDate ?: 0L)
    else
        latinThesisInformationViewModel.defenceDate.value = ""

    latinThesisInformationViewModel.summary.value = articleDetailModelDto.detail?.abstract ?: ""
    latinThesisInformationViewModel.latinSummary.value =
        articleDetailModelDto.detail?.latinThesisInfoDto?.latinAbstract ?: ""
    latinThesisInformationViewModel.nativeSummary.value =
        articleDetailModelDto.detail?.latinThesisInfoDto?.nativeAbstract ?: ""
    latinThesisInformationViewModel.summaryContainMath.value =
        articleDetailModelDto.detail?.abstractContainFormula ?: false
    latinThesisInformationViewModel.tableOfReferences.value =
        articleDetailModelDto.detail?.latinThesisInfoDto?.tableOfReference ?: ""
    latinThesisInformationViewModel.tableOfContent.value =
        articleDetailModelDto.detail?.latinThesisInfoDto?.tableOfContent ?: ""

    // Only the Persian list is checked for emptiness. Each tag appends to both lists at once, so
    // entry i of the two lists comes from the same tag.
    if (latinThesisInformationViewModel.persianKeyWordsList.isEmpty()) {
        articleDetailModelDto.detail?.tags?.forEach {
            latinThesisInformationViewModel.persianKeyWordsList.add(it.farsi)
            latinThesisInformationViewModel.englishKeyWordsList.add(it.latin)
        }
    }
}
