/*
 * Implements ItemDao on Room by wrapping each operation in a Callable that runs SQL against one
 * shared RoomDatabase. The suspend methods pass their Callable and the caller's Continuation to
 * CoroutinesRoom.execute. observeAll instead passes its Callable to CoroutinesRoom.createFlow,
 * which runs it again when the watched tables change. Writes use an insertion adapter and a shared
 * delete statement, both built in the constructor. Reads acquire a RoomSQLiteQuery, map each
 * cursor row into a TransactionDetails and close the cursor.
 */
package app.payment;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.strings2.StringTable;

public final class ItemDaoImpl implements ItemDao {
    /**
     * Single database handle used by every operation; the adapter and statement below are bound to
     * this same instance.
     */
    public final RoomDatabase __db;
    /**
     * Created once and reused for every insert; it supplies the insert SQL and binds the entity
     * fields.
     */
    public final ItemInsertAdapter __insertAdapterOfTransactionDetails;
    /**
     * Shared delete statement; each use must acquire it and then release it so it can be lent out
     * again.
     */
    public final ItemDeleteAllStatement __preparedStmtOfDeleteAll;

    /**
     * Returns an empty list, so this DAO declares no type converters that the database must
     * supply.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * The adapter and statement are built from the same database instance that the queries later
     * run on.
     */
    public ItemDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfTransactionDetails = new ItemInsertAdapter(roomDatabase);
        this.__preparedStmtOfDeleteAll = new ItemDeleteAllStatement(roomDatabase);
    }

    /**
     * Seen from Java this is a suspend function: the Object returned is either Unit or the
     * coroutine suspension marker, and the outcome reaches the caller through the continuation.
     */
    @Override
    public Object insert(TransactionDetails transactionDetails, Continuation<? super Unit> continuation) {
        final RoomDatabase roomDatabase = this.__db;
        final TransactionDetails entity = transactionDetails;
        // Passing true runs the Callable on Room's transaction dispatcher, as befits a write.
        return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                RoomDatabase db = ItemDaoImpl.this.__db;
                RoomDatabase database = ItemDaoImpl.this.__db;
                // db and database both hold __db, so begin and end pair on one transaction.
                db.beginTransaction();
                try {
                    ItemDaoImpl.this.__insertAdapterOfTransactionDetails.insert(entity);
                    // Reached only when insert returns normally; if it throws, endTransaction runs
                    // without this mark and the insert is rolled back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // In a finally block, so the transaction is closed whether it committed or
                    // rolled back.
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        final RoomDatabase roomDatabase = this.__db;
        return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SharedSQLiteStatement deleteStatement = ItemDaoImpl.this.__preparedStmtOfDeleteAll;
                RoomDatabase db = ItemDaoImpl.this.__db;
                // The statement is acquired before the transaction opens and released in the outer
                // finally, so it goes back to the pool even when the transaction fails.
                SupportSQLiteStatement statement = deleteStatement.acquire();
                try {
                    db.beginTransaction();
                    try {
                        // The count of removed rows is discarded; the method reports only
                        // completion with Unit.
                        statement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    deleteStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<TransactionDetails>> observeAll() {
        // Zero bind arguments; this query is kept for the life of the flow instead of being
        // released after one run.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringTable.get(15505), 0);
        // False means reads are not wrapped in a transaction; the string array names the tables
        // whose changes make the Callable run again and emit a new list.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{StringTable.get(15506)}, new Callable<List<TransactionDetails>>() {
            @Override
            public List<TransactionDetails> call() throws Exception {
                // Each emission opens a fresh cursor over the same acquired query.
                Cursor cursor = DBUtil.query(ItemDaoImpl.this.__db, query, false, null);
                try {
                    // Columns are found by name, so a missing column throws at once instead of
                    // reading the wrong position.
                    int firstColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(27507));
                    int secondColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(27508));
                    int thirdColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(27509));
                    int fourthColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(27510));
                    int fifthColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(27511));
                    int sixthColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(27512));
                    // Presized to the row count; with zero rows the loop never runs and an empty
                    // list is emitted, not null.
                    ArrayList<TransactionDetails> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Text columns are null-checked so SQL NULL becomes a Java null; the two
                        // numeric columns are read straight into primitive doubles.
                        String firstText = cursor.isNull(firstColumn) ? null : cursor.getString(firstColumn);
                        String secondText = cursor.isNull(secondColumn) ? null : cursor.getString(secondColumn);
                        double firstAmount = cursor.getDouble(thirdColumn);
                        double secondAmount = cursor.getDouble(fourthColumn);
                        String thirdText = cursor.isNull(fifthColumn) ? null : cursor.getString(fifthColumn);
                        String fourthText = cursor.isNull(sixthColumn) ? null : cursor.getString(sixthColumn);
                        // Argument kinds text, text, double, double, text, text match bind
                        // positions one to six in ItemInsertAdapter.
                        arrayList.add(new TransactionDetails(firstText, secondText, firstAmount, secondAmount, thirdText, fourthText));
                    }
                    return arrayList;
                } finally {
                    // The cursor closes after every run, while the query stays acquired for the
                    // next emission.
                    cursor.close();
                }
            }

            // The query stays acquired while the flow may re-run; it is released with the callable
            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object getAll(Continuation<? super List<TransactionDetails>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringTable.get(15507), 0);
        // A one-shot read outside a transaction; the cancellation signal lets a cancelled
        // coroutine abort the query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<TransactionDetails>>() {
            @Override
            public List<TransactionDetails> call() throws Exception {
                Cursor cursor = DBUtil.query(ItemDaoImpl.this.__db, query, false, null);
                try {
                    int firstColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(27678));
                    int secondColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(27679));
                    int thirdColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(27680));
                    int fourthColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(27681));
                    int fifthColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(27682));
                    int sixthColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(27683));
                    ArrayList<TransactionDetails> arrayList = new ArrayList<>(cursor.getCount());
                    // Same row mapping as observeAll; three rows yield three TransactionDetails in
                    // cursor order.
                    while (cursor.moveToNext()) {
                        String firstText = cursor.isNull(firstColumn) ? null : cursor.getString(firstColumn);
                        String secondText = cursor.isNull(secondColumn) ? null : cursor.getString(secondColumn);
                        double firstAmount = cursor.getDouble(thirdColumn);
                        double secondAmount = cursor.getDouble(fourthColumn);
                        String thirdText = cursor.isNull(fifthColumn) ? null : cursor.getString(fifthColumn);
                        String fourthText = cursor.isNull(sixthColumn) ? null : cursor.getString(sixthColumn);
                        arrayList.add(new TransactionDetails(firstText, secondText, firstAmount, secondAmount, thirdText, fourthText));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Unlike observeAll, the query is released after this single run, so every
                    // getAll call acquires its own.
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object findByName(String name, Continuation<? super TransactionDetails> continuation) {
        // One bind slot, filled below with the name argument.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringTable.get(15508), 1);
        // A null name is bound as SQL NULL rather than as a string, so slot one always holds a
        // value.
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        // Binding is done before execution, on the calling thread; the Callable only reads.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<TransactionDetails>() {
            @Override
            public TransactionDetails call() throws Exception {
                Cursor cursor = DBUtil.query(ItemDaoImpl.this.__db, query, false, null);
                try {
                    int firstColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(27871));
                    int secondColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(27872));
                    int thirdColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(27873));
                    int fourthColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(27874));
                    int fifthColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(27875));
                    int sixthColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringTable.get(27876));
                    // Only the first row is mapped; with no rows the result is null, and any
                    // further matching rows are ignored.
                    return cursor.moveToFirst() ? new TransactionDetails(cursor.isNull(firstColumn) ? null : cursor.getString(firstColumn), cursor.isNull(secondColumn) ? null : cursor.getString(secondColumn), cursor.getDouble(thirdColumn), cursor.getDouble(fourthColumn), cursor.isNull(fifthColumn) ? null : cursor.getString(fifthColumn), cursor.isNull(sixthColumn) ? null : cursor.getString(sixthColumn)) : null;
                } finally {
                    cursor.close();
                    // Released once the lookup ends, whether it returned a row, returned null or
                    // threw.
                    query.release();
                }
            }
        }, continuation);
    }
}
