/*
 * Supplies UploadPicture use cases from a PictureRepo provider, in the same way LoadPicture is
 * built. Each get() call obtains a repository from the provider and wraps it in a new
 * UploadPicture. newInstance is the direct path when a PictureRepo is already at hand.
 */
package dev.pelsatia.aida.profile.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.profile.domain.repo.PictureRepo;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UploadPicture_Factory implements Factory<UploadPicture> {
  private final Provider<PictureRepo> pictureRepoProvider;

  public UploadPicture_Factory(Provider<PictureRepo> pictureRepoProvider) {
    this.pictureRepoProvider = pictureRepoProvider;
  }

  @Override
  public UploadPicture get() {
    return newInstance(pictureRepoProvider.get());
  }

  public static UploadPicture_Factory create(Provider<PictureRepo> pictureRepoProvider) {
    return new UploadPicture_Factory(pictureRepoProvider);
  }

  public static UploadPicture newInstance(PictureRepo pictureRepo) {
    return new UploadPicture(pictureRepo);
  }
}
