/*
 * Declares asynchronous storage for SettingsDraft records: count, find and list by name, list all,
 * and insert or delete single records or lists.
 */
package app.catalogue.db;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.model.SettingsDraft;

public interface RecordStore {

	/**
	 * Each method has Kotlin's suspending-call shape: the typed result comes through the
	 * Continuation, and the Object return holds that result or the suspension marker.
	 */
	Object countByName(String name, Continuation<? super Integer> continuation);

	Object delete(SettingsDraft settingsDraft, Continuation<? super Unit> continuation);

	Object deleteAll(List<SettingsDraft> list, Continuation<? super Unit> continuation);

	Object findByName(String str, Continuation<? super SettingsDraft> continuation);

	Object insert(SettingsDraft draft, Continuation<? super Integer> continuation);

	Object insertAll(List<SettingsDraft> settingsDrafts, Continuation<? super Integer> continuation);

	Object listAll(Continuation<? super List<SettingsDraft>> continuation);

	Object listByName(String str, Continuation<? super List<SettingsDraft>> continuation);
}
