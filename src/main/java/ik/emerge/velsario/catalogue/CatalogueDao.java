/*
 * Declares catalogue and category storage operations as Kotlin suspend functions seen from Java.
 * Each method takes a Continuation that receives the result and returns Object, which is either
 * that result or the coroutine-suspended marker. Catalogues are Settings2 values addressed by uuid
 * or name, and categories are Session values addressed by a long id.
 */
package ik.emerge.velsario.catalogue;

import ik.emerge.velsario.catalogue.data.exceptions.DeleteCatalogueError;
import ik.emerge.velsario.catalogue.data.exceptions.DeleteCategoryError;
import ik.emerge.velsario.catalogue.data.exceptions.FetchCatalogError;
import ik.emerge.velsario.catalogue.data.exceptions.InsertCatalogueError;
import ik.emerge.velsario.catalogue.data.exceptions.InsertCategoryError;
import ik.emerge.velsario.catalogue.data.exceptions.UpdateCatalogueError;
import ik.emerge.velsario.catalogue.data.exceptions.UpdateCategoryError;

import app.model.Session;
import app.model.Settings2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CatalogueDao {
  Object deleteCatalogue(String uuid, Continuation<? super Integer> $completion) throws DeleteCatalogueError;

  Object deleteCategory(long id, Continuation<? super Integer> $completion) throws DeleteCategoryError;

  Object getAllCatalogues(Continuation<? super List<Settings2>> $completion) throws FetchCatalogError;

  /**
   * Declares no checked exception, and neither does getCatalogueByName; every other method here
   * declares one.
   */
  Object getCategoryById(long id, Continuation<? super Session> $completion);

  Object getCatalogueByName(String name, Continuation<? super Settings2> $completion);

  Object insertCatalogue(Settings2 catalogue, Continuation<? super Unit> $completion) throws InsertCatalogueError;

  Object insertCatalogues(List<Settings2> catalogues, Continuation<? super Unit> $completion) throws InsertCatalogueError;

  /**
   * Completes with a Session, while the catalogue inserts complete with Unit.
   */
  Object insertCategory(Session category, Continuation<? super Session> $completion) throws InsertCategoryError;

  Object searchCataloguesByName(String query, Continuation<? super List<Settings2>> $completion) throws FetchCatalogError;

  Object updateCatalogue(Settings2 catalogue, Continuation<? super Integer> $completion) throws UpdateCatalogueError;

  /**
   * The batch form takes a List and completes with one Integer for the whole list.
   */
  Object updateCatalogues(List<Settings2> catalogues, Continuation<? super Integer> $completion) throws UpdateCatalogueError;

  Object updateCategory(Session category, Continuation<? super Integer> $completion) throws UpdateCategoryError;

}
