package dev.pelsatia.aida.legacy.tik.clients.retrofit.api;

import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.AcademicType;
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.AssignmentReportRequest;
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.GetUploadedAcademicFilesStatusRequest;
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.UploadAcademicFileRequest;
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.UploadAcademicFileResult;
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.UploadedAcademicFilesStatus;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit interface for check requests (assignments). Each method returns an unsent Call that runs
 * once. Paths are relative, so they resolve under the base URL's path (which ends in a slash).
 */
public interface AssignmentControllerApi {
  /**
   *
   *
   * @param assignmentReportRequest  the file and its email
   * @return A Call to &#x27;downloadAssignmentReportPost&#x27; endpoint
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/assignments/report")
  Call<String> downloadAssignmentReportPost(@Body AssignmentReportRequest assignmentReportRequest);


  /**
   *
   *
   * @return A Call to &#x27;getAcademicTypes&#x27; endpoint
   */
  @GET("api/assignments/academic-types")
  Call<List<AcademicType>> getAcademicTypes();


  /**
   *
   *
   * @param getUploadedAcademicFilesStatusRequest  the email
   * @return A Call to &#x27;getUploadedAcademicFilesStatus&#x27; endpoint
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/assignments/status")
  Call<List<UploadedAcademicFilesStatus>> getUploadedAcademicFilesStatus(@Body GetUploadedAcademicFilesStatusRequest getUploadedAcademicFilesStatusRequest);


  /**
   *
   *
   * @param uploadAcademicFileRequest  the request to register
   * @return A Call to &#x27;uploadAcademicFile&#x27; endpoint
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/assignments/upload")
  Call<UploadAcademicFileResult> uploadAcademicFile(@Body UploadAcademicFileRequest uploadAcademicFileRequest);

}
