/*
 * Copies a saved WriteRequestDto back into the form state of PishineInformationViewModel. For each
 * level of a cascading choice (grade, university type, university, college, main field, field and
 * minor), it stores the ID and finds the matching entry in the view model's list to get the
 * display name. It then refills the next level's list from that entry's children. The steps must
 * run in this order, because each lookup reads the list the step before it filled. This means
 * gradeList, universityTypeList and mainFieldList must already be loaded before readPersonalInfo
 * is called.
 */
package dev.pelsatia.aida.app.dashboard.presentation.utility

import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.PishineInformationViewModel
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.WriteRequestDto

/**
 * Pre-fills the personal info fields of [pishineInformationViewModel] from [request].
 */
fun readPersonalInfo(pishineInformationViewModel: PishineInformationViewModel, request: WriteRequestDto) {
    pishineInformationViewModel.gradeId.intValue = request.gradeId

    for (grade in pishineInformationViewModel.gradeList) {
        // A grade with a null id counts as -1, so it matches only when gradeId is -1. The loop
        // does not stop at a match, so if several grades match, the last one's name is kept.
        if ((grade.id ?: -1) == pishineInformationViewModel.gradeId.intValue) {
            pishineInformationViewModel.grade.value = grade.name
        }
    }

    pishineInformationViewModel.universityTypeId.intValue = request.universityTypeId

    for (item in pishineInformationViewModel.universityTypeList) {
        val id = item.id
        if (id != null && id == pishineInformationViewModel.universityTypeId.intValue) {
            pishineInformationViewModel.universityType.value = item.name ?: ""

            // The list is cleared and refilled only when an entry matches. With no match,
            // universityList keeps its earlier contents, and the university lookup below searches
            // those.
            pishineInformationViewModel.universityList.clear()
            item.children?.let { pishineInformationViewModel.universityList.addAll(it) }
        }
    }

    pishineInformationViewModel.universityId.intValue = request.universityId

    for (item in pishineInformationViewModel.universityList) {
        val id = item.id
        if (id != null && id == pishineInformationViewModel.universityId.intValue) {
            pishineInformationViewModel.university.value = item.name ?: ""

            pishineInformationViewModel.collegeList.clear()
            item.children?.let { pishineInformationViewModel.collegeList.addAll(it) }
        }
    }

    // With no college ID the typed college name is shown as it is, and collegeId keeps whatever
    // value it held before.
    if (request.collageId != null) {
        pishineInformationViewModel.collegeId.intValue = request.collageId ?: -1

        for (item in pishineInformationViewModel.collegeList) {
            val id = item.id
            if (id != null && id == pishineInformationViewModel.collegeId.intValue) {
                pishineInformationViewModel.college.value = item.name ?: ""
            }
        }
    } else {
        pishineInformationViewModel.college.value = request.collageName ?: ""
    }

    pishineInformationViewModel.mainFieldId.intValue = request.mainFieldId

    for (item in pishineInformationViewModel.mainFieldList) {
        val id = item.id
        if (id != null && id == pishineInformationViewModel.mainFieldId.intValue) {
            pishineInformationViewModel.mainField.value = item.title

            pishineInformationViewModel.fieldList.clear()
            item.children?.let { pishineInformationViewModel.fieldList.addAll(it) }
        }
    }

    // When fieldId is null, minorList is not refilled, so a minorId lookup below would search the
    // list as it already was.
    if (request.fieldId != null) {
        pishineInformationViewModel.fieldId.intValue = request.fieldId ?: -1

        for (item in pishineInformationViewModel.fieldList) {
            val id = item.id
            if (id != null && id == pishineInformationViewModel.fieldId.intValue) {
                pishineInformationViewModel.field.value = item.title

                pishineInformationViewModel.minorList.clear()
                item.children?.let { pishineInformationViewModel.minorList.addAll(it) }
            }
        }
    } else {
        pishineInformationViewModel.field.value = request.fieldName.toString()
    }

    // An absent minor is stored as -1, while the display text comes from minorName in the else
    // branch.
    pishineInformationViewModel.minorId.intValue = request.minorId ?: -1

    if (request.minorId != null) {
        for (item in pishineInformationViewModel.minorList) {
            val id = item.id
            if (id != null && id == pishineInformationViewModel.minorId.intValue) {
                pishineInformationViewModel.minor.value = item.title
            }
        }
    } else {
        pishineInformationViewModel.minor.value = request.minorName ?: ""
    }
}

/**
 * Pre-fills the article info fields of [pishineInformationViewModel] from [request].
 */
fun readArticleInfo(pishineInformationViewModel: PishineInformationViewModel, request: WriteRequestDto) {
    pishineInformationViewModel.persianTitle.value = request.title
    // A missing Latin title becomes an empty string, while the Persian title is copied as it is.
    pishineInformationViewModel.englishTitle.value = request.latinTitle ?: ""

    // Entries are appended to what the lists already hold. Both lists get one entry per tag, so
    // they stay the same length.
    request.tags?.forEach { tag ->
        pishineInformationViewModel.persianKeyWordsList.add(tag.farsi ?: "")
        pishineInformationViewModel.englishKeyWordsList.add(tag.latin ?: "")
    }
}
