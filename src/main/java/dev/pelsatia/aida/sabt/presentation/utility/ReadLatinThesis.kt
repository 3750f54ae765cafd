/*
 * Fills the Latin thesis view model from a saved article's all-steps response so the form reopens
 * with its earlier answers. Each lookup field gets its id, or -1 when the id is absent. The view
 * model's already loaded list is then scanned to set the shown name. Picking a country or main
 * field replaces the university or field list, so those lists must be loaded before the call.
 * Coworkers, masters and keywords are added only when their list is still empty. Scalar fields are
 * simply overwritten.
 */
package dev.pelsatia.aida.sabt.presentation.utility

import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ArticleReadAllStepsDto
import dev.pelsatia.aida.sabt.domain.model.CoworkerModel
import dev.pelsatia.aida.sabt.domain.model.MasterModel
import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtLatinThesisViewModel
import dev.pelsatia.utils.commons.date.DateUtils

/**
 * Changes the view model in place and returns nothing. The order of steps matters, because the
 * university and field lookups read lists that the country and main field steps rebuild just
 * before them.
 */
fun readAllLatinThesisInformation(
    articleDetailModelDto: ArticleReadAllStepsDto,
    sabtLatinThesisViewModel: SabtLatinThesisViewModel
) {
    // The stored step is moved up by one, so a registerStepId of 2 becomes 3. A missing step gives
    // -1.
    sabtLatinThesisViewModel.registerStepId.intValue =
        if (articleDetailModelDto.registerStepId != null) {
            (articleDetailModelDto.registerStepId!! + 1)
        } else {
            -1
        }
    sabtLatinThesisViewModel.gradeId.intValue =
        if (articleDetailModelDto.personalInfo != null && articleDetailModelDto.personalInfo!!.gradeId != null) {
            articleDetailModelDto.personalInfo!!.gradeId!!
        } else {
            -1
        }

    // If no grade matches, grade keeps whatever it held before. An item with a null id is compared
    // as -1, so it matches when gradeId fell back to -1.
    sabtLatinThesisViewModel.gradeList.forEach { gradeModelString ->
        if ((gradeModelString.id ?: -1) == sabtLatinThesisViewModel.gradeId.intValue) {
            sabtLatinThesisViewModel.grade.value = gradeModelString.name
        }
    }

    sabtLatinThesisViewModel.countryId.intValue =
        if (articleDetailModelDto.personalInfo != null && articleDetailModelDto.personalInfo!!.latinThesisDto != null && articleDetailModelDto.personalInfo!!.latinThesisDto!!.countryId != null) {
            articleDetailModelDto.personalInfo!!.latinThesisDto!!.countryId!!
        } else {
            -1
        }
    // A matching country replaces universityList with that country's children. With no match,
    // universityList is left as it was.
    sabtLatinThesisViewModel.countryList.forEach { countryAcademic ->
        if (countryAcademic.id == sabtLatinThesisViewModel.countryId.intValue) {
            sabtLatinThesisViewModel.country.value = countryAcademic.name ?: ""
            sabtLatinThesisViewModel.universityList.clear()
            sabtLatinThesisViewModel.universityList.addAll(countryAcademic.children ?: emptyList())
        }
    }

    // Elvis binds tighter than !=, so a null or zero universityId both choose the free-text
    // branch.
    if (articleDetailModelDto.personalInfo?.universityId ?: 0 != 0) {

        sabtLatinThesisViewModel.universityId.intValue =
            articleDetailModelDto.personalInfo?.universityId ?: -1

        // This search runs over the list just rebuilt from the country, so a university id from
        // another country finds no name.
        sabtLatinThesisViewModel.universityList.forEach { universityModelString ->
            if (universityModelString.id == sabtLatinThesisViewModel.universityId.intValue) {
                sabtLatinThesisViewModel.university.value = universityModelString.name ?: ""
            }
        }

    } else {

        // Only the shown name is set here. universityId keeps its previous value.
        sabtLatinThesisViewModel.university.value =
            articleDetailModelDto.personalInfo?.latinThesisDto?.universityName ?: ""
    }

    // Filling only an empty list keeps a repeated call from duplicating people. Each id is the
    // position in the response, so the third researcher gets id 2.
    if (sabtLatinThesisViewModel.coworkers.isEmpty()) {
        articleDetailModelDto.personalInfo?.latinThesisDto?.researchers
            ?.forEachIndexed { index, research ->
                sabtLatinThesisViewModel.coworkers.add(
                    CoworkerModel(
                        id = index,
                        firstName = research.firstName,
                        lastName = research.lastName,
                        enFirstName = research.latinFirstName,
                        enLastName = research.latinLastName,
                        genderId = research.genderId,
                        email = research.email,
                        tel = research.phoneNumber,
                        nationalCode = research.nationalCode
                    )
                )
            }
    }

    // This uses the same fill-once rule as coworkers. Each id is the list index, and researchId is
    // kept separately as researcherId.
    if (sabtLatinThesisViewModel.masters.isEmpty()) {
        // Masters come from contribution.researchers, not from the thesis researchers used for
        // coworkers.
        articleDetailModelDto.contribution?.researchers?.forEachIndexed { index, masters ->
            sabtLatinThesisViewModel.masters.add(
                MasterModel(
                    id = index,
                    researcherId = masters.researchId,
                    roleId = masters.roleId,
                    firstName = masters.faName,
                    lastName = masters.faLastName,
                    enFirstName = masters.enName,
                    enLastName = masters.enLastName,
                    genderId = masters.genderId,
                    email = masters.email,
                    tel = masters.phoneNumber,
                    nationalCode = masters.nationalCode,
                )
            )
        }
    }

    sabtLatinThesisViewModel.languageId.intValue = if (articleDetailModelDto.info != null &&
        articleDetailModelDto.info!!.languageId != null
    ) {
        articleDetailModelDto.info!!.languageId!!
    } else {
        -1
    }
    // The Persian title, faTitle, is shown. As with grades, an item with a null id counts as -1.
    sabtLatinThesisViewModel.languageList.forEach { languageObject ->
        if ((languageObject.id ?: -1) == sabtLatinThesisViewModel.languageId.intValue) {
            sabtLatinThesisViewModel.language.value = languageObject.faTitle
        }
    }

    // A missing info block leaves all three titles empty and the formula flag false.
    sabtLatinThesisViewModel.persianTitle.value = articleDetailModelDto.info?.title ?: ""
    sabtLatinThesisViewModel.latinTitle.value = articleDetailModelDto.info?.latinTitle ?: ""
    sabtLatinThesisViewModel.nativeTitle.value =
        articleDetailModelDto.info?.latinThesisInfoDto?.mainTitle ?: ""
    sabtLatinThesisViewModel.titleContainMathFormula.value =
        articleDetailModelDto.info?.titleContainFormula ?: false

    // Each nested level must be present. A missing level anywhere gives -1.
    sabtLatinThesisViewModel.mainFieldId.intValue =
        if (articleDetailModelDto.info != null &&
            articleDetailModelDto.info!!.latinThesisInfoDto != null &&
            articleDetailModelDto.info!!.latinThesisInfoDto!!.fieldsInfo != null &&
            articleDetailModelDto.info!!.latinThesisInfoDto!!.fieldsInfo!!.mainFieldId != null
        ) {
            articleDetailModelDto.info!!.latinThesisInfoDto!!.fieldsInfo!!.mainFieldId!!
        } else {
            -1
        }
    // A matching main field sets its title and rebuilds fieldList from its children, which the
    // field lookup below depends on.
    sabtLatinThesisViewModel.mainFieldList.forEach { mainFieldModelString ->
        if (mainFieldModelString.id == sabtLatinThesisViewModel.mainFieldId.intValue) {
            sabtLatinThesisViewModel.mainField.value = mainFieldModelString.title
            sabtLatinThesisViewModel.fieldList.clear()
            sabtLatinThesisViewModel.fieldList.addAll(mainFieldModelString.children ?: emptyList())
        }
    }

    // fieldId is set only after fieldList is rebuilt, so its name is searched in the children of
    // the chosen main field.
    sabtLatinThesisViewModel.fieldId.intValue =
        articleDetailModelDto.info?.latinThesisInfoDto?.fieldsInfo?.fieldId ?: -1
    sabtLatinThesisViewModel.fieldList.forEach { fieldModelString ->
        if (fieldModelString.id == sabtLatinThesisViewModel.fieldId.intValue) {
            sabtLatinThesisViewModel.field.value = fieldModelString.title
        }
    }

    // Minor and the Latin field texts come straight from fieldsInfo as free text, with no list
    // lookup.
    sabtLatinThesisViewModel.minor.value =
        articleDetailModelDto.info?.latinThesisInfoDto?.fieldsInfo?.orientationName ?: ""
    sabtLatinThesisViewModel.latinField.value =
        articleDetailModelDto.info?.latinThesisInfoDto?.fieldsInfo?.enField ?: ""
    sabtLatinThesisViewModel.latinMinor.value =
        articleDetailModelDto.info?.latinThesisInfoDto?.fieldsInfo?.enOrientation ?: ""

    // publishDate holds an epoch value that DateUtils turns into a Persian date string. A missing
    // date clears the field.
    if (articleDetailModelDto.info?.publishDate != null) {
        sabtLatinThesisViewModel.defenceDate.value =
            DateUtils.epochToPersianDate(articleDetailModelDto.info?.publishDate ?: 0L)
    } else {
        sabtLatinThesisViewModel.defenceDate.value = ""
    }
    // Missing abstracts and contents become empty strings, and the formula flag becomes false.
    sabtLatinThesisViewModel.summary.value =
        articleDetailModelDto.detail?.abstract ?: ""
    sabtLatinThesisViewModel.latinSummary.value =
        articleDetailModelDto.detail?.latinThesisInfoDto?.latinAbstract ?: ""
    sabtLatinThesisViewModel.nativeSummary.value =
        articleDetailModelDto.detail?.latinThesisInfoDto?.nativeAbstract ?: ""
    sabtLatinThesisViewModel.summaryContainMath.value =
        articleDetailModelDto.detail?.abstractContainFormula ?: false
    sabtLatinThesisViewModel.tableOfReferences.value =
        articleDetailModelDto.detail?.latinThesisInfoDto?.tableOfReference ?: ""
    sabtLatinThesisViewModel.tableOfContent.value =
        articleDetailModelDto.detail?.latinThesisInfoDto?.tableOfContent ?: ""

    // Only the Persian list is checked, but both lists are added to together. Index i in each list
    // therefore refers to the same tag.
    if (sabtLatinThesisViewModel.persianKeyWordsList.isEmpty()) {
        articleDetailModelDto.detail?.tags?.forEach { item ->
            sabtLatinThesisViewModel.persianKeyWordsList.add(item.farsi)
            sabtLatinThesisViewModel.englishKeyWordsList.add(item.latin)
        }
    }

    // uploadStatus becomes true whenever the status object exists, even when every flag inside it
    // is false.
    sabtLatinThesisViewModel.uploadStatus.value = (articleDetailModelDto.uploadStatus != null)
    // Each file flag defaults to false when there is no status object.
    sabtLatinThesisViewModel.wordUploaded.value = articleDetailModelDto.uploadStatus?.wordUploaded ?: false
    sabtLatinThesisViewModel.pdfUploaded.value = articleDetailModelDto.uploadStatus?.pdfUploaded ?: false
    sabtLatinThesisViewModel.otherFilesUploaded.value = articleDetailModelDto.uploadStatus?.etcUploaded ?: false
}
