/*
 * Wraps a CourseRepo provider so Dagger can build ReadMyCourses on demand; get asks the provider
 * for a repository and passes it to the constructor through newInstance.
 */
package dev.pelsatia.aida.app.edu.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.edu.domain.repo.CourseRepo;

import javax.inject.Provider;

public final class ReadMyCourses_Factory implements Factory<ReadMyCourses> {
  private final Provider<CourseRepo> courseRepoProvider;

  public ReadMyCourses_Factory(Provider<CourseRepo> courseRepoProvider) {
    this.courseRepoProvider = courseRepoProvider;
  }

  @Override
  public ReadMyCourses get() {
    // No instance is kept; repeated get calls give separate objects.
    return newInstance(courseRepoProvider.get());
  }

  public static ReadMyCourses_Factory create(Provider<CourseRepo> courseRepoProvider) {
    return new ReadMyCourses_Factory(courseRepoProvider);
  }

  public static ReadMyCourses newInstance(CourseRepo courseRepo) {
    return new ReadMyCourses(courseRepo);
  }
}
