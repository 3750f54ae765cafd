/*
 * Assembles FirstEduScreenViewModel for Dagger from eight use-case providers covering long- and
 * short-term course lists, the user's courses, course detail, registration, payment types,
 * withdrawal and payment URL lookup. The constructor only stores the providers; nothing is
 * resolved until get, which pulls one value from each provider in a fixed order and hands all
 * eight to newInstance. create mirrors the constructor for callers that already hold providers,
 * and newInstance lets code build the view model from ready objects.
 */
package dev.pelsatia.aida.app.edu.presentation.viewModel;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.edu.domain.usecase.GetPaymentTypes;
import dev.pelsatia.aida.app.edu.domain.usecase.ReadAllLongTermCourses;
import dev.pelsatia.aida.app.edu.domain.usecase.ReadAllShortTermCourses;
import dev.pelsatia.aida.app.edu.domain.usecase.ReadCourseDetail;
import dev.pelsatia.aida.app.edu.domain.usecase.ReadMyCourses;
import dev.pelsatia.aida.app.edu.domain.usecase.Register;
import dev.pelsatia.aida.app.edu.domain.usecase.Withdraw;
import dev.pelsatia.aida.app.shared.domain.usecase.GetPaymentURL;

import javax.inject.Provider;

public final class FirstEduScreenViewModel_Factory implements Factory<FirstEduScreenViewModel> {
  private final Provider<ReadAllLongTermCourses> readAllLongTermCoursesProvider;

  private final Provider<ReadAllShortTermCourses> readAllShortTermCoursesProvider;

  private final Provider<ReadMyCourses> readMyCoursesProvider;

  private final Provider<ReadCourseDetail> readCourseDetailProvider;

  private final Provider<Register> registerProvider;

  private final Provider<GetPaymentTypes> getPaymentTypesProvider;

  private final Provider<Withdraw> withdrawProvider;

  private final Provider<GetPaymentURL> getPaymentURLProvider;

  /**
   * The eight providers are kept as given; each has a distinct type, so an argument in the wrong
   * slot fails to compile rather than wiring the wrong use case.
   */
  public FirstEduScreenViewModel_Factory(
      Provider<ReadAllLongTermCourses> readAllLongTermCoursesProvider,
      Provider<ReadAllShortTermCourses> readAllShortTermCoursesProvider,
      Provider<ReadMyCourses> readMyCoursesProvider,
      Provider<ReadCourseDetail> readCourseDetailProvider, Provider<Register> registerProvider,
      Provider<GetPaymentTypes> getPaymentTypesProvider, Provider<Withdraw> withdrawProvider,
      Provider<GetPaymentURL> getPaymentURLProvider) {
    this.readAllLongTermCoursesProvider = readAllLongTermCoursesProvider;
    this.readAllShortTermCoursesProvider = readAllShortTermCoursesProvider;
    this.readMyCoursesProvider = readMyCoursesProvider;
    this.readCourseDetailProvider = readCourseDetailProvider;
    this.registerProvider = registerProvider;
    this.getPaymentTypesProvider = getPaymentTypesProvider;
    this.withdrawProvider = withdrawProvider;
    this.getPaymentURLProvider = getPaymentURLProvider;
  }

  @Override
  public FirstEduScreenViewModel get() {
    // Providers are resolved left to right in constructor order, and each call builds a new view
    // model from whatever instances the providers return at that moment.
    return newInstance(readAllLongTermCoursesProvider.get(), readAllShortTermCoursesProvider.get(), readMyCoursesProvider.get(), readCourseDetailProvider.get(), registerProvider.get(), getPaymentTypesProvider.get(), withdrawProvider.get(), getPaymentURLProvider.get());
  }

  public static FirstEduScreenViewModel_Factory create(
      Provider<ReadAllLongTermCourses> readAllLongTermCoursesProvider,
      Provider<ReadAllShortTermCourses> readAllShortTermCoursesProvider,
      Provider<ReadMyCourses> readMyCoursesProvider,
      Provider<ReadCourseDetail> readCourseDetailProvider, Provider<Register> registerProvider,
      Provider<GetPaymentTypes> getPaymentTypesProvider, Provider<Withdraw> withdrawProvider,
      Provider<GetPaymentURL> getPaymentURLProvider) {
    // Arguments pass straight through, so a factory built here behaves the same as one built with
    // the constructor.
    return new FirstEduScreenViewModel_Factory(readAllLongTermCoursesProvider, readAllShortTermCoursesProvider, readMyCoursesProvider, readCourseDetailProvider, registerProvider, getPaymentTypesProvider, withdrawProvider, getPaymentURLProvider);
  }

  /**
   * Some parameter names are shorter than the field names (myCourses, courseDetail, paymentTypes),
   * but the positions line up one to one with get's arguments and the view model's constructor.
   */
  public static FirstEduScreenViewModel newInstance(
      ReadAllLongTermCourses readAllLongTermCourses,
      ReadAllShortTermCourses readAllShortTermCourses, ReadMyCourses myCourses,
      ReadCourseDetail courseDetail, Register register, GetPaymentTypes paymentTypes,
      Withdraw withdraw, GetPaymentURL getPaymentURL) {
    return new FirstEduScreenViewModel(readAllLongTermCourses, readAllShortTermCourses, myCourses, courseDetail, register, paymentTypes, withdraw, getPaymentURL);
  }
}
