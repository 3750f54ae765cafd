/*
 * Exposes user-account and institute-account operations to Compose screens as observable state.
 * Each action method hands one private MutableStateFlow to updateInBackground, together with a
 * block that calls an injected use case. Screens read the matching read-only StateFlow. Create,
 * include and exclude each write their own result flow, and each has a reset method that returns
 * that flow to its starting value of data null. The three agreement flags and the chosen institute
 * account are plain Compose state that screens write directly.
 */
package com.example.tik.presentation.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.example.tik.domain.usecase.CreateUserAccount
import com.example.tik.domain.usecase.ExcludeAccount
import com.example.tik.domain.usecase.GetInstituteAccounts
import com.example.tik.domain.usecase.GetUserAccounts
import com.example.tik.domain.usecase.IncludeAccount

import dagger.hilt.android.lifecycle.HiltViewModel

import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.app.shared.presentation.viewmodel.updateInBackground
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.CreateStudentAccountRequest
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.ExcludeUserAccountRequest
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.IncludeUserAccountRequest
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.Institute
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.InstituteAccount
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.UserAccount

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Hilt supplies the five use cases through the constructor, and each one is called by exactly one
 * action method.
 */
@HiltViewModel
class UserAccountViewModel @Inject constructor(
    private val getUserAccounts : GetUserAccounts,
    private val getInstituteAccounts: GetInstituteAccounts,
    private val createUserAccount: CreateUserAccount,
    private val includeAccount: IncludeAccount,
    private val excludeAccount: ExcludeAccount
) : ViewModel() {

    /**
     * Holds a blank InstituteAccount until the user picks one; a pick outside the list stores null.
     */
    val chosenInstituteAccount: MutableState<InstituteAccount?> = mutableStateOf(InstituteAccount())

    /**
     * Consent flags: the rule agreement starts unchecked, while the advertisement and result
     * agreements start checked.
     */
    val ruleAgreement: MutableState<Boolean> = mutableStateOf(false)
    val advertisementAgreement: MutableState<Boolean> = mutableStateOf(true)
    val tikResultAgreement: MutableState<Boolean> = mutableStateOf(true)

    /**
     * The user list starts with data null, but the institute list starts with an empty list.
     * Before any load, the user list holds no data while the institute list already reads as
     * empty.
     */
    private val _userAccountList = MutableStateFlow(BackgroundTaskResult<List<UserAccount>>(data = null))
    val userAccountList: StateFlow<BackgroundTaskResult<List<UserAccount>>> = _userAccountList.asStateFlow()

    private val _instituteAccountList = MutableStateFlow(BackgroundTaskResult<List<Institute>>(data = emptyList()))
    val instituteAccountList: StateFlow<BackgroundTaskResult<List<Institute>>> = _instituteAccountList.asStateFlow()

    private val _userAccountResponse = MutableStateFlow(BackgroundTaskResult<String>(data = null))
    val userAccountResponse: StateFlow<BackgroundTaskResult<String>> = _userAccountResponse.asStateFlow()

    private val _includeAccountResult = MutableStateFlow(BackgroundTaskResult<String>(data = null))
    val includeAccountResult: StateFlow<BackgroundTaskResult<String>> = _includeAccountResult.asStateFlow()

    private val _excludeAccountResult = MutableStateFlow(BackgroundTaskResult<String>(data = null))
    val excludeAccountResult: StateFlow<BackgroundTaskResult<String>> = _excludeAccountResult.asStateFlow()

    fun getUserAccounts() {
        updateInBackground(_userAccountList) {
            // This method shares its name with the injected property; calling invoke on the name
            // resolves to the use case property, not to this method.
            getUserAccounts.invoke()
        }
    }

    fun getInstituteAccounts() {
        updateInBackground(_instituteAccountList) {
            getInstituteAccounts.invoke()
        }
    }
    /**
     * The request object is passed to the use case unchanged, and the returned string lands in
     * userAccountResponse.
     */
    fun createUserAccount(createStudentAccountRequest: CreateStudentAccountRequest) {
        updateInBackground(_userAccountResponse) {
            createUserAccount.invoke(createStudentAccountRequest)
        }
    }

    /**
     * Restores the value the flow held at construction, so observers see data null again until the
     * next create call writes a result.
     */
    fun resetUserAccountResponse() {
        _userAccountResponse.value = BackgroundTaskResult(data = null)
    }

    fun includeAccount(userAccountEmail: String, emailToInclude: String, password: String) {
        updateInBackground(_includeAccountResult) {
            // The request is built with chained setters inside the block given to
            // updateInBackground, and the three strings go in exactly as received, with no checks
            // for empty values here.
            val includeAccountRequest = IncludeUserAccountRequest()
                .userAccountEmail(userAccountEmail)
                .emailToInclude(emailToInclude)
                .password(password)
            includeAccount.invoke(includeAccountRequest)
        }
    }

    fun resetIncludeAccountResult() {
        _includeAccountResult.value = BackgroundTaskResult(data = null)
    }

    fun excludeAccount(userAccountEmail: String, emailToExclude: String) {
        updateInBackground(_excludeAccountResult) {
            // Unlike the include request, this request carries only the two emails and no
            // password.
            val excludeUserAccountRequest = ExcludeUserAccountRequest()
                .userAccountEmail(userAccountEmail)
                .emailToExclude(emailToExclude)
            excludeAccount.invoke(excludeUserAccountRequest)
        }
    }

    /**
     * Matches the construction value, as the other two reset methods do for their flows.
     */
    fun resetExcludeAccountResult() {
        _excludeAccountResult.value = BackgroundTaskResult(data = null)
    }
}
