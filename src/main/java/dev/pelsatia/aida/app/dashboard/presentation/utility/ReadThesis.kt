/*
 * Copies a stored thesis record into the observable fields of the thesis view model, turning
 * stored ids into display names by scanning lookup lists the view model already holds. Missing
 * values become -1, an empty string or false. The lookups are chained: a matched university type
 * refills universityList for the university step, and the same pattern feeds collegeList,
 * cityList, fieldList and minorList, so the steps must keep this order. The top-level lists
 * (grades, organizations, languages, scopes, regions, main fields, support types) must be loaded
 * before the call. Researcher, support-type and keyword lists are filled only while empty, so a
 * repeated call adds no duplicates.
 */
package dev.pelsatia.aida.app.dashboard.presentation.utility

import dev.pelsatia.aida.app.dashboard.domain.model.MasterModel
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.ThesisInformationViewModel
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ArticleReadAllStepsDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ThesisOnDemandInfoDto
import dev.pelsatia.utils.commons.date.DateUtils

/**
 * Returns nothing; every result is written into the view model's state holders, which callers read
 * after it returns.
 */
fun readThesisInformation(
    articleDetailModelDto: ArticleReadAllStepsDto,
    thesisInformationViewModel: ThesisInformationViewModel,
) {

    //student number
    thesisInformationViewModel.studentNumber.value =
        articleDetailModelDto.personalInfo?.thesisDto?.studentCode ?: ""

    //grade
    thesisInformationViewModel.gradeId.intValue = articleDetailModelDto.personalInfo?.gradeId ?: -1
    // Scans every grade. With duplicate ids the last match wins, and if none matches, grade keeps
    // its earlier value because it is not reset here. A null id is compared as -1, so with the -1
    // default for gradeId such an entry would match.
    thesisInformationViewModel.gradeList.forEach { listItem ->
        if ((listItem.id ?: -1) == thesisInformationViewModel.gradeId.intValue) {
            thesisInformationViewModel.grade.value = listItem.name
        }
    }

    //universityType
    thesisInformationViewModel.universityTypeId.intValue =
        articleDetailModelDto.personalInfo?.thesisDto?.universityTypeId ?: -1
    // organizationList serves as the university-type tree here. The matching node's children
    // become the list that the university step below searches.
    thesisInformationViewModel.organizationList.forEach { listItem ->
        if (listItem.id == null) return@forEach
        if (listItem.id == thesisInformationViewModel.universityTypeId.intValue) {
            thesisInformationViewModel.universityType.value = listItem.name ?: ""
            // Clearing before addAll keeps children from a previous call or match out of the list.
            thesisInformationViewModel.universityList.clear()
            listItem.children?.let {
                thesisInformationViewModel.universityList.addAll(it)
            }
        }
    }

    //university
    thesisInformationViewModel.universityId.intValue =
        articleDetailModelDto.personalInfo?.universityId ?: -1
    thesisInformationViewModel.universityList.forEach { listItem ->
        if (listItem.id == null) return@forEach
        // universityList holds only the children of the matched university type, so the university
        // is looked up within that type.
        if (listItem.id == thesisInformationViewModel.universityId.intValue) {
            thesisInformationViewModel.university.value = listItem.name ?: ""
            thesisInformationViewModel.collegeList.clear()
            listItem.children?.let {
                thesisInformationViewModel.collegeList.addAll(it)
            }
        }
    }

    //college
    if (articleDetailModelDto.personalInfo?.thesisDto?.collegeId == -1) {
        thesisInformationViewModel.college.value =
            articleDetailModelDto.personalInfo?.thesisDto?.collegeName ?: ""
    } else {
        thesisInformationViewModel.collegeId.intValue =
            articleDetailModelDto.personalInfo?.thesisDto?.collegeId ?: -1
        thesisInformationViewModel.collegeList.forEach { listItem ->
            if (listItem.id == null) return@forEach
            if (listItem.id == thesisInformationViewModel.collegeId.intValue) {
                thesisInformationViewModel.college.value = listItem.name ?: ""
            }
        }
    }
    thesisInformationViewModel.showInGanj.value =
        articleDetailModelDto.personalInfo?.thesisDto?.ganj ?: false

    //language
    thesisInformationViewModel.languageId.intValue = articleDetailModelDto.info?.languageId ?: -1
    // Same last-match scan as grades. The display name comes from faTitle, and a null id counts as
    // -1.
    thesisInformationViewModel.languageList.forEach { listItem ->
        if ((listItem.id ?: -1) == thesisInformationViewModel.languageId.intValue) {
            thesisInformationViewModel.language.value = listItem.faTitle
        }
    }

    //title
    thesisInformationViewModel.persianTitle.value = articleDetailModelDto.info?.title ?: ""
    thesisInformationViewModel.latinTitle.value = articleDetailModelDto.info?.latinTitle ?: ""
    thesisInformationViewModel.titleContainMathFormula.value =
        articleDetailModelDto.info?.titleContainFormula ?: false
    // Becomes true whenever an onDemandInfo object exists, even if all of its fields are null.
    thesisInformationViewModel.onDemandRequest.value =
        articleDetailModelDto.info?.thesisInfoDto?.onDemandInfo != null
    // When an organization id is present, its name is looked up in the same organizationList used
    // for university types. Otherwise the free-text organizationName is used, which is empty when
    // onDemandInfo itself is null.
    if (articleDetailModelDto.info?.thesisInfoDto?.onDemandInfo?.organizationId != null) {
        thesisInformationViewModel.onDemandOrganizationId.intValue =
            articleDetailModelDto.info?.thesisInfoDto?.onDemandInfo?.organizationId ?: -1
        thesisInformationViewModel.organizationList.forEach { listItem ->
            if (listItem.id == null) return@forEach
            if (listItem.id == thesisInformationViewModel.onDemandOrganizationId.intValue) {
                thesisInformationViewModel.onDemandOrganization.value = listItem.name ?: ""
            }
        }
    } else {
        thesisInformationViewModel.onDemandOrganization.value =
            articleDetailModelDto.info?.thesisInfoDto?.onDemandInfo?.organizationName ?: ""
    }
    // Becomes true whenever support info exists, independent of how many support type ids it
    // lists.
    thesisInformationViewModel.isSupported.value =
        articleDetailModelDto.info?.thesisInfoDto?.onDemandInfo?.articleSupportInfo != null

    // Loads the ids only while the list is empty. If the record has no support ids, the list stays
    // empty and the next call tries again.
    if (thesisInformationViewModel.supportTypeIds.isEmpty()) {
        thesisInformationViewModel.supportTypeIds.addAll(
            articleDetailModelDto.info?.thesisInfoDto?.onDemandInfo?.articleSupportInfo?.articleSupportTypeIds
                ?: emptyList()
        )
        // Titles are appended in supportTypeList order, not in the order of the stored ids. Ids
        // with no matching entry add nothing.
        thesisInformationViewModel.supportTypeList.forEach { listItem ->
            if (thesisInformationViewModel.supportTypeIds.contains(listItem.id)) {
                thesisInformationViewModel.supportTypes.add(listItem.titleFa)
            }
        }
    }

    // Maps each achievement value to a fixed Persian label. A null or unlisted value gives an
    // empty string.
    thesisInformationViewModel.isUsedInOrganization.value =
        when (articleDetailModelDto.info?.thesisInfoDto?.onDemandInfo?.achievement) {
            ThesisOnDemandInfoDto.AchievementEnum.YES -> "بله"
            ThesisOnDemandInfoDto.AchievementEnum.NO -> "خیر"
            ThesisOnDemandInfoDto.AchievementEnum.IDK -> "نمی‌دانم"
            else -> ""
        }


    // GeographicalScope
    thesisInformationViewModel.geographicalScopeId.intValue =
        articleDetailModelDto.info?.thesisInfoDto?.geographicalScope?.scopeId ?: -1
    // Becomes true whenever the record carries any scope id, since a missing one was defaulted to
    // -1 just above.
    thesisInformationViewModel.isRegional.value =
        thesisInformationViewModel.geographicalScopeId.intValue != -1
    thesisInformationViewModel.geographicalScopeList.forEach {
        if (it.id == thesisInformationViewModel.geographicalScopeId.intValue)
            thesisInformationViewModel.geographicalScopeTitle.value = it.title
    }
    // On a province match, provinceId and provinceName are set and cityList is rebuilt from its
    // children. With no match, all three keep their previous values.
    thesisInformationViewModel.regionsList.forEach {
        if (it.id == articleDetailModelDto.info?.thesisInfoDto?.geographicalScope?.provinceId) {
            thesisInformationViewModel.provinceId.intValue = it.id
            thesisInformationViewModel.provinceName.value = it.name ?: ""
            thesisInformationViewModel.cityList.clear()
            it.children?.let { childrens ->
                thesisInformationViewModel.cityList.addAll(childrens)
            }
        }
    }
    // Set only when the scope id equals 3, while isUrban below needs exactly 4, so at most one of
    // them is true.
    thesisInformationViewModel.isProvincial.value =
        thesisInformationViewModel.geographicalScopeId.intValue == 3
    // Searches the cityList rebuilt by the province step, so a city is found only under its
    // matched province.
    thesisInformationViewModel.cityList.forEach {
        if (it.id == articleDetailModelDto.info?.thesisInfoDto?.geographicalScope?.cityId) {
            thesisInformationViewModel.cityId.intValue = it.id
            thesisInformationViewModel.cityName.value = it.name ?: ""
        }
    }
    thesisInformationViewModel.isUrban.value =
        thesisInformationViewModel.geographicalScopeId.intValue == 4

    //field
    thesisInformationViewModel.mainFieldId.intValue =
        articleDetailModelDto.info?.thesisInfoDto?.fieldsInfo?.mainFieldId ?: -1
    // The matched main field's children become fieldList, the list the field step searches next.
    thesisInformationViewModel.mainFieldList.forEach { listItem ->
        if (listItem.id == null) return@forEach
        if (listItem.id == thesisInformationViewModel.mainFieldId.intValue) {
            thesisInformationViewModel.mainField.value = listItem.title
            thesisInformationViewModel.fieldList.clear()
            listItem.children?.let {
                thesisInformationViewModel.fieldList.addAll(it)
            }
        }
    }
    // A missing fieldId is treated like -1, so the free-text fieldName is shown and fieldId keeps
    // its earlier value.
    val fieldId = articleDetailModelDto.info?.thesisInfoDto?.fieldsInfo?.fieldId ?: -1
    if (fieldId != -1) {
        thesisInformationViewModel.fieldId.intValue =
            articleDetailModelDto.info?.thesisInfoDto?.fieldsInfo?.fieldId ?: -1
        thesisInformationViewModel.fieldList.forEach { listItem ->
            if (listItem.id == null) return@forEach
            if (listItem.id == thesisInformationViewModel.fieldId.intValue) {
                thesisInformationViewModel.field.value = listItem.title
                // minorList is refilled from the matched field's children for the minor step
                // below. Without a field match, it keeps its prior contents.
                thesisInformationViewModel.minorList.clear()
                listItem.children?.let {
                    thesisInformationViewModel.minorList.addAll(it)
                }
            }
        }
    } else {
        thesisInformationViewModel.field.value =
            articleDetailModelDto.info?.thesisInfoDto?.fieldsInfo?.fieldName ?: ""
    }

    val minorId = articleDetailModelDto.info?.thesisInfoDto?.fieldsInfo?.minorId
    if (minorId != -1) {
        thesisInformationViewModel.minorId.intValue =
            articleDetailModelDto.info?.thesisInfoDto?.fieldsInfo?.minorId ?: -1
        // Looks the minor up only among the children of the field matched above.
        thesisInformationViewModel.minorList.forEach { listItem ->
            if (listItem.id == null) return@forEach
            if (listItem.id == thesisInformationViewModel.minorId.intValue) {
                thesisInformationViewModel.minor.value = listItem.title
            }
        }
    } else {
        // With a minor id of -1, the free-text orientationName is shown in the minor field.
        thesisInformationViewModel.minor.value =
            articleDetailModelDto.info?.thesisInfoDto?.fieldsInfo?.orientationName ?: ""
    }

    //defence date
    if (articleDetailModelDto.info?.publishDate != null) {
        // publishDate is treated as an epoch value and formatted as a Persian calendar date by
        // DateUtils.
        thesisInformationViewModel.defenceDate.value =
            DateUtils.epochToPersianDate(articleDetailModelDto.info?.publishDate ?: 0)
    } else {
        thesisInformationViewModel.defenceDate.value = ""
    }

    // Builds masters only once. Each researcher gets its list position as id, so the third
    // researcher gets id 2, and the record's order is kept.
    if (thesisInformationViewModel.masters.isEmpty()) {
        articleDetailModelDto.contribution?.researchers?.forEachIndexed { index, researcher ->
            thesisInformationViewModel.masters.add(
                MasterModel(
                    id = index,
                    researcherId = researcher.researchId,
                    roleId = researcher.roleId,
                    firstName = researcher.faName,
                    lastName = researcher.faLastName,
                    enFirstName = researcher.enName,
                    enLastName = researcher.enLastName,
                    genderId = researcher.genderId,
                    email = researcher.email,
                    phoneNumber = researcher.phoneNumber,
                    nationalCode = researcher.nationalCode
                )
            )
        }
    }

    // Abstract, table of contents and references are copied directly. Each missing part becomes an
    // empty string, and a missing formula flag becomes false.
    thesisInformationViewModel.summary.value = articleDetailModelDto.detail?.abstract ?: ""
    thesisInformationViewModel.latinSummary.value =
        articleDetailModelDto.detail?.thesisInfoDto?.latinAbstract ?: ""
    thesisInformationViewModel.summaryContainMath.value =
        articleDetailModelDto.detail?.abstractContainFormula ?: false
    thesisInformationViewModel.tableOfContent.value =
        articleDetailModelDto.detail?.thesisInfoDto?.tableOfContent ?: ""
    thesisInformationViewModel.references.value =
        articleDetailModelDto.detail?.thesisInfoDto?.tableOfReference ?: ""
    thesisInformationViewModel.latinReferences.value =
        articleDetailModelDto.detail?.thesisInfoDto?.latinTableOfReference ?: ""


    // Only the Persian list is checked, but both lists are filled together. Each tag adds one
    // entry to each, so index i pairs a Persian keyword with its Latin form.
    if (thesisInformationViewModel.persianKeyWordsList.isEmpty()) {
        articleDetailModelDto.detail?.tags?.forEach {
            thesisInformationViewModel.persianKeyWordsList.add(it.farsi)
            thesisInformationViewModel.englishKeyWordsList.add(it.latin)
        }
    }

}
