/*
 * Profile summary returned by RequestControllerApi.profileInfo, filled by Gson and read only
 * through getters. It combines academic data from the legacy sabt client model with request counts
 * per service and two plain numbers, loginsCount and eduCourses. Every field is nullable, so an
 * absent key leaves null, and callers check each getter before using its value.
 */
package dev.pelsatia.aida.requests.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.AcademicInfo;

import javax.annotation.Nullable;

/**
 * ProfileInfo
 */
public class ProfileInfo {
  public static final String SERIALIZED_NAME_ACADEMIC_INFO = "academicInfo";
  @SerializedName(SERIALIZED_NAME_ACADEMIC_INFO)
  @Nullable
  private AcademicInfo academicInfo;

  /**
   * Three fields, for sabt, pishineh and tik, share the RequestsCount type. The EDUCATION source
   * of SourceEnum has no RequestsCount field here; eduCourses is a separate Long.
   */
  public static final String SERIALIZED_NAME_SABT_REQUESTS_COUNT = "sabtRequestsCount";
  @SerializedName(SERIALIZED_NAME_SABT_REQUESTS_COUNT)
  @Nullable
  private RequestsCount sabtRequestsCount;

  public static final String SERIALIZED_NAME_PISHINEH_REQUESTS_COUNT = "pishinehRequestsCount";
  @SerializedName(SERIALIZED_NAME_PISHINEH_REQUESTS_COUNT)
  @Nullable
  private RequestsCount pishinehRequestsCount;

  public static final String SERIALIZED_NAME_TIK_REQUESTS_COUNT = "tikRequestsCount";
  @SerializedName(SERIALIZED_NAME_TIK_REQUESTS_COUNT)
  @Nullable
  private RequestsCount tikRequestsCount;

  public static final String SERIALIZED_NAME_LOGINS_COUNT = "loginsCount";
  /**
   * This is a boxed Long that is null when the reply omits the key, so unboxing it without a check
   * throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_LOGINS_COUNT)
  @Nullable
  private Long loginsCount;

  public static final String SERIALIZED_NAME_EDU_COURSES = "eduCourses";
  @SerializedName(SERIALIZED_NAME_EDU_COURSES)
  @Nullable
  private Long eduCourses;

  public ProfileInfo() {
  }

   /**
   * Get academicInfo
   * @return academicInfo
   */
  @javax.annotation.Nullable
  public AcademicInfo getAcademicInfo() {
    return academicInfo;
  }

   /**
   * Get sabtRequestsCount
   * @return sabtRequestsCount
   */
  @javax.annotation.Nullable
  public RequestsCount getSabtRequestsCount() {
    return sabtRequestsCount;
  }

   /**
   * Get pishinehRequestsCount
   * @return pishinehRequestsCount
   */
  @javax.annotation.Nullable
  public RequestsCount getPishinehRequestsCount() {
    return pishinehRequestsCount;
  }

   /**
   * Get tikRequestsCount
   * @return tikRequestsCount
   */
  @javax.annotation.Nullable
  public RequestsCount getTikRequestsCount() {
    return tikRequestsCount;
  }

   /**
   * Get loginsCount
   * @return loginsCount
   */
  @javax.annotation.Nullable
  public Long getLoginsCount() {
    return loginsCount;
  }

   /**
   * Get eduCourses
   * @return eduCourses
   */
  @javax.annotation.Nullable
  public Long getEduCourses() {
    return eduCourses;
  }
}
