/*
 * Gives Dagger a way to build ReadAllShortTermCourses from a CourseRepo provider, the same
 * dependency the long-term and detail use cases take. get resolves the repository per call and
 * hands it to newInstance.
 */
package dev.pelsatia.aida.app.edu.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.edu.domain.repo.CourseRepo;

import javax.inject.Provider;

public final class ReadAllShortTermCourses_Factory implements Factory<ReadAllShortTermCourses> {
  private final Provider<CourseRepo> courseRepoProvider;

  public ReadAllShortTermCourses_Factory(Provider<CourseRepo> courseRepoProvider) {
    this.courseRepoProvider = courseRepoProvider;
  }

  @Override
  public ReadAllShortTermCourses get() {
    // Every call constructs a fresh use-case instance.
    return newInstance(courseRepoProvider.get());
  }

  public static ReadAllShortTermCourses_Factory create(Provider<CourseRepo> courseRepoProvider) {
    return new ReadAllShortTermCourses_Factory(courseRepoProvider);
  }

  public static ReadAllShortTermCourses newInstance(CourseRepo courseRepo) {
    return new ReadAllShortTermCourses(courseRepo);
  }
}
