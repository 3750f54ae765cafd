/*
 * Builds the request DTOs for each proposal registration step from the state in
 * SabtProposalViewModel and hands each one to the view model's matching write method. Several
 * choices follow a -1 convention: an id of -1 means the user typed a name instead of choosing from
 * a list, and the typed name is sent in its place. The personal-info step creates the article when
 * no id exists yet. The later steps need that article's id.
 */
package dev.pelsatia.aida.sabt.presentation.utility

import android.util.Log

import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.NonLatinArticleFieldsDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.PersonalAndAcademicInfoDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.PersonalAndAcademicProposalInfoDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ProposalDetailDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ProposalInfoDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ProposalOnDemandInfoDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ResearcherDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.TagDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteArticleDetailDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteArticleInfoDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteContributionDto
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtProposalViewModel
import dev.pelsatia.utils.commons.date.DateUtils

/**
 * Same create-or-update split as the thesis writer: a null articleId goes to createNewArticle, and
 * any other value updates that article.
 */
fun writeProposalPersonalInfo(
    articleId: Int?,
    sabtProposalViewModel: SabtProposalViewModel
) {
    val requestDto = PersonalAndAcademicInfoDto().apply {
        this.articleId = articleId
        articleType = PersonalAndAcademicInfoDto.ArticleTypeEnum.PROPOSAL
        gradeId = sabtProposalViewModel.gradeId.intValue
        universityId = sabtProposalViewModel.universityId.intValue
        proposalDto = PersonalAndAcademicProposalInfoDto().apply {
            // enteredYear holds text, so toInt() throws NumberFormatException unless it is a plain
            // integer. For example "1399" gives 1399, while an empty string throws.
            yearOfEntering = sabtProposalViewModel.enteredYear.value.toInt()
            studentCode = sabtProposalViewModel.studentNumber.value
            universityTypeId = sabtProposalViewModel.universityTypeId.intValue

            // -1 means the college was typed in by hand rather than picked from the list
            if (sabtProposalViewModel.collegeId.intValue == -1) {
                collegeId = null
                collegeName = sabtProposalViewModel.college.value
            } else {
                collegeId = sabtProposalViewModel.collegeId.intValue
            }

            ganj = sabtProposalViewModel.showInGanj.value
        }
    }

    if (articleId != null)
        sabtProposalViewModel.writePersonalAndAcademicInfo(requestDto)
    else
        sabtProposalViewModel.createNewArticle(requestDto)
}

fun writeContributors(
    articleId: Int,
    sabtProposalViewModel: SabtProposalViewModel
) {
    val requestDto = WriteContributionDto().apply {
        this.articleId = articleId
    }

    sabtProposalViewModel.masters.forEach { master ->
        requestDto.researchers.add(
            ResearcherDto().apply {
                // A researcherId of -1 becomes null, and null stays null. Other ids, for example
                // 7, are sent as they are.
                researchId = if (master.researcherId != null && master.researcherId == -1)
                    null
                else
                    master.researcherId

                roleId = master.roleId ?: -1
                faName = master.firstName ?: ""
                faLastName = master.lastName ?: ""
                enName = master.enFirstName ?: ""
                enLastName = master.enLastName ?: ""
                genderId = master.genderId ?: -1
                email = master.email ?: ""
                phoneNumber = master.tel ?: ""
                nationalCode = master.nationalCode ?: ""
            }
        )
    }

    Log.i("Request-Test", requestDto.toString())
    sabtProposalViewModel.writeContributors(requestDto)
}

fun writeProposalInfo(
    articleId: Int,
    sabtProposalViewModel: SabtProposalViewModel
) {
    val requestDto = WriteArticleInfoDto().apply {
        this.articleId = articleId

        languageId = sabtProposalViewModel.languageId.intValue

        title = sabtProposalViewModel.persianTitle.value
        latinTitle = sabtProposalViewModel.latinTitle.value

        titleContainFormula = sabtProposalViewModel.containMathFormula.value
        publishDate = DateUtils.persianDateToEpoch(sabtProposalViewModel.defenceDate.value) ?: 0L

        proposalInfoDto = ProposalInfoDto().apply {
            // onDemandInfo is assigned only when the on-demand flag is set. Otherwise this block
            // leaves it untouched.
            if (sabtProposalViewModel.onDemandRequest.value) {
                onDemandInfo = ProposalOnDemandInfoDto().apply {
                    // Exactly one of id or name is filled. On -1 the typed organization name is
                    // sent with a null id, and a picked id is sent with the name cleared to null.
                    if (sabtProposalViewModel.onDemandOrganizationId.intValue == -1) {
                        organizationId = null
                        organizationName = sabtProposalViewModel.onDemandOrganization.value
                    } else {
                        organizationId = sabtProposalViewModel.onDemandOrganizationId.intValue
                        organizationName = null
                    }
                    // The support type ids are added into a new list, so the request holds its own
                    // list rather than the view model's collection.
                    articleSupportTypeIds = mutableListOf<Int>().apply {
                        addAll(sabtProposalViewModel.supportTypeIds)
                    }
                }
            }

            saatRequest = sabtProposalViewModel.showInSaat.value

            // The selected proposal type ids are copied into a new list. An empty selection is
            // sent as null instead of an empty list, for example [] becomes null while [2, 5]
            // stays [2, 5].
            proposalTypes = mutableListOf<Int>().apply {
                addAll(sabtProposalViewModel.proposalTypeIds)
            }.ifEmpty {
                null
            }

            fieldsInfo = NonLatinArticleFieldsDto().apply {
                mainFieldId = sabtProposalViewModel.mainFieldId.intValue

                // On -1 the field id is explicitly nulled and the typed field name is sent.
                if (sabtProposalViewModel.fieldId.intValue == -1) {
                    fieldId = null
                    fieldName = sabtProposalViewModel.field.value
                } else {
                    fieldId = sabtProposalViewModel.fieldId.intValue
                }

                // Minor uses the same convention, but on -1 only orientationName is set and
                // minorId is not assigned at all. Otherwise only minorId is set.
                if (sabtProposalViewModel.minorId.intValue == -1) {
                    orientationName = sabtProposalViewModel.minor.value
                } else {
                    minorId = sabtProposalViewModel.minorId.intValue
                }
            }

            // If the university acceptance date cannot be converted, 0 is sent as the registration
            // date.
            dateRegistration = DateUtils.persianDateToEpoch(sabtProposalViewModel.acceptInUniDate.value) ?: 0L
        }
    }

    Log.i("Request-Test", requestDto.toString())

    sabtProposalViewModel.writeProposalInfo(requestDto)
}

fun writeProposalDetail(
    articleId: Int,
    sabtProposalViewModel: SabtProposalViewModel
) {
    val requestDto = WriteArticleDetailDto().apply {
        this.articleId = articleId

        `abstract` = sabtProposalViewModel.proposalSummary.value
        // The summary's own math-formula flag, read back into summaryContainMath.
        abstractContainFormula = sabtProposalViewModel.summaryContainMath.value
    }

    // Keywords are paired by index with englishKeyWordsList, which must hold at least as many
    // entries as the Persian list or the lookup throws.
    sabtProposalViewModel.persianKeyWordsList.forEachIndexed { index, word ->
        requestDto.tags.add(
            TagDto().apply {
                farsi = word
                latin = sabtProposalViewModel.englishKeyWordsList[index]
            }
        )
    }

    // The Persian and Latin reference tables go on a proposal-specific detail DTO, assigned after
    // the DTO's apply block and after the tags are added.
    requestDto.proposalInfoDto = ProposalDetailDto().apply {
        tableOfReference = sabtProposalViewModel.persianReferences.value
        latinTableOfReference = sabtProposalViewModel.latinReferences.value
    }

    Log.i("Request-Test", requestDto.toString())

    sabtProposalViewModel.writeProposalDetail(requestDto)
}
