package dev.pelsatia.aida.legacy.sabt.clients.retrofit.api;

import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.AcademicInfo;
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ArticleCurrentStateDto;
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ArticleReadAllStepsDto;
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ArticleStateDto;
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.PersonalAndAcademicInfoDto;
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.RequestsCount;
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteArticleDetailDto;
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteArticleInfoDto;
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteContributionDto;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit interface for article requests. Each method returns an unsent Call that runs once;
 * clone it to retry. Paths are relative, so they resolve under the base URL's path.
 * downloadArticleReceipt sends the article as the query key article_id, while every other method
 * uses articleId. A key has to match what its endpoint reads. Retrofit leaves out a query
 * parameter whose value is null, so a null articleId or wordCreatedWithAnotherSoftware sends the
 * request without that key. uploadDocuments is multipart. Each MultipartBody.Part carries its own
 * form name, file name and content type, and Retrofit skips a part passed as null. This lets fewer
 * than three documents be sent. The write methods post their DTO as a JSON body and return the
 * server's reply, which is a DTO, or an Integer for writePersonalAndAcademicInfo. finalize here is
 * an overload that takes an Integer and does not override Object.finalize.
 */
public interface RequestControllerApi {
  /**
   *
   *
   * @param articleId  the article id
   * @return A Call to &#x27;downloadArticleReceipt&#x27; endpoint
   */
  @GET("api/request/receipt/download")
  Call<List<Object>> downloadArticleReceipt(@Query("article_id") Integer articleId);


  /**
   *
   *
   * @param articleId  the article id
   * @return A Call to &#x27;finalize&#x27; endpoint
   */
  @POST("api/request/finalize")
  Call<Boolean> finalize(@Query("articleId") Integer articleId);


  /**
   *
   *
   * @return A Call to &#x27;getOngoingAndFinishedRequestsCount&#x27; endpoint
   */
  @GET("api/request/count")
  Call<RequestsCount> getOngoingAndFinishedRequestsCount();


  /**
   *
   *
   * @return A Call to &#x27;getUserAcademicInfo&#x27; endpoint
   */
  @GET("api/request/academicInfo")
  Call<AcademicInfo> getUserAcademicInfo();


  /**
   *
   *
   * @param articleId  the article id
   * @return A Call to &#x27;readAllSteps&#x27; endpoint
   */
  @GET("api/request/readAllSteps")
  Call<ArticleReadAllStepsDto> readAllSteps(@Query("articleId") Integer articleId);


  /**
   *
   *
   * @param articleId  the article id
   * @return A Call to &#x27;readArticleDetailDto&#x27; endpoint
   */
  @GET("api/request/readArticleDetailDto")
  Call<WriteArticleDetailDto> readArticleDetailDto(@Query("articleId") Integer articleId);


  /**
   *
   *
   * @param articleId  the article id
   * @return A Call to &#x27;readArticleInfoDto&#x27; endpoint
   */
  @GET("api/request/readArticleInfoDto")
  Call<WriteArticleInfoDto> readArticleInfoDto(@Query("articleId") Integer articleId);


  /**
   *
   *
   * @param articleId  the article id
   * @return A Call to &#x27;readContributor&#x27; endpoint
   */
  @GET("api/request/readContributor")
  Call<WriteContributionDto> readContributor(@Query("articleId") Integer articleId);


  /**
   *
   *
   * @return A Call to &#x27;readFinishedArticles&#x27; endpoint
   */
  @GET("api/request/readFinishedArticles")
  Call<List<ArticleCurrentStateDto>> readFinishedArticles();


  /**
   *
   *
   * @return A Call to &#x27;readOnGoingArticles&#x27; endpoint
   */
  @GET("api/request/readOnGoingArticles")
  Call<List<ArticleCurrentStateDto>> readOnGoingArticles();


  /**
   *
   *
   * @param articleId  the article id
   * @return A Call to &#x27;readPersonalInfo&#x27; endpoint
   */
  @GET("api/request/readPersonalInfo")
  Call<PersonalAndAcademicInfoDto> readPersonalInfo(@Query("articleId") Integer articleId);


  /**
   *
   *
   * @param articleId  the article id
   * @return A Call to &#x27;state&#x27; endpoint
   */
  @GET("api/request/state")
  Call<ArticleStateDto> state(@Query("articleId") Integer articleId);


  /**
   *
   *
   * @param articleId  the article id
   * @param wordCreatedWithAnotherSoftware  whether the Word file was created with another software
   * @param firstPart  first document part
   * @param secondPart  second document part
   * @param thirdPart  third document part
   * @return A Call to &#x27;uploadDocuments&#x27; endpoint
   */
  @Multipart
  @POST("api/request/uploadDocuments")
  Call<Boolean> uploadDocuments(
    @Query("articleId") Integer articleId, 
    @Query("wordCreatedWithAnotherSoftware") Boolean wordCreatedWithAnotherSoftware, 
    @Part MultipartBody.Part firstPart,     @Part MultipartBody.Part secondPart,     @Part MultipartBody.Part thirdPart  );


  /**
   *
   *
   * @param articleDetail  the article detail
   * @return A Call to &#x27;writeArticleDetail&#x27; endpoint
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/request/writeArticleDetail")
  Call<WriteArticleDetailDto> writeArticleDetail(@Body WriteArticleDetailDto articleDetail);


  /**
   *
   *
   * @param articleInfo  the article info
   * @return A Call to &#x27;writeArticleInfo&#x27; endpoint
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/request/writeArticleInfo")
  Call<WriteArticleInfoDto> writeArticleInfo(@Body WriteArticleInfoDto articleInfo);


  /**
   *
   *
   * @param contributor  the contributor
   * @return A Call to &#x27;writeContributor&#x27; endpoint
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/request/writeContributor")
  Call<WriteContributionDto> writeContributor(@Body WriteContributionDto contributor);


  /**
   *
   *
   * @param personalAndAcademicInfo  the personal and academic info
   * @return A Call to &#x27;writePersonalAndAcademicInfo&#x27; endpoint
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/request/writePersonalAndAcademicInfo")
  Call<Integer> writePersonalAndAcademicInfo(@Body PersonalAndAcademicInfoDto personalAndAcademicInfo);

}
