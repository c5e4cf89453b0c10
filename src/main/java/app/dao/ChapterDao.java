/*
 * Declares UploadTask storage operations as Kotlin suspending calls, whose Continuation receives a
 * Long, the entity or an Integer, plus one Flow of UploadTask lists selected by a book id.
 */
package app.dao;

import app.model2.UploadTask;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ChapterDao {

	Object insert(UploadTask chapter, Continuation<? super Long> $completion);

	Object findById(long chapterId, Continuation<? super UploadTask> $completion);

	Object update(UploadTask chapter, Continuation<? super Integer> $completion);

	Object deleteById(long chapterId, Continuation<? super Integer> $completion);

	Object delete(UploadTask chapter, Continuation<? super Integer> $completion);

	Flow<List<UploadTask>> observeByBookId(long bookId);
}
