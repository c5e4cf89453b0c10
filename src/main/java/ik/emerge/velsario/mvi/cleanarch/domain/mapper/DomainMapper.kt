/*
 * Two-way conversion contract between an entity type T and a domain model type D.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.mapper

interface DomainMapper<T, D> {

    fun mapFromDomainModel(domainModel: D): T

    fun mapToDomainModel(entity: T): D

}
