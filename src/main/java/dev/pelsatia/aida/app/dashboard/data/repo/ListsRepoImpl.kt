/*
 * Serves the dashboard's reference lists (fields, grades, organizations, languages, support and
 * proposal types, roles, genders, regions, geographical scopes) by calling one ListControllerApi
 * endpoint per list. Every method follows the same path: call the endpoint, pass its result to the
 * shared CallWrapper, and return what the wrapper gives back. No state is kept between calls, so
 * the methods can run in any order and each call goes to the API again.
 */
package dev.pelsatia.aida.app.dashboard.data.repo

import dev.pelsatia.aida.app.dashboard.domain.repo.ListsRepo
import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.api.ListControllerApi
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.BasicRoleDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.CityDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.FieldDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.GenderDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.GeographicalScopeDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.GradeDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.LanguageDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.OrganizationDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ProposalTypeDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.SupportTypeDto

import javax.inject.Inject

/**
 * Both dependencies are supplied through constructor injection, so this class only combines them
 * and never builds an API client itself.
 */
class ListsRepoImpl @Inject constructor(
    private val listControllerApi: ListControllerApi,
    private val wrapper: CallWrapper,
) : ListsRepo {


    /**
     * The endpoint method is invoked before wrapper.call runs, because its result is passed in as
     * an argument. The !! turns a null from the wrapper into a NullPointerException, so callers
     * get either a list or an exception and never null.
     */
    override suspend fun getFields(): List<FieldDto> {
        return wrapper.call(listControllerApi.fields())!!
    }

    override suspend fun getGrades(): List<GradeDto> {
        return wrapper.call(listControllerApi.grades())!!
    }

    override suspend fun getIranianOrganizations(): List<OrganizationDto> {
        return wrapper.call(listControllerApi.iranianOrganizations())!!
    }

    override suspend fun getForeignOrganizations(): List<OrganizationDto> {
        return wrapper.call(listControllerApi.foreignOrganizations())!!
    }

    override suspend fun getLanguages(): List<LanguageDto> {
        return wrapper.call(listControllerApi.languages())!!
    }

    override suspend fun getSupportTypes(): List<SupportTypeDto> {
        return wrapper.call(listControllerApi.supportTypes())!!
    }

    override suspend fun getProposalTypes(): List<ProposalTypeDto> {
        return wrapper.call(listControllerApi.proposalTypes())!!
    }

    override suspend fun getRoles(): List<BasicRoleDto> {
        return wrapper.call(listControllerApi.roles())!!
    }

    override suspend fun getGenders(): List<GenderDto> {
        return wrapper.call(listControllerApi.genders())!!
    }

    override suspend fun getCountries(): List<OrganizationDto> {
        return wrapper.call(listControllerApi.foreignOrganizations())!!
    }

    /**
     * The list of regions is read from the cities endpoint, so each region is returned as a
     * CityDto.
     */
    override suspend fun getRegions(): List<CityDto> {
        return wrapper.call(listControllerApi.cities())!!
    }

    override suspend fun getGeographicalScopes(): List<GeographicalScopeDto> {
        return wrapper.call(listControllerApi.geographicalScopes())!!
    }
}
