/*
 * Supplies ReadTeacherCourses to Dagger by pairing a stored CourseRepo provider with the
 * constructor call in newInstance.
 */
package dev.pelsatia.aida.app.edu.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.edu.domain.repo.CourseRepo;

import javax.inject.Provider;

public final class ReadTeacherCourses_Factory implements Factory<ReadTeacherCourses> {
  private final Provider<CourseRepo> courseRepoProvider;

  public ReadTeacherCourses_Factory(Provider<CourseRepo> courseRepoProvider) {
    this.courseRepoProvider = courseRepoProvider;
  }

  @Override
  public ReadTeacherCourses get() {
    // The provider is queried on every call, so each returned use case is new while its repository
    // follows the provider's scoping.
    return newInstance(courseRepoProvider.get());
  }

  public static ReadTeacherCourses_Factory create(Provider<CourseRepo> courseRepoProvider) {
    return new ReadTeacherCourses_Factory(courseRepoProvider);
  }

  public static ReadTeacherCourses newInstance(CourseRepo courseRepo) {
    return new ReadTeacherCourses(courseRepo);
  }
}
