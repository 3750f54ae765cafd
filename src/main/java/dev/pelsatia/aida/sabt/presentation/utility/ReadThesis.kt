/*
 * Loads a saved thesis record (an ArticleReadAllStepsDto) into the editable state of a
 * SabtThesisViewModel, so the registration form shows the stored values. Each section first writes
 * the raw id, text or flag, using -1, an empty string or false when the record lacks it. It then
 * turns ids into display names by scanning lookup lists already held by the view model. Several
 * lookups cascade: organization fills universityList, university fills collegeList, main field
 * fills fieldList, field fills minorList and region fills cityList, so the order of the steps
 * matters. Collections such as support types, thesis types, masters and keywords are filled only
 * while empty.
 */
package dev.pelsatia.aida.sabt.presentation.utility

import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ArticleReadAllStepsDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ThesisOnDemandInfoDto
import dev.pelsatia.aida.sabt.domain.model.MasterModel
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtThesisViewModel
import dev.pelsatia.utils.commons.date.DateUtils

/**
 * The view model's lookup lists (grades, organizations, languages, scopes, regions, fields,
 * support and thesis types) must already be populated. Otherwise the ids are written but the
 * matching name fields keep whatever they held before.
 */
fun readAllThesisInformation(
    articleDetailModelDto: ArticleReadAllStepsDto,
    sabtThesisViewModel: SabtThesisViewModel
) {
    //thesisStepInfo
    sabtThesisViewModel.registerStepId.intValue = articleDetailModelDto.registerStepId?.plus(1) ?: -1

    //receiptInfo
    sabtThesisViewModel.studentNumber.value =
        (articleDetailModelDto.personalInfo?.thesisDto?.studentCode ?: "")

    //basicRegInfo
    //gradeInfo
    sabtThesisViewModel.gradeId.intValue = articleDetailModelDto.personalInfo?.gradeId ?: -1
    // Both a null entry id and a missing gradeId become -1, so a record without a grade still
    // matches an entry whose id is null. When no entry matches, grade is left unchanged.
    sabtThesisViewModel.gradeList.forEach {
        if ((it.id ?: -1) == sabtThesisViewModel.gradeId.intValue) {
            sabtThesisViewModel.grade.value = (it.name)
        }
    }
    //organizationInfo
    sabtThesisViewModel.universityTypeId.intValue =
        articleDetailModelDto.personalInfo?.thesisDto?.universityTypeId ?: -1
    // A match replaces universityList with that organization's children, so the university lookup
    // below searches only universities under the chosen type. With no match, universityList keeps
    // its previous contents.
    sabtThesisViewModel.organizationList.forEach {
        if (it.id != null) {
            if (it.id == sabtThesisViewModel.universityTypeId.intValue) {
                sabtThesisViewModel.universityType.value = (it.name ?: "")
                sabtThesisViewModel.universityList.clear()
                it.children?.let { children -> sabtThesisViewModel.universityList.addAll(children) }
            }
        }
    }

    sabtThesisViewModel.universityId.intValue =
        articleDetailModelDto.personalInfo?.universityId ?: -1
    // Same cascade one level down: the matched university's children become collegeList, which the
    // college lookup below relies on.
    sabtThesisViewModel.universityList.forEach {
        if (it.id != null) {
            if (it.id == sabtThesisViewModel.universityId.intValue) {
                sabtThesisViewModel.university.value = (it.name ?: "")
                sabtThesisViewModel.collegeList.clear()
                it.children?.let { children -> sabtThesisViewModel.collegeList.addAll(children) }
            }
        }
    }

    val thesisCollegeId = articleDetailModelDto.personalInfo?.thesisDto?.collegeId ?: -1
    // With a collegeId, the name comes from collegeList. Without one, the record's free-text
    // collegeName is shown and collegeId is not written at all.
    if (thesisCollegeId != -1) {
        sabtThesisViewModel.collegeId.intValue = thesisCollegeId
        sabtThesisViewModel.collegeList.forEach {
            if (it.id != null && it.id == sabtThesisViewModel.collegeId.intValue) {
                sabtThesisViewModel.college.value = (it.name ?: "")
            }
        }
    } else {
        sabtThesisViewModel.college.value =
            articleDetailModelDto.personalInfo?.thesisDto?.collegeName ?: ""
    }

    //showInGanj
    sabtThesisViewModel.showInGanj.value = articleDetailModelDto.personalInfo?.thesisDto?.ganj
        ?: false

    //titleInfo
    //language
    sabtThesisViewModel.languageId.intValue = articleDetailModelDto.info?.languageId ?: -1
    // Same null-to-minus-one comparison as the grade lookup. The display value is the entry's
    // faTitle.
    sabtThesisViewModel.languageList.forEach {
        if ((it.id ?: -1) == sabtThesisViewModel.languageId.intValue) {
            sabtThesisViewModel.language.value = (it.faTitle)
        }
    }

    sabtThesisViewModel.persianTitle.value = articleDetailModelDto.info?.title ?: ""
    sabtThesisViewModel.latinTitle.value = articleDetailModelDto.info?.latinTitle ?: ""
    sabtThesisViewModel.titleContainMathFormula.value =
        articleDetailModelDto.info?.titleContainFormula ?: false

    //onDemandInfo
    sabtThesisViewModel.onDemandRequest.value =
        articleDetailModelDto.info?.thesisInfoDto?.onDemandInfo != null
    //onDemandOrganization
    val onDemandOrganizationId =
        articleDetailModelDto.info?.thesisInfoDto?.onDemandInfo?.organizationId
            ?: -1
    // Mirrors the college logic. A known organization id is resolved through
    // onDemandOrganizationList; otherwise the typed organizationName is shown.
    if (onDemandOrganizationId != -1) {
        sabtThesisViewModel.onDemandOrganizationId.intValue = onDemandOrganizationId
        sabtThesisViewModel.onDemandOrganizationList.forEach { onDemandOrganizationInfoModel ->
            if (onDemandOrganizationInfoModel.id != null && onDemandOrganizationInfoModel.id == sabtThesisViewModel.onDemandOrganizationId.intValue) {
                sabtThesisViewModel.onDemandOrganization.value = onDemandOrganizationInfoModel.name ?: ""
            }
        }
    } else {
        sabtThesisViewModel.onDemandOrganization.value =
            articleDetailModelDto.info?.thesisInfoDto?.onDemandInfo?.organizationName ?: ""
    }

    //supportInfo
    sabtThesisViewModel.isSupported.value =
        articleDetailModelDto.info?.thesisInfoDto?.onDemandInfo?.articleSupportInfo != null
    //supportType
    if (sabtThesisViewModel.supportTypeIds.isEmpty()) {
        // Runs only when supportTypeIds is empty, so repeated calls do not duplicate ids or
        // titles. Titles are added in supportTypeList order. For example, ids [5, 2] against list
        // entries 1..5 yield the titles of entries 2 and then 5.
        sabtThesisViewModel.supportTypeIds.addAll(
            articleDetailModelDto.info?.thesisInfoDto?.onDemandInfo?.articleSupportInfo?.articleSupportTypeIds
                ?: emptyList()
        )
        sabtThesisViewModel.supportTypeList.forEach {
            if (it.id in sabtThesisViewModel.supportTypeIds) {
                sabtThesisViewModel.supportTypes.add(it.titleFa)
            }
        }
    }


    //supportedOrganization


    sabtThesisViewModel.isUsedInOrganization.value =
        when (articleDetailModelDto.info?.thesisInfoDto?.onDemandInfo?.achievement) {
            ThesisOnDemandInfoDto.AchievementEnum.YES -> "بله"
            ThesisOnDemandInfoDto.AchievementEnum.NO -> "خیر"
            ThesisOnDemandInfoDto.AchievementEnum.IDK -> "نمی\u200cدانم"
            else -> ""
        }

    //geographicalStatus
    sabtThesisViewModel.geographicalScopeId.intValue =
        articleDetailModelDto.info?.thesisInfoDto?.geographicalScope?.scopeId ?: -1
    // Scope title is set only when a list entry's id equals the loaded scopeId. A -1 scopeId
    // therefore leaves the title unchanged.
    sabtThesisViewModel.geographicalScopeList.forEach {
        if (it.id != null) {
            if (it.id == sabtThesisViewModel.geographicalScopeId.intValue) {
                sabtThesisViewModel.geographicalScopeTitle.value = it.title

            }
        }
    }
    //regional
    sabtThesisViewModel.isRegional.value = sabtThesisViewModel.geographicalScopeId.intValue != -1
    // The region whose id equals the record's provinceId sets the province and replaces cityList
    // with its children. The city lookup further down searches that list.
    sabtThesisViewModel.regionsList.forEach {
        if (it.id == articleDetailModelDto.info?.thesisInfoDto?.geographicalScope?.provinceId) {
            sabtThesisViewModel.provinceId.intValue = it.id
            sabtThesisViewModel.provinceName.value = it.name ?: ""

            sabtThesisViewModel.cityList.clear()
            it.children?.let { children -> sabtThesisViewModel.cityList.addAll(children) }
        }
    }

    //provincial
    sabtThesisViewModel.isProvincial.value =
        sabtThesisViewModel.geographicalScopeId.intValue == 3

    // Depends on the region step above having filled cityList. If no province matched, the search
    // runs over whatever cityList already held.
    sabtThesisViewModel.cityList.forEach {
        if (it.id == articleDetailModelDto.info?.thesisInfoDto?.geographicalScope?.cityId) {
            sabtThesisViewModel.cityId.intValue = it.id
            sabtThesisViewModel.cityName.value = it.name ?: ""
        }
    }

    //urban
    sabtThesisViewModel.isUrban.value =
        sabtThesisViewModel.geographicalScopeId.intValue == 4


    //fieldsInfo
    //mainField
    sabtThesisViewModel.mainFieldId.intValue =
        articleDetailModelDto.info?.thesisInfoDto?.fieldsInfo?.mainFieldId ?: -1

    // The matched main field supplies fieldList. The field lookup below uses it to resolve
    // fieldId.
    sabtThesisViewModel.mainFieldList.forEach {
        if (it.id != null) {
            if (it.id == sabtThesisViewModel.mainFieldId.intValue) {
                sabtThesisViewModel.mainField.value = it.title
                sabtThesisViewModel.fieldList.clear()
                it.children?.let { children -> sabtThesisViewModel.fieldList.addAll(children) }
            }
        }
    }


    //field
    val fieldId = articleDetailModelDto.info?.thesisInfoDto?.fieldsInfo?.fieldId ?: -1
    // A present fieldId is resolved through fieldList, and its children then become minorList.
    // Without one, the free-text fieldName is shown.
    if (fieldId != -1) {
        sabtThesisViewModel.fieldId.intValue = fieldId

        sabtThesisViewModel.fieldList.forEach {
            if (it.id != null) {
                if (it.id == sabtThesisViewModel.fieldId.intValue) {
                    sabtThesisViewModel.field.value = it.title
                    sabtThesisViewModel.minorList.clear()
                    it.children?.let { children -> sabtThesisViewModel.minorList.addAll(children) }
                }
            }
        }
    } else {
        sabtThesisViewModel.field.value =
            articleDetailModelDto.info?.thesisInfoDto?.fieldsInfo?.fieldName ?: ""
    }

    //minor
    val minorId = articleDetailModelDto.info?.thesisInfoDto?.fieldsInfo?.minorId ?: -1
    // Minor follows the same pattern as field. When minorId is absent, the displayed value falls
    // back to orientationName.
    if (minorId != -1) {
        sabtThesisViewModel.minorId.intValue = articleDetailModelDto.info?.thesisInfoDto?.fieldsInfo?.minorId ?: -1
        sabtThesisViewModel.minorList.forEach {
            if (it.id != null) {
                if (it.id == sabtThesisViewModel.minorId.intValue) {
                    sabtThesisViewModel.minor.value = it.title
                }
            }
        }
    } else {
        sabtThesisViewModel.minor.value =
            articleDetailModelDto.info?.thesisInfoDto?.fieldsInfo?.orientationName ?: ""
    }

    //defenceDate
    if (articleDetailModelDto.info?.publishDate != null) {
        // publishDate is an epoch value converted to a Persian calendar date string. The 0L
        // fallback is never reached because of the null check above.
        sabtThesisViewModel.defenceDate.value =
            DateUtils.epochToPersianDate(
                articleDetailModelDto.info?.publishDate ?: 0L
            )
    } else {
        sabtThesisViewModel.defenceDate.value = ""
    }


    //thesisType
    if (sabtThesisViewModel.thesisTypeIds.isEmpty()) {
        // Thesis types come from the detail section's proposalTypes. They use the same fill-once
        // guard and list-order title matching as support types.
        sabtThesisViewModel.thesisTypeIds.addAll(
            articleDetailModelDto.detail?.thesisInfoDto?.proposalTypes
                ?: emptyList()
        )
        sabtThesisViewModel.thesisTypeList.forEach {
            if (it.id in sabtThesisViewModel.thesisTypeIds) {
                sabtThesisViewModel.thesisTypes.add(it.title)
            }
        }
    }

    //masters
    if (sabtThesisViewModel.masters.isEmpty()) {
        // Each researcher becomes a MasterModel whose first argument is its zero-based position in
        // the researchers list. The list is filled only when masters is empty.
        articleDetailModelDto.contribution?.researchers?.forEachIndexed { index, researcherDto ->
            sabtThesisViewModel.masters.add(
                MasterModel(
                    index,
                    researcherDto.researchId,
                    researcherDto.roleId,
                    researcherDto.faName,
                    researcherDto.faLastName,
                    researcherDto.enName,
                    researcherDto.enLastName,
                    researcherDto.genderId,
                    researcherDto.email,
                    researcherDto.phoneNumber,
                    researcherDto.nationalCode
                )
            )
        }
    }

    //summary
    sabtThesisViewModel.summary.value = articleDetailModelDto.detail?.`abstract` ?: ""
    //latinSummary
    sabtThesisViewModel.latinSummary.value =
        articleDetailModelDto.detail?.thesisInfoDto?.latinAbstract ?: ""
    //summaryContainMath
    sabtThesisViewModel.summaryContainMath.value =
        articleDetailModelDto.detail?.abstractContainFormula
            ?: false
    //tablesOfContents
    sabtThesisViewModel.tableOfContent.value =
        articleDetailModelDto.detail?.thesisInfoDto?.tableOfContent ?: ""
    //tableOfReferences
    sabtThesisViewModel.references.value =
        articleDetailModelDto.detail?.thesisInfoDto?.tableOfReference ?: ""
    sabtThesisViewModel.latinReferences.value =
        articleDetailModelDto.detail?.thesisInfoDto?.latinTableOfReference ?: ""

    //tags
    if (sabtThesisViewModel.persianKeyWordsList.isEmpty()) {
        // Persian and Latin words of each tag are added together, so both lists share indexes.
        // Only the Persian list is checked by the guard.
        articleDetailModelDto.detail?.tags?.forEach {
            sabtThesisViewModel.persianKeyWordsList.add(it.farsi)
            sabtThesisViewModel.englishKeyWordsList.add(it.latin)
        }
    }

    //uploadStatus
    sabtThesisViewModel.uploadStatus.value =
        articleDetailModelDto.uploadStatus != null
    // Comparing with true turns both a missing uploadStatus and a null flag into false.
    sabtThesisViewModel.wordUploaded.value =
        articleDetailModelDto.uploadStatus?.wordUploaded == true
    sabtThesisViewModel.pdfUploaded.value =
        articleDetailModelDto.uploadStatus?.pdfUploaded == true
    sabtThesisViewModel.otherFilesUploaded.value =
        articleDetailModelDto.uploadStatus?.etcUploaded == true


}
