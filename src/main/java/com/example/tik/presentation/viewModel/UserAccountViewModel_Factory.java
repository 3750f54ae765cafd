/*
 * Builds UserAccountViewModel for Dagger from five use cases: GetUserAccounts,
 * GetInstituteAccounts, CreateUserAccount, IncludeAccount and ExcludeAccount. The factory holds
 * one provider per use case. get asks each provider for a value and hands all five to newInstance,
 * which calls the view model constructor. create is a static shortcut for the constructor, so both
 * paths yield an equivalent factory.
 */
package com.example.tik.presentation.viewModel;

import com.example.tik.domain.usecase.CreateUserAccount;
import com.example.tik.domain.usecase.ExcludeAccount;
import com.example.tik.domain.usecase.GetInstituteAccounts;
import com.example.tik.domain.usecase.GetUserAccounts;
import com.example.tik.domain.usecase.IncludeAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAccountViewModel_Factory implements Factory<UserAccountViewModel> {
  private final Provider<GetUserAccounts> getUserAccountsProvider;

  private final Provider<GetInstituteAccounts> getInstituteAccountsProvider;

  private final Provider<CreateUserAccount> createUserAccountProvider;

  private final Provider<IncludeAccount> includeAccountProvider;

  private final Provider<ExcludeAccount> excludeAccountProvider;

  /**
   * All five parameter types differ, so a swapped argument fails to compile rather than wiring the
   * wrong use case.
   */
  public UserAccountViewModel_Factory(Provider<GetUserAccounts> getUserAccountsProvider,
      Provider<GetInstituteAccounts> getInstituteAccountsProvider,
      Provider<CreateUserAccount> createUserAccountProvider,
      Provider<IncludeAccount> includeAccountProvider,
      Provider<ExcludeAccount> excludeAccountProvider) {
    this.getUserAccountsProvider = getUserAccountsProvider;
    this.getInstituteAccountsProvider = getInstituteAccountsProvider;
    this.createUserAccountProvider = createUserAccountProvider;
    this.includeAccountProvider = includeAccountProvider;
    this.excludeAccountProvider = excludeAccountProvider;
  }

  @Override
  public UserAccountViewModel get() {
    // Every call constructs a new UserAccountViewModel. The use cases themselves may or may not be
    // new, depending on how each provider is bound.
    return newInstance(getUserAccountsProvider.get(), getInstituteAccountsProvider.get(), createUserAccountProvider.get(), includeAccountProvider.get(), excludeAccountProvider.get());
  }

  public static UserAccountViewModel_Factory create(
      Provider<GetUserAccounts> getUserAccountsProvider,
      Provider<GetInstituteAccounts> getInstituteAccountsProvider,
      Provider<CreateUserAccount> createUserAccountProvider,
      Provider<IncludeAccount> includeAccountProvider,
      Provider<ExcludeAccount> excludeAccountProvider) {
    return new UserAccountViewModel_Factory(getUserAccountsProvider, getInstituteAccountsProvider, createUserAccountProvider, includeAccountProvider, excludeAccountProvider);
  }

  public static UserAccountViewModel newInstance(GetUserAccounts getUserAccounts,
      GetInstituteAccounts getInstituteAccounts, CreateUserAccount createUserAccount,
      IncludeAccount includeAccount, ExcludeAccount excludeAccount) {
    // The argument order here must match the UserAccountViewModel constructor. This path skips the
    // providers entirely.
    return new UserAccountViewModel(getUserAccounts, getInstituteAccounts, createUserAccount, includeAccount, excludeAccount);
  }
}
