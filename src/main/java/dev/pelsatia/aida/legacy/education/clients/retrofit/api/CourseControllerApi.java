package dev.pelsatia.aida.legacy.education.clients.retrofit.api;

import dev.pelsatia.aida.legacy.education.clients.retrofit.model.CourseDetailDto;
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.CourseDto;
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.MyCourseDto;
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.RegisterCourseDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface for courses and the user's registrations. Pages count from 1. Paths are
 * relative, so they resolve under the base URL's path (which ends in a slash).
 */
public interface CourseControllerApi {
  /**
   *
   *
   * @param page  the page
   * @param size  the page size
   * @return A Call to &#x27;readAllLongTermCourses&#x27; endpoint
   */
  @GET("api/course/longTerm")
  Call<List<CourseDto>> readAllLongTermCourses(@Query("page") Integer page, @Query("size") Integer size);


  /**
   *
   *
   * @param page  the page
   * @param size  the page size
   * @return A Call to &#x27;readAllShortTermCourses&#x27; endpoint
   */
  @GET("api/course/shortTerm")
  Call<List<CourseDto>> readAllShortTermCourses(@Query("page") Integer page, @Query("size") Integer size);


  /**
   *
   *
   * @param courseId  the course id
   * @return A Call to &#x27;readCourseDetail&#x27; endpoint
   */
  @GET("api/course/detail")
  Call<CourseDetailDto> readCourseDetail(@Query("courseId") Integer courseId);


  /**
   *
   *
   * @return A Call to &#x27;readMyCourses&#x27; endpoint
   */
  @GET("api/course/my")
  Call<List<MyCourseDto>> readMyCourses();


  /**
   *
   *
   * @param teacherId  the teacher id
   * @return A Call to &#x27;readTeacherCourses&#x27; endpoint
   */
  @GET("api/course/teacher")
  Call<List<CourseDto>> readTeacherCourses(@Query("teacherId") Integer teacherId);


  /**
   *
   *
   * @param registerCourseDto  the registration
   * @return A Call to &#x27;register&#x27; endpoint
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/course/register")
  Call<MyCourseDto> register(@Body RegisterCourseDto registerCourseDto);


  /**
   *
   *
   * @param courseId  the course id
   * @return A Call to &#x27;withdraw&#x27; endpoint
   */
  @POST("api/course/withdraw")
  Call<Boolean> withdraw(@Query("courseId") Integer courseId);

}
