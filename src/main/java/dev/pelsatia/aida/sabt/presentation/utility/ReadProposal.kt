/*
 * Copies a saved proposal, as returned by the server, into the observable state of the proposal
 * view model so that the form shows it again. Stored ids are matched against lookup lists the view
 * model already holds, to get their display names. Those lookups run in a fixed order because each
 * match refills the next level's list: organizations, then universities, then colleges, and main
 * fields, then fields, then minors. Missing values become -1, an empty string or false. The
 * multi-value lists are filled only while empty, so calling it again does not add duplicates.
 */
package dev.pelsatia.aida.sabt.presentation.utility

import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ArticleReadAllStepsDto
import dev.pelsatia.aida.sabt.domain.model.MasterModel
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtProposalViewModel
import dev.pelsatia.utils.commons.date.DateUtils

/**
 * The lookup lists (grades, organizations, languages, support types, proposal types, main fields,
 * on-demand organizations) must already be loaded before this is called, or the name lookups find
 * nothing.
 */
fun readAllProposalInformation(
    articleDetailModelDto: ArticleReadAllStepsDto,
    sabtProposalViewModel: SabtProposalViewModel
) {
    // The stored step is moved up by one, so a server value of 2 becomes 3, while a missing step
    // gives -1 rather than 0.
    sabtProposalViewModel.registerStepId.intValue =
        articleDetailModelDto.registerStepId?.plus(1) ?: -1

    sabtProposalViewModel.studentNumber.value =
        articleDetailModelDto.personalInfo?.proposalDto?.studentCode ?: ""

    sabtProposalViewModel.gradeId.intValue = articleDetailModelDto.personalInfo?.gradeId ?: -1
    // Only a matching grade sets the name; if none matches, grade keeps whatever it held before,
    // and if several match, the last one wins.
    sabtProposalViewModel.gradeList.forEach { gradeDto ->
        if ((gradeDto.id ?: -1) == sabtProposalViewModel.gradeId.intValue) {
            sabtProposalViewModel.grade.value = gradeDto.name
        }
    }

    // The year is kept as text for the input field, so 1399 becomes "1399" and a missing year
    // clears it.
    articleDetailModelDto.personalInfo?.proposalDto?.yearOfEntering?.let {
        sabtProposalViewModel.enteredYear.value = it.toString()
    } ?: run {
        sabtProposalViewModel.enteredYear.value = ""
    }

    sabtProposalViewModel.universityTypeId.intValue =
        articleDetailModelDto.personalInfo?.proposalDto?.universityTypeId ?: -1
    // A match here also replaces universityList with that organization's children, and the
    // university lookup below reads that list, so these two blocks cannot be swapped. With no
    // match, universityList is left as it was.
    sabtProposalViewModel.organizationList.forEach { organizationDto ->
        if (organizationDto.id != null && organizationDto.id == sabtProposalViewModel.universityTypeId.intValue) {
            sabtProposalViewModel.universityType.value = organizationDto.name ?: ""
            sabtProposalViewModel.universityList.clear()
            organizationDto.children?.let { sabtProposalViewModel.universityList.addAll(it) }
        }
    }

    sabtProposalViewModel.universityId.intValue =
        articleDetailModelDto.personalInfo?.universityId ?: -1
    // In the same way, a matching university replaces collegeList, which the college lookup reads
    // next.
    sabtProposalViewModel.universityList.forEach { organizationDto ->
        if (organizationDto.id != null && organizationDto.id == sabtProposalViewModel.universityId.intValue) {
            sabtProposalViewModel.university.value = organizationDto.name ?: ""
            sabtProposalViewModel.collegeList.clear()
            organizationDto.children?.let { sabtProposalViewModel.collegeList.addAll(it) }
        }
    }

    // A college id of 12 is looked up by id in collegeList; with no id, the typed collegeName is
    // shown instead and collegeId is not changed.
    val collegeId = articleDetailModelDto.personalInfo?.proposalDto?.collegeId ?: -1
    if (collegeId != -1) {
        sabtProposalViewModel.collegeId.intValue =
            articleDetailModelDto.personalInfo?.proposalDto?.collegeId ?: -1
        sabtProposalViewModel.collegeList.forEach { organizationDto ->
            if (organizationDto.id != null && organizationDto.id == sabtProposalViewModel.collegeId.intValue) {
                sabtProposalViewModel.college.value = organizationDto.name ?: ""
            }
        }
    } else {
        sabtProposalViewModel.college.value =
            articleDetailModelDto.personalInfo?.proposalDto?.collegeName ?: ""
    }

    sabtProposalViewModel.showInGanj.value =
        articleDetailModelDto.personalInfo?.proposalDto?.ganj ?: false

    sabtProposalViewModel.languageId.intValue = articleDetailModelDto.info?.languageId ?: -1
    sabtProposalViewModel.languageList.forEach { languageDto ->
        if ((languageDto.id ?: -1) == sabtProposalViewModel.languageId.intValue) {
            sabtProposalViewModel.language.value = languageDto.faTitle
        }
    }

    sabtProposalViewModel.persianTitle.value = articleDetailModelDto.info?.title ?: ""
    sabtProposalViewModel.latinTitle.value = articleDetailModelDto.info?.latinTitle ?: ""
    sabtProposalViewModel.containMathFormula.value =
        articleDetailModelDto.info?.titleContainFormula ?: false
    // This is true whenever an on-demand block is present, even if all of its fields are empty.
    sabtProposalViewModel.onDemandRequest.value =
        articleDetailModelDto.info?.proposalInfoDto?.onDemandInfo != null

    val organizationId =
        articleDetailModelDto.info?.proposalInfoDto?.onDemandInfo?.organizationId ?: -1
    // This follows the same pattern as the college lookup: the name comes from the list when an id
    // exists, otherwise from organizationName.
    if (organizationId != -1) {
        sabtProposalViewModel.onDemandOrganizationId.intValue =
            articleDetailModelDto.info?.proposalInfoDto?.onDemandInfo?.organizationId ?: -1
        sabtProposalViewModel.onDemandOrganizationList.forEach { organizationDto ->
            if (organizationDto.id != null && organizationDto.id == sabtProposalViewModel.onDemandOrganizationId.intValue) {
                sabtProposalViewModel.onDemandOrganization.value = organizationDto.name ?: ""
            }
        }
    } else {
        sabtProposalViewModel.onDemandOrganization.value =
            articleDetailModelDto.info?.proposalInfoDto?.onDemandInfo?.organizationName ?: ""
    }

    // Stored ids are copied only into an empty set, so edits already made in the view model are
    // kept. Labels are added in supportTypeList order, not in the stored order, so ids [5, 2] give
    // the label for 2 first if it comes first in the list.
    if (sabtProposalViewModel.supportTypeIds.isEmpty()) {
        sabtProposalViewModel.supportTypeIds.addAll(
            articleDetailModelDto.info?.proposalInfoDto?.onDemandInfo?.articleSupportTypeIds ?: listOf()
        )
        sabtProposalViewModel.supportTypeList.forEach { supportTypeDto ->
            if (supportTypeDto.id in sabtProposalViewModel.supportTypeIds) {
                sabtProposalViewModel.supportTypes.add(supportTypeDto.titleFa)
            }
        }
    }

    sabtProposalViewModel.showInSaat.value =
        articleDetailModelDto.info?.proposalInfoDto?.saatRequest ?: false

    // This uses the same fill-once rule as the support types; the titles follow proposalTypeList
    // order.
    if (sabtProposalViewModel.proposalTypeIds.isEmpty()) {
        sabtProposalViewModel.proposalTypeIds.addAll(
            articleDetailModelDto.info?.proposalInfoDto?.proposalTypes ?: listOf()
        )
        sabtProposalViewModel.proposalTypeList.forEach { proposalTypeDto ->
            if (proposalTypeDto.id in sabtProposalViewModel.proposalTypeIds) {
                sabtProposalViewModel.proposalTypes.add(proposalTypeDto.title)
            }
        }
    }

    sabtProposalViewModel.mainFieldId.intValue =
        articleDetailModelDto.info?.proposalInfoDto?.fieldsInfo?.mainFieldId ?: -1
    // A matching main field refills fieldList, which the field lookup below depends on.
    sabtProposalViewModel.mainFieldList.forEach { fieldDto ->
        if (fieldDto.id != null && fieldDto.id == sabtProposalViewModel.mainFieldId.intValue) {
            sabtProposalViewModel.mainField.value = fieldDto.title
            sabtProposalViewModel.fieldList.clear()
            fieldDto.children?.let { sabtProposalViewModel.fieldList.addAll(it) }
        }
    }

    val fieldId = articleDetailModelDto.info?.proposalInfoDto?.fieldsInfo?.fieldId ?: -1
    // The field lookup is gated on fieldId. A hand-typed field has none, and fieldName is shown.
    if (fieldId != -1) {
        sabtProposalViewModel.fieldId.intValue =
            articleDetailModelDto.info?.proposalInfoDto?.fieldsInfo?.fieldId ?: -1
        sabtProposalViewModel.fieldList.forEach { fieldDto ->
            if (fieldDto.id != null && fieldDto.id == sabtProposalViewModel.fieldId.intValue) {
                sabtProposalViewModel.field.value = fieldDto.title
                // A matching field refills minorList, which is read by the minor lookup next.
                sabtProposalViewModel.minorList.clear()
                fieldDto.children?.let { sabtProposalViewModel.minorList.addAll(it) }
            }
        }
    } else {
        sabtProposalViewModel.field.value =
            articleDetailModelDto.info?.proposalInfoDto?.fieldsInfo?.fieldName ?: ""
    }

    val minorId = articleDetailModelDto.info?.proposalInfoDto?.fieldsInfo?.minorId ?: -1
    // When there is no minor id, the minor shows orientationName, the typed text.
    if (minorId != -1) {
        sabtProposalViewModel.minorId.intValue =
            articleDetailModelDto.info?.proposalInfoDto?.fieldsInfo?.minorId ?: -1
        sabtProposalViewModel.minorList.forEach { minorDto ->
            if (minorDto.id != null && minorDto.id == sabtProposalViewModel.minorId.intValue) {
                sabtProposalViewModel.minor.value = minorDto.title
            }
        }
    } else {
        sabtProposalViewModel.minor.value =
            articleDetailModelDto.info?.proposalInfoDto?.fieldsInfo?.orientationName ?: ""
    }

    // Both dates arrive as epoch values and are shown as Persian calendar strings; a missing value
    // gives an empty string.
    articleDetailModelDto.info?.proposalInfoDto?.dateRegistration?.let {
        sabtProposalViewModel.acceptInUniDate.value =
            DateUtils.epochToPersianDate(it)
    } ?: run {
        sabtProposalViewModel.acceptInUniDate.value = ""
    }

    articleDetailModelDto.info?.publishDate?.let {
        sabtProposalViewModel.defenceDate.value =
            DateUtils.epochToPersianDate(it)
    } ?: run {
        sabtProposalViewModel.defenceDate.value = ""
    }

    // Researchers are added only when masters is empty. Each gets its position as its id, so three
    // researchers get ids 0, 1 and 2.
    if (sabtProposalViewModel.masters.isEmpty()) {
        articleDetailModelDto.contribution?.researchers?.forEachIndexed { index, researcherDto ->
            sabtProposalViewModel.masters.add(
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
                    tel = researcherDto.phoneNumber,
                    nationalCode = researcherDto.nationalCode
                )
            )
        }
    }

    sabtProposalViewModel.proposalSummary.value = articleDetailModelDto.detail?.abstract ?: ""
    sabtProposalViewModel.summaryContainMath.value =
        articleDetailModelDto.detail?.abstractContainFormula ?: false
    sabtProposalViewModel.persianReferences.value =
        articleDetailModelDto.detail?.proposalInfoDto?.tableOfReference ?: ""
    sabtProposalViewModel.latinReferences.value =
        articleDetailModelDto.detail?.proposalInfoDto?.latinTableOfReference ?: ""

    // Each tag adds one Persian and one English keyword, so the two lists stay aligned by index.
    // Only the Persian list is checked for emptiness.
    if (sabtProposalViewModel.persianKeyWordsList.isEmpty()) {
        articleDetailModelDto.detail?.tags?.forEach {
            sabtProposalViewModel.persianKeyWordsList.add(it.farsi)
            sabtProposalViewModel.englishKeyWordsList.add(it.latin)
        }
    }

    // This is true whenever an upload status object exists, even if all three flags below are
    // false.
    sabtProposalViewModel.uploadStatus.value = articleDetailModelDto.uploadStatus != null

    sabtProposalViewModel.wordUploaded.value = articleDetailModelDto.uploadStatus?.wordUploaded ?: false
    sabtProposalViewModel.pdfUploaded.value = articleDetailModelDto.uploadStatus?.pdfUploaded ?: false
    sabtProposalViewModel.otherFilesUploaded.value = articleDetailModelDto.uploadStatus?.etcUploaded ?: false
}
