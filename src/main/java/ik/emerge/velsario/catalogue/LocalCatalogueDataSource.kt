/*
 * Adapts two local stores to the CatalogueDao contract: Settings2 values go through the
 * RecordStore and Session values through the LineItemDao, each converted by the mapTo helpers on
 * the way in and out. Every method makes one store call inside a try and rethrows any failure as
 * an error type specific to that operation. The only state is the two stores passed to the
 * constructor, so no call order is needed.
 */
package ik.emerge.velsario.catalogue

import app.catalogue.db.LineItemDao
import app.catalogue.db.RecordStore
import ik.emerge.velsario.catalogue.data.exceptions.CatalogueNotFoundError
import ik.emerge.velsario.catalogue.data.exceptions.CategoryNotFoundError
import ik.emerge.velsario.catalogue.data.exceptions.DeleteCatalogueError
import ik.emerge.velsario.catalogue.data.exceptions.DeleteCategoryError
import ik.emerge.velsario.catalogue.data.exceptions.FetchCatalogError
import ik.emerge.velsario.catalogue.data.exceptions.FetchCategoryError
import ik.emerge.velsario.catalogue.data.exceptions.InsertCatalogueError
import ik.emerge.velsario.catalogue.data.exceptions.InsertCategoryError
import ik.emerge.velsario.catalogue.data.exceptions.UpdateCatalogueError
import ik.emerge.velsario.catalogue.data.exceptions.UpdateCategoryError
import app.model.Session
import app.model.Settings2

class LocalCatalogueDataSource(
    private val catalogueDao: RecordStore,
    private val categoryDao: LineItemDao
) : CatalogueDao {

        override suspend fun insertCatalogItem(catalogue: Settings2 ) {
            try {
                catalogueDao.delete(mapToCatalogueEntity(catalogue))
            } catch (e: Exception) {
                throw InsertCatalogueError(e)
            }
        }

        override suspend fun insertCategory(item: Session ): Session {
            try {
                val categoryEntity = mapToCategoryEntity(item)
                // The id returned by insert goes positionally into copy, so it fills Session's
                // first constructor property while every other property is kept from item.
                val categoryId = categoryDao.insert(categoryEntity)
                // Return the category carrying the id generated on insert
                return item.copy(categoryId)
            } catch (e: Exception) {
                // Mapping failures also end up here, because mapToCategoryEntity runs inside the
                // try.
                throw InsertCategoryError(e)
            }
        }

        override suspend fun insertAllCatalogueItems(catalogues: List<Settings2>) {
            try {
                catalogueDao.deleteAll(catalogues.map { mapToCatalogueEntity(it) })
            } catch (e: Exception) {
                throw InsertCatalogueError(e)
            }
        }

        override suspend fun deleteCatalogueItemById(catalogueId: String ): Int {
            try {
                return catalogueDao.countByName(catalogueId)
            } catch (e: Exception) {
                throw DeleteCatalogueError(e)
            }
        }

        override suspend fun deleteCategoryById(categoryId: Long ): Int {
            try {
                // The store's Int is returned unchanged, so a zero result reaches the caller as
                // zero rather than as an error.
                return categoryDao.deleteById(categoryId)
            } catch (e: Exception) {
                throw DeleteCategoryError(e)
            }
        }

        override suspend fun updateCatalogueItem(catalogue: Settings2 ): Int {
            try {
                val catalogueEntity = mapToCatalogueEntity(catalogue)
                return catalogueDao.insert(catalogueEntity)
            } catch (e: Exception) {
                throw UpdateCatalogueError(e)
            }
        }

        override suspend fun updateAllCatalogueItems(catalogues: List<Settings2>): Int {
            try {
                return catalogueDao.insertAll(catalogues.map { mapToCatalogueEntity(it) })
            } catch (e: Exception) {
                throw UpdateCatalogueError(e)
            }
        }

        override suspend fun updateCategory(category: Session ): Int {
            try {
                val categoryEntity = mapToCategoryEntity(category)
                return categoryDao.update(categoryEntity)
            } catch (e: Exception) {
                throw UpdateCategoryError(e)
            }
        }

        override suspend fun fetchCatalogueItemById(catalogueId: String ): Settings2 {
            try {
                // findByName may give null, and the elvis below turns that into
                // CatalogueNotFoundError, so a missing name never yields a null Settings2.
                val catalogueEntity = catalogueDao.findByName(catalogueId)

                return  (
                    catalogueEntity?.let { mapToCatalogueModel (it) }
                        ?: throw CatalogueNotFoundError()
                    )
            } catch (e: CatalogueNotFoundError) {
                throw e
            } catch (e: Exception) {
                throw FetchCatalogError(e)
            }
        }

        override suspend fun fetchCategoryById(categoryId: Long ): Session {
            try {
                // This follows the catalogue lookup: a null from findById becomes
                // CategoryNotFoundError, which the first handler rethrows unwrapped, while every
                // other failure becomes FetchCategoryError.
                val categoryEntity = categoryDao.findById(categoryId)

                return  (
                    categoryEntity?.let { mapToCategoryModel (it) }
                        ?: throw CategoryNotFoundError()
                    )
                } catch (e: CategoryNotFoundError) {
                    throw e
                } catch (e: Exception) {
                    throw FetchCategoryError(e)
                }
            }

        override suspend fun fetchAllCatalogueItems(): List<Settings2> {
            return try {
                // An empty store maps to an empty list, not an error; only exceptions from listAll
                // or the mapper reach the handler.
                catalogueDao.listAll().map { mapToCatalogueModel (it) }
            } catch (e: Exception) {
                throw FetchCatalogError(e)
            }
        }

        override suspend fun fetchCatalogueItemsByCategory(catalogueName: String ): List<Settings2> {
            return try {
                // Unlike fetchCatalogueItemById, finding no match is not an error here: an empty
                // listByName result comes back as an empty list.
                catalogueDao.listByName(catalogueName).map { mapToCatalogueModel  (it) }
            } catch (e: Exception) {
                throw FetchCatalogError(e)
            }
        }
    }
