/*
 * Assembles ProfileViewModel from six use-case providers. Two are shared lookups: the user profile
 * and the verification email URI. The other four belong to the profile module: clearing user data,
 * uploading a picture, loading a picture and fetching profile info. get() resolves every provider
 * in the declared order and passes the results to newInstance, so each call yields a new view
 * model. The factory holds only providers, so building it creates no use case;
 * ProfileViewModel_HiltModules binds the resulting view model into a map keyed by its class.
 */
package dev.pelsatia.aida.profile.presentation.viewmodel;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.domain.usecase.GetUserProfile;
import dev.pelsatia.aida.app.shared.domain.usecase.GetVerificationEmailUri;
import dev.pelsatia.aida.profile.domain.usecase.ClearUserData;
import dev.pelsatia.aida.profile.domain.usecase.GetProfileInfo;
import dev.pelsatia.aida.profile.domain.usecase.LoadPicture;
import dev.pelsatia.aida.profile.domain.usecase.UploadPicture;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<GetUserProfile> getUserProfileProvider;

  private final Provider<ClearUserData> clearUserDataProvider;

  private final Provider<UploadPicture> uploadPictureProvider;

  private final Provider<LoadPicture> loadPictureProvider;

  private final Provider<GetProfileInfo> getProfileInfoProvider;

  private final Provider<GetVerificationEmailUri> getVerificationEmailUriProvider;

  public ProfileViewModel_Factory(Provider<GetUserProfile> getUserProfileProvider,
      Provider<ClearUserData> clearUserDataProvider,
      Provider<UploadPicture> uploadPictureProvider, Provider<LoadPicture> loadPictureProvider,
      Provider<GetProfileInfo> getProfileInfoProvider,
      Provider<GetVerificationEmailUri> getVerificationEmailUriProvider) {
    this.getUserProfileProvider = getUserProfileProvider;
    this.clearUserDataProvider = clearUserDataProvider;
    this.uploadPictureProvider = uploadPictureProvider;
    this.loadPictureProvider = loadPictureProvider;
    this.getProfileInfoProvider = getProfileInfoProvider;
    this.getVerificationEmailUriProvider = getVerificationEmailUriProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Arguments are passed by position in the order the ProfileViewModel constructor expects.
    // Adding or removing a dependency therefore means changing the fields, the constructor, both
    // static methods and this call together.
    return newInstance(getUserProfileProvider.get(), clearUserDataProvider.get(), uploadPictureProvider.get(), loadPictureProvider.get(), getProfileInfoProvider.get(), getVerificationEmailUriProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<GetUserProfile> getUserProfileProvider,
      Provider<ClearUserData> clearUserDataProvider,
      Provider<UploadPicture> uploadPictureProvider, Provider<LoadPicture> loadPictureProvider,
      Provider<GetProfileInfo> getProfileInfoProvider,
      Provider<GetVerificationEmailUri> getVerificationEmailUriProvider) {
    return new ProfileViewModel_Factory(getUserProfileProvider, clearUserDataProvider, uploadPictureProvider, loadPictureProvider, getProfileInfoProvider, getVerificationEmailUriProvider);
  }

  // This is the only place that calls the ProfileViewModel constructor; both get() and direct
  // callers go through it.
  public static ProfileViewModel newInstance(GetUserProfile getUserProfile,
      ClearUserData clearUserData, UploadPicture uploadPicture, LoadPicture loadPicture,
      GetProfileInfo getProfileInfo, GetVerificationEmailUri getVerificationEmailUri) {
    return new ProfileViewModel(getUserProfile, clearUserData, uploadPicture, loadPicture, getProfileInfo, getVerificationEmailUri);
  }
}
