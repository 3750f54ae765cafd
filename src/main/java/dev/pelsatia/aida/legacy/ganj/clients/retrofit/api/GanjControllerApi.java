package dev.pelsatia.aida.legacy.ganj.clients.retrofit.api;

import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.AbstractResponse;
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.AdditionalArticleInfo;
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.ArticleStatistics;
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.GanjArticleReportRequest;
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.GanjSearchRequest;
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.SearchResponse;
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.StatsResponse;
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.TagsResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for the document repository: counts, search, suggestions and the parts of a
 * document. Paths are relative, so they resolve under the base URL's path (which ends in a slash).
 */
public interface GanjControllerApi {
  /**
   *
   *
   * @param uid  the document uuid
   * @return A Call to &#x27;additionalInfo&#x27; endpoint
   */
  @GET("api/articles/{uid}/additionalInfo")
  Call<AdditionalArticleInfo> additionalInfo(@Path("uid") String uid);


  /**
   *
   *
   * @param uid  the document uuid
   * @return A Call to &#x27;articleAbstract&#x27; endpoint
   */
  @GET("api/articles/{uid}/abstract")
  Call<AbstractResponse> articleAbstract(@Path("uid") String uid);


  /**
   *
   *
   * @param uid  the document uuid
   * @return A Call to &#x27;articleTags&#x27; endpoint
   */
  @GET("api/articles/{uid}/tags")
  Call<TagsResponse> articleTags(@Path("uid") String uid);


  /**
   *
   *
   * @param word  the word typed so far
   * @return A Call to &#x27;autoSuggest&#x27; endpoint
   */
  @GET("api/search/autosuggest")
  Call<List<String>> autoSuggest(@Query("word") String word);


  /**
   *
   *
   * @param uid  the document uuid
   * @return A Call to &#x27;getFulltextDownloadUrl&#x27; endpoint
   */
  @GET("api/articles/{uid}/fulltext")
  Call<String> getFulltextDownloadUrl(@Path("uid") String uid);


  /**
   *
   *
   * @param ganjArticleReportRequest  the report
   * @return A Call to &#x27;reportArticle&#x27; endpoint
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/articles/report")
  Call<Object> reportArticle(@Body GanjArticleReportRequest ganjArticleReportRequest);


  /**
   *
   *
   * @param ganjSearchRequest  the search
   * @return A Call to &#x27;search&#x27; endpoint
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/search")
  Call<SearchResponse> search(@Body GanjSearchRequest ganjSearchRequest);


  /**
   *
   *
   * @return A Call to &#x27;stats&#x27; endpoint
   */
  @GET("api/stats")
  Call<StatsResponse> stats();


  /**
   *
   *
   * @param uid  the document uuid
   * @return A Call to &#x27;statistics&#x27; endpoint
   */
  @GET("api/articles/{uid}/statistics")
  Call<ArticleStatistics> statistics(@Path("uid") String uid);

}
