/*
 * Lets Dagger build ReadAllLongTermCourses from a CourseRepo provider: get fetches a repository
 * and calls newInstance, and create wraps a provider in a new factory.
 */
package dev.pelsatia.aida.app.edu.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.edu.domain.repo.CourseRepo;

import javax.inject.Provider;

public final class ReadAllLongTermCourses_Factory implements Factory<ReadAllLongTermCourses> {
  private final Provider<CourseRepo> courseRepoProvider;

  public ReadAllLongTermCourses_Factory(Provider<CourseRepo> courseRepoProvider) {
    this.courseRepoProvider = courseRepoProvider;
  }

  @Override
  public ReadAllLongTermCourses get() {
    // Nothing is cached here, so each call yields a distinct use-case object around whatever
    // repository the provider returns.
    return newInstance(courseRepoProvider.get());
  }

  public static ReadAllLongTermCourses_Factory create(Provider<CourseRepo> courseRepoProvider) {
    return new ReadAllLongTermCourses_Factory(courseRepoProvider);
  }

  public static ReadAllLongTermCourses newInstance(CourseRepo courseRepo) {
    return new ReadAllLongTermCourses(courseRepo);
  }
}
