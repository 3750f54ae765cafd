/*
 * Serves the reference lists declared by ListsRepo by fetching each one from ListControllerApi.
 * Every getter follows one pattern: it hands the result of an API method to the injected
 * CallWrapper and returns the wrapper's value with a non-null assertion. The class keeps no state
 * and caches nothing, so every call invokes the API method afresh and calls may come in any order.
 */
package dev.pelsatia.aida.sabt.data.repo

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
import dev.pelsatia.aida.sabt.domain.repo.ListsRepo
import javax.inject.Inject

class ListsRepoImpl @Inject constructor(
    private val listControllerApi: ListControllerApi,
    private val wrapper: CallWrapper
) : ListsRepo {
    /**
     * If wrapper.call yields null, the !! throws NullPointerException instead of returning an
     * empty list. Every getter below behaves the same way.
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

    /**
     * This uses the foreignOrganizations endpoint, the same call getForeignOrganizations makes, so
     * both go through one request path and share the OrganizationDto type.
     */
    override suspend fun getCountries(): List<OrganizationDto> {
        return wrapper.call(listControllerApi.foreignOrganizations())!!
    }

    /**
     * Regions come from the cities endpoint and are typed as CityDto, not as a separate region
     * model.
     */
    override suspend fun getRegions(): List<CityDto> {
        return wrapper.call(listControllerApi.cities())!!
    }

    override suspend fun getGeographicalScopes(): List<GeographicalScopeDto> {
        return wrapper.call(listControllerApi.geographicalScopes())!!
    }

    /**
     * Like the other getters, this is a suspend function, so callers must invoke it from a
     * coroutine or another suspend function.
     */
    override suspend fun getOnDemandOrganizations(): List<OrganizationDto> {
        return wrapper.call(listControllerApi.onDemandOrganizations())!!
    }
}
