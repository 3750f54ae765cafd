/*
 * Restores a saved WriteRequestDto into PishineViewModel state and is the reverse of
 * writePersonalInfo and writeArticleInfo. For each selection level it stores the id, scans the
 * matching option list to set the shown name, and for cascading levels refills the next list from
 * the matched item's children. The steps must run in this order, because the university, college,
 * field and minor lookups search lists that the step before loaded. College, field and minor fall
 * back to the free-text name when their id is null or -1.
 */
package dev.pelsatia.aida.pishine.presentation.utility

import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.WriteRequestDto
import dev.pelsatia.aida.pishine.presentation.viewmodel.PishineViewModel

fun readPersonalInfo(
    pishineViewModel: PishineViewModel,
    request: WriteRequestDto
) {
    // set grade
    pishineViewModel.gradeId.intValue = request.gradeId
    pishineViewModel.gradeList.forEach {
        // A null option id counts as -1 here, and if several options match, the last one's name
        // wins.
        if (it.id ?: -1 == pishineViewModel.gradeId.intValue) {
            pishineViewModel.grade.value = it.name
        }
    }
    // set universityType
    pishineViewModel.universityTypeId.intValue = request.universityTypeId
    pishineViewModel.universityTypeList.forEach {
        if (it.id == pishineViewModel.universityTypeId.intValue) {
            pishineViewModel.universityType.value = it.name ?: ""
            // The university list is replaced only on a match; with no match it keeps its earlier
            // contents, and the next lookup searches those.
            pishineViewModel.universityList.apply {
                clear()
                it.children?.let { universityList -> addAll(universityList) }
            }
        }
    }
    // set university
    pishineViewModel.universityId.intValue = request.universityId
    pishineViewModel.universityList.forEach {
        if (it.id == pishineViewModel.universityId.intValue) {
            pishineViewModel.university.value = it.name ?: ""
            pishineViewModel.collegeList.apply {
                clear()
                it.children?.let { collegeList -> addAll(collegeList) }
            }
        }
    }
    // set college
    if (request.collageId ?: -1 != -1) {
        pishineViewModel.collegeId.intValue = request.collageId ?: -1
        pishineViewModel.collegeList.forEach {
            if (it.id == pishineViewModel.collegeId.intValue) {
                pishineViewModel.college.value = it.name ?: ""
            }
        }
    } else {
        // the college is entered by user
        pishineViewModel.college.value = request.collageName ?: ""
    }
    // set main field
    pishineViewModel.mainFieldId.intValue = request.mainFieldId
    // Main field options are shown by title, and fieldList is rebuilt from the match's children.
    pishineViewModel.mainFieldList.forEach {
        if (it.id == pishineViewModel.mainFieldId.intValue) {
            pishineViewModel.mainField.value = it.title
            pishineViewModel.fieldList.apply {
                clear()
                it.children?.let { fieldList -> addAll(fieldList) }
            }
        }
    }
    // set field
    if (request.fieldId ?: -1 != -1) {
        pishineViewModel.fieldId.intValue = request.fieldId ?: -1
        pishineViewModel.fieldList.forEach {
            if (it.id == pishineViewModel.fieldId.intValue) {
                pishineViewModel.field.value = it.title
                pishineViewModel.minorList.apply {
                    clear()
                    it.children?.let { minorList -> addAll(minorList) }
                }
            }
        }
    } else {
        // if fieldID is null it's written in the request
        pishineViewModel.field.value = request.fieldName.toString()
    }
    // set minor
    pishineViewModel.minorId.intValue = request.minorId ?: -1
    // minorId keeps -1 for a missing id, which is the same value that writePersonalInfo reads as
    // "not selected".
    if (request.minorId ?: -1 != -1) {
        pishineViewModel.minorList.forEach {
            if (it.id == pishineViewModel.minorId.intValue) {
                pishineViewModel.minor.value = it.title
            }
        }
    } else {
        pishineViewModel.minor.value = request.minorName ?: ""
    }

}
/**
 * Adds to the keyword and email lists without clearing them, so entries already there stay in
 * front of the request's.
 */
fun readArticleInfo(
    pishineViewModel: PishineViewModel,
    request: WriteRequestDto
) {
    // set title
    pishineViewModel.persianTitle.value = request.title
    pishineViewModel.englishTitle.value = request.latinTitle ?: ""
    // set key words
    request.tags?.forEach {
        // Both lists get one entry per tag, so they stay the same length.
        pishineViewModel.persianKeyWordsList.add(it.farsi ?: "")
        pishineViewModel.englishKeyWordsList.add(it.latin ?: "")
    }
    // set emails
    request.emails?.forEach {
        // A null email entry throws NullPointerException here, after the titles and keywords are
        // already set.
        pishineViewModel.emailList.add(it!!)
    }
}
