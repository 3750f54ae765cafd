/*
 * Copies a proposal loaded as an ArticleReadAllStepsDto into the editable state of a
 * ProposalInformationViewModel. The work runs in three sections, marked step 1 to 3: the student
 * and university, then the proposal and its researchers, then the summary, references and
 * keywords. Each stored id is matched against a lookup list the view model already holds to find
 * its display name. Cascading lists (university type to university to college, main field to field
 * to minor) are refilled from the matched item's children, so the blocks must run in this order.
 * List state is filled only while empty, but single values are overwritten on every call.
 */
package dev.pelsatia.aida.app.dashboard.presentation.utility

import dev.pelsatia.aida.app.dashboard.domain.model.MasterModel
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.ProposalInformationViewModel
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ArticleReadAllStepsDto
import dev.pelsatia.utils.commons.date.DateUtils

/**
 * The lookup lists (gradeList, organizationList, languageList, supportTypeList, proposalTypeList,
 * mainFieldList) must already be loaded. When no entry matches an id, the display value keeps
 * whatever it held before.
 */
fun readProposalInformation(
    articleDetailModelDto: ArticleReadAllStepsDto,
    proposalInformationViewModel: ProposalInformationViewModel,
) {
    proposalInformationViewModel.apply {
        // step 1

        studentNumber.value = articleDetailModelDto.personalInfo?.proposalDto?.studentCode ?: ""

        // An absent grade becomes -1. A grade entry with a null id also compares as -1, so such an
        // entry matches when the DTO has no grade.
        gradeId.intValue = articleDetailModelDto.personalInfo?.gradeId ?: -1
        gradeList.forEach {
            if ((it.id ?: -1) == gradeId.intValue) {
                grade.value = it.name
            }
        }

        // A year such as 1398 becomes the text "1398". An absent year clears the field.
        if (articleDetailModelDto.personalInfo?.proposalDto?.yearOfEntering != null) {
            enteredYear.value =
                articleDetailModelDto.personalInfo?.proposalDto?.yearOfEntering.toString()
        } else {
            enteredYear.value = ""
        }

        universityTypeId.intValue = articleDetailModelDto.personalInfo?.proposalDto?.universityTypeId ?: -1
        // On a match, universityList is cleared and then filled with that organization's children,
        // which the next block searches. With no match, universityList keeps its earlier contents.
        organizationList.forEach {
            if (it.id == universityTypeId.intValue) {
                universityType.value = it.name ?: ""
                universityList.clear()
                it.children?.let { children ->
                    universityList.addAll(
                        children
                    )
                }
            }
        }

        universityId.intValue = articleDetailModelDto.personalInfo?.universityId ?: -1
        // This depends on universityList as refilled just above. It fills collegeList the same way
        // for the college block.
        universityList.forEach {
            if (it.id == universityId.intValue) {
                university.value = it.name ?: ""
                collegeList.clear()
                it.children?.let { children ->
                    collegeList.addAll(
                        children
                    )
                }
            }
        }

        // With a collegeId, the name comes from collegeList. Without one, the free-text
        // collegeName is used and collegeId is left unchanged.
        if (articleDetailModelDto.personalInfo?.proposalDto?.collegeId != null) {
            collegeId.intValue = articleDetailModelDto.personalInfo?.proposalDto?.collegeId ?: -1
            collegeList.forEach {
                if (it.id == collegeId.intValue) {
                    college.value = it.name ?: ""
                }
            }
        } else {
            college.value = articleDetailModelDto.personalInfo?.proposalDto?.collegeName ?: ""
        }

        showInGanj.value = articleDetailModelDto.personalInfo?.proposalDto?.ganj ?: false

        // step 2

        languageId.intValue = articleDetailModelDto.info?.languageId ?: -1
        languageList.forEach {
            if ((it.id ?: -1) == languageId.intValue) {
                language.value = it.faTitle
            }
        }

        persianTitle.value = articleDetailModelDto.info?.title ?: ""
        latinTitle.value = articleDetailModelDto.info?.latinTitle ?: ""
        containMathFormula.value = articleDetailModelDto.info?.titleContainFormula ?: false
        // This is true whenever an onDemandInfo object is present, even if all its fields are
        // null.
        onDemandRequest.value = articleDetailModelDto.info?.proposalInfoDto?.onDemandInfo != null

        if (articleDetailModelDto.info?.proposalInfoDto?.onDemandInfo?.organizationId != null) {
            onDemandOrganizationId.intValue =
                articleDetailModelDto.info?.proposalInfoDto?.onDemandInfo?.organizationId ?: -1
            // On-demand organizations are looked up in organizationList, the same list used for
            // university types, but only the top-level entries are searched.
            organizationList.forEach {
                if (it.id == onDemandOrganizationId.intValue) {
                    onDemandOrganization.value = it.name ?: ""
                }
            }
        } else {
            onDemandOrganization.value =
                articleDetailModelDto.info?.proposalInfoDto?.onDemandInfo?.organizationName ?: ""
        }

        // The guard keeps a second call from appending the ids twice. supportTypes follows the
        // order of supportTypeList, not the DTO. For example, ids [5, 2] give the titles of
        // entries 2 and 5 if the list holds them in that order.
        if (supportTypeIds.isEmpty()) {
            supportTypeIds.addAll(
                articleDetailModelDto.info?.proposalInfoDto?.onDemandInfo?.articleSupportTypeIds
                    ?: emptyList()
            )
            supportTypeList.forEach {
                if (it.id in supportTypeIds) {
                    supportTypes.add(it.titleFa)
                }
            }
        }

        showInSaat.value = articleDetailModelDto.info?.proposalInfoDto?.saatRequest ?: false

        // This is filled once, like the support types. The titles follow the order of
        // proposalTypeList, and ids missing from that list add no title.
        if (proposalTypeIds.isEmpty()) {
            proposalTypeIds.addAll(
                articleDetailModelDto.info?.proposalInfoDto?.proposalTypes ?: emptyList()
            )
            proposalTypeList.forEach {
                if (it.id in proposalTypeIds) {
                    proposalTypes.add(it.title)
                }
            }
        }

        mainFieldId.intValue = articleDetailModelDto.info?.proposalInfoDto?.fieldsInfo?.mainFieldId ?: -1
        // The matched main field's children become fieldList, which the field lookup below depends
        // on.
        mainFieldList.forEach {
            if (it.id == mainFieldId.intValue) {
                mainField.value = it.title
                fieldList.clear()
                it.children?.let { children ->
                    fieldList.addAll(
                        children
                    )
                }
            }
        }

        // An absent field id counts as -1 here. In that case the field falls back to the
        // free-text fieldName.
        if ((articleDetailModelDto.info?.proposalInfoDto?.fieldsInfo?.fieldId ?: -1) != -1) {
            fieldId.intValue = articleDetailModelDto.info?.proposalInfoDto?.fieldsInfo?.fieldId ?: -1
            fieldList.forEach {
                if (it.id == fieldId.intValue) {
                    field.value = it.title
                    // minorList is refilled only when a field id matches. The minor block reads it
                    // right after this.
                    minorList.clear()
                    it.children?.let { children ->
                        minorList.addAll(
                            children
                        )
                    }
                }
            }
        } else {
            field.value = articleDetailModelDto.info?.proposalInfoDto?.fieldsInfo?.fieldName ?: ""
        }

        // With a minorId, the title comes from minorList. Without one, the free-text
        // orientationName is shown.
        if (articleDetailModelDto.info?.proposalInfoDto?.fieldsInfo?.minorId != null) {
            minorId.intValue = articleDetailModelDto.info?.proposalInfoDto?.fieldsInfo?.minorId
                ?: -1
            minorList.forEach {
                if (it.id == minorId.intValue) {
                    minor.value = it.title
                }
            }
        } else {
            minor.value = articleDetailModelDto.info?.proposalInfoDto?.fieldsInfo?.orientationName
                ?: ""
        }

        // The null check above makes the !! below succeed. A missing date becomes an empty string
        // rather than a formatted date.
        if (articleDetailModelDto.info?.proposalInfoDto?.dateRegistration != null) {
            acceptInUniDate.value = DateUtils.epochToPersianDate(
                articleDetailModelDto.info?.proposalInfoDto?.dateRegistration!!
            )
        } else {
            acceptInUniDate.value = ""
        }

        if (articleDetailModelDto.info?.publishDate != null) {
            defenceDate.value = DateUtils.epochToPersianDate(
                articleDetailModelDto.info?.publishDate ?: 0L
            )
        } else {
            defenceDate.value = ""
        }

        // The masters list is built only once. id is the researcher's position in the DTO
        // list, so the first researcher gets 0, the second 1, and so on.
        if (masters.isEmpty()) {
            // If researchers is null or empty, masters stays empty, so a later call will try to
            // build it again.
            articleDetailModelDto.contribution?.researchers?.forEachIndexed { index, researcherArticleDto ->
                masters.add(
                    MasterModel(
                        id = index,
                        researcherId = researcherArticleDto.researchId,
                        roleId = researcherArticleDto.roleId,
                        firstName = researcherArticleDto.faName,
                        lastName = researcherArticleDto.faLastName,
                        enFirstName = researcherArticleDto.enName,
                        enLastName = researcherArticleDto.enLastName,
                        genderId = researcherArticleDto.genderId,
                        email = researcherArticleDto.email,
                        phoneNumber = researcherArticleDto.phoneNumber,
                        nationalCode = researcherArticleDto.nationalCode
                    )
                )
            }
        }

        // step 3

        proposalSummary.value = articleDetailModelDto.detail?.abstract ?: ""
        summaryContainMath.value = articleDetailModelDto.detail?.abstractContainFormula ?: false
        // The references come from detail.proposalInfoDto, which is separate from the
        // info.proposalInfoDto read in step 2.
        persianReferences.value = articleDetailModelDto.detail?.proposalInfoDto?.tableOfReference ?: ""
        latinReferences.value = articleDetailModelDto.detail?.proposalInfoDto?.latinTableOfReference ?: ""

        // Only the Persian list is checked, but both lists are appended in the same loop. Index i
        // in each list therefore holds tag i's Farsi and Latin words.
        if (persianKeyWordsList.isEmpty()) {
            articleDetailModelDto.detail?.tags?.forEach {
                persianKeyWordsList.add(it.farsi)
                englishKeyWordsList.add(it.latin)
            }
        }
    }
}
