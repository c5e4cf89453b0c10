package ik.emerge.velsario.bratelor;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.LiveData;

import ik.emerge.velsario.mvi.cleanarch.utils.Resource;
import com.velsario.iksdk.core.io.printservice.models.BrateLorReport;

import ik.emerge.velsario.bratelor.io.exception.HistoryNotSavedException;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.bratelor.report.BrateLorFilter;
import app.bratelor.report.BrateLorRecord;

/**
 * Suspending data source; results arrive through the trailing Continuation, so the Object return
 * is not always the value.
 */
public interface BrateLorDataSource {
  /**
   * Declares HistoryNotSavedException so Java callers must handle a failed save.
   */
  Object saveToHistory(BrateLorRecord report, Continuation<? super Unit> p1) throws HistoryNotSavedException;

  Object generateReport(String deviceId, String sparkRef, AppCompatActivity triggerReason,
      Continuation<? super BrateLorReport> p3);

  Flow<Resource<List<BrateLorRecord>>> observeHistory();

  LiveData<BrateLorFilter> observeCurrentBrateLor();

  Object updateBrateLor(String seqId, boolean isFlagged, boolean local, Continuation<? super Unit> p3);
}
