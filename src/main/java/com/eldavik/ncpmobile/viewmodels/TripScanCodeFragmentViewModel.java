/*
 * Turns user actions on the scan-code screen into one-off events: each intent method pushes a
 * value into its own RxEventEmitter, and the matching getOn method exposes that stream to the
 * view. Scanned barcodes are normalized before being published, and getNoBarcodeButtonVisible
 * derives the button's visibility from a configuration flag and the contents of the code book.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.configuration.GetShowCbOptionInteractor;
import com.eldavik.ncpmobile.interactors.content.GetCodeBookInteractor;

import io.reactivex.Observable;

import java.io.Serializable;

import javax.inject.Inject;

public class TripScanCodeFragmentViewModel extends ViewModel {

  private final GetCodeBookInteractor getCodeBookInteractor;
  private final GetShowCbOptionInteractor getShowCbOptionInteractor;

  private final RxEventEmitter<Object> onEnterCodeManuallyEmitter = new RxEventEmitter<>();
  private final RxEventEmitter<Object> onOpenCodeBookFromScanCodeEmitter = new RxEventEmitter<>();
  private final RxEventEmitter<Object> onOpenItemCartEmitter = new RxEventEmitter<>();
  private final RxEventEmitter<String> onCodeScannedEmitter = new RxEventEmitter<>();
  private final RxEventEmitter<Object> onOpenHelpEmitter = new RxEventEmitter<>();
  private final RxEventEmitter<String> onInvalidDatamatrixScannedEmitter = new RxEventEmitter<>();

  private final LogicalLock restoreStateLock = new LogicalLock();

  @Inject
  public TripScanCodeFragmentViewModel(
      GetCodeBookInteractor getCodeBookInteractor,
      GetShowCbOptionInteractor getShowCbOptionInteractor
  ) {
    this.getCodeBookInteractor = getCodeBookInteractor;
    this.getShowCbOptionInteractor = getShowCbOptionInteractor;
  }

  public State getState() {
    return new State();
  }

  public void restoreState(State state) {
    restoreStateLock.lock();
  }

  public Observable<Boolean> getNoBarcodeButtonVisible() {
    // combineLatest emits nothing until both sources have emitted, then recomputes whenever either
    // source changes; for example, a true flag with a three-entry code book gives true, while the
    // same flag with an empty code book gives false. Each call builds a new Observable that
    // subscribes to both interactors.
    return Observable.combineLatest(
        getShowCbOptionInteractor.get(),
        getCodeBookInteractor.get(),
        (option, codes) -> option && (codes.size() > 0)
    );
  }

  //region Observe
  public Observable<Object> getOnEnterCodeManually() {
    return onEnterCodeManuallyEmitter.observe();
  }

  public Observable<Object> getOnOpenCodeBookFromScanCode() {
    return onOpenCodeBookFromScanCodeEmitter.observe();
  }

  public Observable<Object> getOnOpenItemCart() {
    return onOpenItemCartEmitter.observe();
  }

  public Observable<String> getOnCodeScanned() {
    return onCodeScannedEmitter.observe();
  }

  public Observable<String> getOnInvalidDatamatrixScanned() {
    return onInvalidDatamatrixScannedEmitter.observe();
  }

  public Observable<Object> getOnOpenHelp() {
    return onOpenHelpEmitter.observe();
  }
  //endregion

  //region Intent
  public void enterCodeManually() {
    onEnterCodeManuallyEmitter.onNext(RxEventEmitter.EMPTY);
  }

  public void openCodeBookFromScanCode() {
    onOpenCodeBookFromScanCodeEmitter.onNext(RxEventEmitter.EMPTY);
  }

  public void openItemCart() {
    onOpenItemCartEmitter.onNext(RxEventEmitter.EMPTY);
  }

  public void onCodeScanned(Barcode barcode) {
    // A scan with an empty or absent display value is ignored.
    String code = barcode.getDisplayValue();
    if (code == null || code.isEmpty())
      return;
    // Strip a leading GS1 group separator
    if (code.charAt(0) == '\u001d')
      code = code.substring(1);
    // Only one leading separator is stripped: two separators followed by 01 become one separator
    // followed by 01, and a value made only of the separator is published as an empty string.
    onCodeScannedEmitter.onNext(code);
  }

  public void onInvalidDatamatrixScanned(String code) {
    // Passes the rejected code through unchanged, with no null or empty check, unlike
    // onCodeScanned.
    onInvalidDatamatrixScannedEmitter.onNext(code);
  }

  public void openHelp() {
    onOpenHelpEmitter.onNext(RxEventEmitter.EMPTY);
  }
  //endregion

  public static class State implements Serializable {

  }
}
