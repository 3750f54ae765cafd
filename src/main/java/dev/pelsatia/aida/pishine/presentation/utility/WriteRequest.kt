package dev.pelsatia.aida.pishine.presentation.utility

import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.TagDto
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.WriteRequestDto
import dev.pelsatia.aida.pishine.presentation.viewmodel.PishineViewModel

// util to pull values from the viewModel and write them to the WriteRequestDto
fun writePersonalInfo(
    request: WriteRequestDto,
    pishineViewModel: PishineViewModel
) {
    // set grade
    request.gradeId = pishineViewModel.gradeId.intValue
    // set university type
    request.universityTypeId = pishineViewModel.universityTypeId.intValue
    // set university
    request.universityId = pishineViewModel.universityId.intValue
    // set college
    if (pishineViewModel.collegeId.intValue == -1) {
        // if college is not selected
        request.collageId = null
        // A college id of -1 means the user typed the name, so the id is sent as null with that
        // name.
        request.collageName = pishineViewModel.college.value
    } else {
        // if college is selected
        request.collageId = pishineViewModel.collegeId.intValue
    }
    // set main field
    request.mainFieldId = pishineViewModel.mainFieldId.intValue
    // set field
    if (pishineViewModel.fieldId.intValue == -1) {
        // if field is not selected
        request.fieldId = null
        // The same -1 rule applies to the field: the id is sent as null and the typed name is
        // sent.
        request.fieldName = pishineViewModel.field.value
    } else {
        // if field is selected
        request.fieldId = pishineViewModel.fieldId.intValue
    }
    // set minor field
    if (pishineViewModel.minorId.intValue == -1) {
        // if minor is not selected
        request.minorId = null
        // The same applies to the minor, whose -1 is also set by readPersonalInfo.
        request.minorName = pishineViewModel.minor.value
    } else {
        // if minor is selected
        request.minorId = pishineViewModel.minorId.intValue
    }
}

fun writeArticleInfo(
    request: WriteRequestDto,
    pishineViewModel: PishineViewModel
) {
    // set keyWords
    val keyWords = mutableListOf<TagDto>()
    // Keywords are paired by index, so the English list must be at least as long as the Persian
    // list or indexing throws.
    pishineViewModel.persianKeyWordsList.forEachIndexed { index, it ->
        val key = TagDto().farsi(it).latin(pishineViewModel.englishKeyWordsList[index])
        keyWords.add(key)
    }
    request.tags = mutableSetOf<TagDto>()
    // set title
    request.title = pishineViewModel.persianTitle.value
    // The emails and tags below are sent as sets, so equal entries collapse into one.
    request.latinTitle = pishineViewModel.englishTitle.value
    // set emails
    request.emails = pishineViewModel.emailList.toSet()
    // write keywords to the requestDto
    request.tags = keyWords.toSet()
}
