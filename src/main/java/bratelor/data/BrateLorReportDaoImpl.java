/*
 * Implements BrateLorReportDao over one RoomDatabase. An insertion adapter binds ten entity fields
 * to an insert statement whose SQL comes from StringTable, and insertBrateLorReport runs that
 * adapter inside a transaction through Room's coroutine support. observeBrateLorReports builds one
 * query and gives Room a Callable that reruns it when the named table is invalidated, mapping each
 * row back into an entity. Both directions pass the report value through the same reportConverter,
 * so the JSON written and the JSON read use one conversion.
 */
package bratelor.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import ik.emerge.velsario.helper.utils.BrateLorReportJson;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.strings2.StringTable;

import app.bratelor.report.BrateLorEntity;

/**
 * Room DAO for cash-up reports. The report field is stored as JSON text through BrateLorReportJson.
 */
public final class BrateLorReportDaoImpl implements BrateLorReportDao {

    /**
     * Used by the adapter, by the insert transaction and by every run of the observing query.
     */
    public final RoomDatabase database;
    /**
     * Built once in the constructor and reused for every insert; it is raw-typed, so bind receives
     * the entity as Object.
     */
    public final EntityInsertionAdapter insertAdapter;
    /**
     * One converter instance is shared by the write path in bind and the read loop in
     * observeBrateLorReports.
     */
    public final BrateLorReportJson reportConverter = new BrateLorReportJson();

    public BrateLorReportDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // Room compiles this SQL for the adapter; its placeholders must line up with the
                // ten 1-based indexes bound below.
                return StringTable.get(55542);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // Anything other than a BrateLorEntity passed to the adapter fails here with a
                // ClassCastException.
                BrateLorEntity brateLor = (BrateLorEntity) entity;
                // The index order 1 to 10 must match both the placeholder order of the insert SQL
                // and the constructor argument order used when rows are read back.
                statement.bindLong(1, (long) brateLor.getEntityId());
                // A null value has to go through bindNull; only non-null strings are passed to
                // bindString.
                if (brateLor.getBatchId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, brateLor.getBatchId());
                }
                statement.bindLong(3, (long) brateLor.getCount());
                statement.bindLong(4, brateLor.getStartedAt());
                if (brateLor.getCashier() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, brateLor.getCashier());
                }
                if (brateLor.getNotes() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, brateLor.getNotes());
                }
                // Booleans are stored as 1 or 0; the read side maps any nonzero value to true.
                statement.bindLong(7, brateLor.getSynced() ? 1L : 0L);
                statement.bindLong(8, brateLor.getPrinted() ? 1L : 0L);
                if (brateLor.getDeviceId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, brateLor.getDeviceId());
                }
                // The report is turned into JSON text first; when the converter yields null, the
                // column is stored as NULL.
                String reportJson = reportConverter.toJson2(brateLor.getReport());
                if (reportJson == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, reportJson);
                }
            }
        };
    }

    /**
     * Returns an empty list, meaning the database supplies no type converters to this DAO; the
     * JSON conversion goes through the reportConverter field instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertBrateLorReport(BrateLorEntity brateLor, Continuation<? super Unit> continuation) {
        // The true flag asks Room to run the Callable in a transaction context; the continuation
        // lets the caller suspend until the insert finishes.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped, and the endTransaction in
                // finally then rolls the insert back instead of committing it.
                database.beginTransaction();
                try {
                    insertAdapter.insert(brateLor);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<BrateLorEntity>> observeBrateLorReports() {
        // The query takes zero bind arguments, and this single statement is reused by every rerun
        // of the Callable; it is released only in finalize.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringTable.get(65990), 0);
        // The table name array tells Room which invalidations trigger a rerun; false means the
        // query runs without a surrounding transaction.
        return CoroutinesRoom.createFlow(database, false, new String[]{StringTable.get(65991)}, new Callable<List<BrateLorEntity>>() {
            @Override
            public List<BrateLorEntity> call() throws Exception {
                // The cursor is closed in finally, so it is released even if mapping a row throws.
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Column indexes are looked up by name once per run, so the column order of
                    // the query text does not matter; a missing column gives -1.
                    int columnIdx = CursorUtil.getColumnIndex(cursor, StringTable.get(54915));
                    int columnIdx2 = CursorUtil.getColumnIndex(cursor, StringTable.get(54916));
                    int columnIdx3 = CursorUtil.getColumnIndex(cursor, StringTable.get(54917));
                    int columnIdx4 = CursorUtil.getColumnIndex(cursor, StringTable.get(54918));
                    int columnIdx5 = CursorUtil.getColumnIndex(cursor, StringTable.get(54919));
                    int columnIdx6 = CursorUtil.getColumnIndex(cursor, StringTable.get(54920));
                    int columnIdx7 = CursorUtil.getColumnIndex(cursor, StringTable.get(54921));
                    int columnIdx8 = CursorUtil.getColumnIndex(cursor, StringTable.get(54922));
                    int columnIdx9 = CursorUtil.getColumnIndex(cursor, StringTable.get(54923));
                    int columnIdx10 = CursorUtil.getColumnIndex(cursor, StringTable.get(54924));
                    // The list is presized to the cursor's row count.
                    ArrayList<BrateLorEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Arguments follow the bind order 1 to 10; nullable text columns check
                        // isNull first, and flag columns turn a stored 1 into true and a stored 0
                        // into false.
                        result.add(new BrateLorEntity(
                                cursor.getInt(columnIdx),
                                cursor.isNull(columnIdx2) ? null : cursor.getString(columnIdx2),
                                cursor.getInt(columnIdx3),
                                cursor.getLong(columnIdx4),
                                cursor.isNull(columnIdx5) ? null : cursor.getString(columnIdx5),
                                cursor.isNull(columnIdx6) ? null : cursor.getString(columnIdx6),
                                cursor.getInt(columnIdx7) != 0,
                                cursor.getInt(columnIdx8) != 0,
                                cursor.isNull(columnIdx9) ? null : cursor.getString(columnIdx9),
                                reportConverter.fromJson2(cursor.isNull(columnIdx10) ? null : cursor.getString(columnIdx10))
                        ));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            // The statement may be needed for as long as the flow lives, so it goes back to the
            // RoomSQLiteQuery pool only when this Callable is finalized.
            @Override
            public final void finalize() {
                statement.release();
            }
        });
    }
}
