/*
 * Supplies LoadPicture use cases built on a PictureRepo provider. get() resolves the repository
 * and wraps it in a new LoadPicture each time. UploadPicture is wired to the same PictureRepo
 * binding, so both use cases reach their repository through the same interface.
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
public final class LoadPicture_Factory implements Factory<LoadPicture> {
  private final Provider<PictureRepo> pictureRepoProvider;

  public LoadPicture_Factory(Provider<PictureRepo> pictureRepoProvider) {
    this.pictureRepoProvider = pictureRepoProvider;
  }

  @Override
  public LoadPicture get() {
    return newInstance(pictureRepoProvider.get());
  }

  public static LoadPicture_Factory create(Provider<PictureRepo> pictureRepoProvider) {
    return new LoadPicture_Factory(pictureRepoProvider);
  }

  public static LoadPicture newInstance(PictureRepo pictureRepo) {
    return new LoadPicture(pictureRepo);
  }
}
