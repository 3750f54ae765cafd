/*
 * Builds ReadCourseDetail for Dagger from one CourseRepo provider; create stores the provider, and
 * get reads it each time before calling newInstance.
 */
package dev.pelsatia.aida.app.edu.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.edu.domain.repo.CourseRepo;

import javax.inject.Provider;

public final class ReadCourseDetail_Factory implements Factory<ReadCourseDetail> {
  private final Provider<CourseRepo> courseRepoProvider;

  public ReadCourseDetail_Factory(Provider<CourseRepo> courseRepoProvider) {
    this.courseRepoProvider = courseRepoProvider;
  }

  @Override
  public ReadCourseDetail get() {
    // Whether the repository is shared across instances is decided by the provider's scope, not by
    // this class.
    return newInstance(courseRepoProvider.get());
  }

  public static ReadCourseDetail_Factory create(Provider<CourseRepo> courseRepoProvider) {
    return new ReadCourseDetail_Factory(courseRepoProvider);
  }

  public static ReadCourseDetail newInstance(CourseRepo courseRepo) {
    return new ReadCourseDetail(courseRepo);
  }
}
