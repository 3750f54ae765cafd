package dev.pelsatia.aida.legacy.sabt.clients.retrofit.api;

import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.BasicRoleDto;
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.CityDto;
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.CountryDto;
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.FieldDto;
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.GenderDto;
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.GeographicalScopeDto;
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.GradeDto;
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.LanguageDto;
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.OrganizationDto;
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ProposalTypeDto;
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.SupportTypeDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Retrofit interface for lookup lists. Each method only builds a Call. Nothing is sent until
 * execute or enqueue, and a Call can run only once, so retrying needs clone. The paths have no
 * leading slash, so Retrofit resolves them against the base URL, keeping that URL's path. This
 * needs a base URL ending in a slash. The foreign, iranian and onDemand organization lists share
 * OrganizationDto and differ only by path.
 */
public interface ListControllerApi {
  /**
   *
   *
   * @return A Call to &#x27;cities&#x27; endpoint
   */
  @GET("api/list/cities")
  Call<List<CityDto>> cities();


  /**
   *
   *
   * @return A Call to &#x27;countries&#x27; endpoint
   */
  @GET("api/list/countries")
  Call<List<CountryDto>> countries();


  /**
   *
   *
   * @return A Call to &#x27;fields&#x27; endpoint
   */
  @GET("api/list/fields")
  Call<List<FieldDto>> fields();


  /**
   *
   *
   * @return A Call to &#x27;foreignOrganizations&#x27; endpoint
   */
  @GET("api/list/organizations/foreign")
  Call<List<OrganizationDto>> foreignOrganizations();


  /**
   *
   *
   * @return A Call to &#x27;genders&#x27; endpoint
   */
  @GET("api/list/genders")
  Call<List<GenderDto>> genders();


  /**
   *
   *
   * @return A Call to &#x27;geographicalScopes&#x27; endpoint
   */
  @GET("api/list/geographical/scopes")
  Call<List<GeographicalScopeDto>> geographicalScopes();


  /**
   *
   *
   * @return A Call to &#x27;grades&#x27; endpoint
   */
  @GET("api/list/grades")
  Call<List<GradeDto>> grades();


  /**
   *
   *
   * @return A Call to &#x27;iranianOrganizations&#x27; endpoint
   */
  @GET("api/list/organizations/iranian")
  Call<List<OrganizationDto>> iranianOrganizations();


  /**
   *
   *
   * @return A Call to &#x27;languages&#x27; endpoint
   */
  @GET("api/list/languages")
  Call<List<LanguageDto>> languages();


  /**
   *
   *
   * @return A Call to &#x27;onDemandOrganizations&#x27; endpoint
   */
  @GET("api/list/organizations/onDemand")
  Call<List<OrganizationDto>> onDemandOrganizations();


  /**
   *
   *
   * @return A Call to &#x27;proposalTypes&#x27; endpoint
   */
  @GET("api/list/proposalTypes")
  Call<List<ProposalTypeDto>> proposalTypes();


  /**
   *
   *
   * @return A Call to &#x27;roles&#x27; endpoint
   */
  @GET("api/list/roles")
  Call<List<BasicRoleDto>> roles();


  /**
   *
   *
   * @return A Call to &#x27;supportTypes&#x27; endpoint
   */
  @GET("api/list/supportTypes")
  Call<List<SupportTypeDto>> supportTypes();

}
