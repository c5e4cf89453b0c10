/*
 * Declares book storage operations, each either a Kotlin suspending call that hands its result to
 * the Continuation parameter or a Flow for observed reads.
 */
package app.dao;

import app.model2.MediaItem;
import app.model2.UploadTask;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface BookDao {

	Object insertBook(MediaItem book, Continuation<? super Long> $completion);

	Flow<MediaItem> observeBookById(long bookId);

	Object findBookById(long bookId, Continuation<? super MediaItem> $completion);

	/**
	 * Resumes with a map from MediaItem to an UploadTask list, rather than a single item like the
	 * lookups above.
	 */
	Object findBooksWithChapters(long bookId, Continuation<? super Map<MediaItem, ? extends List<UploadTask>>> $completion);

	Flow<Map<MediaItem, List<UploadTask>>> observeBooksWithChapters(long bookId);

	Object countChaptersForBook(long bookId, Continuation<? super Integer> $completion);

	Object findFirstBook(Continuation<? super MediaItem> $completion);

	Object updateBook(MediaItem book, Continuation<? super Integer> $completion);
}
