/*
 * Declares two Room operations on BrateLorEntity: a suspending insert of one entity and a Flow of
 * the stored list.
 */
package bratelor.data;

import java.util.List;

import app.bratelor.report.BrateLorEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface BrateLorReportDao {

    Object insertBrateLorReport(BrateLorEntity brateLor, Continuation<? super Unit> continuation);

    Flow<List<BrateLorEntity>> observeBrateLorReports();
}
