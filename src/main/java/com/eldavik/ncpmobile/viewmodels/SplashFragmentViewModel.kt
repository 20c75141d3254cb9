/*
 * Runs the splash sequence. A one-second timer on the injected computation scheduler leads to UUID
 * generation, then a storage permission request, then a location request, and finally a finish
 * event. The fragment observes the exposed streams, asks for permissions or shows explanations,
 * and reports each outcome back through the continue and not-desirable methods. The timer
 * subscription is held in a CompositeDisposable that onCleared clears, so a pending wait is
 * dropped with the view model.
 */
package com.eldavik.ncpmobile.viewmodels

import androidx.lifecycle.ViewModel
import com.eldavik.ncpmobile.ext.LogicalLock
import com.eldavik.ncpmobile.ext.RxEventEmitter
import com.eldavik.ncpmobile.interactors.IsLocationPermissionGrantedInteractor
import com.eldavik.ncpmobile.interactors.IsWriteExternalStoragePermissionGrantedInteractor
import com.eldavik.ncpmobile.interactors.configuration.GenerateUuidInteractor
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

class SplashFragmentViewModel @Inject constructor(
    private val generateUuidInteractor: GenerateUuidInteractor,
    @Named("io.reactivex:computation") private val computationScheduler: Scheduler,
    private val isWriteExternalStoragePermissionGrantedInteractor: IsWriteExternalStoragePermissionGrantedInteractor,
    private val isLocationPermissionGrantedInteractor: IsLocationPermissionGrantedInteractor
) : ViewModel() {
    /**
     * Has no fields, so getState and restoreState carry no data across recreation.
     */
    class State : Serializable

    val onStoragePermissionRequest: Observable<Any>
        get() = onStoragePermissionRequestEmitter.observe()

    val onLocationPermissionRequest: Observable<Any>
        get() = onLocationPermissionRequestEmitter.observe()

    val onShowStorageDenialExplanation: Observable<Any>
        get() = onShowStorageDenialExplanationEmitter.observe()

    val onShowLocationDenialExplanation: Observable<Any>
        get() = onShowLocationDenialExplanationEmitter.observe()

    val onSplashFinished: Observable<Any>
        get() = onSplashFinishedEmitter.observe()

    override fun onCleared() {
        compositeDisposable.clear()
    }

    fun getState() = State()

    fun restoreState(state: State) {
        restoreStateLock.lock()
    }

    /**
     * Returns the Boolean from adding the timer subscription to the composite. Calling this twice
     * schedules two waits and runs onWaitFinished twice.
     */
    fun startWaiting() = compositeDisposable.add(
        Observable.timer(WAIT_TIME_MS, TimeUnit.MILLISECONDS, computationScheduler)
            .subscribe { onWaitFinished() }
    )

    private fun onWaitFinished() {
        generateUuidInteractor.generate()

        // With both permissions granted this finishes at once. Otherwise a missing storage permission
        // is requested first, and location follows the storage answer.
        if (isWriteExternalStoragePermissionGrantedInteractor.get() && isLocationPermissionGrantedInteractor.get()) {
            // No return follows, but when both permissions are granted neither branch below fires,
            // so only the finish event goes out.
            finishSplash()
        }

        if (!isWriteExternalStoragePermissionGrantedInteractor.get()) {
            onStoragePermissionRequestEmitter.onNext(RxEventEmitter.EMPTY)
        } else if (!isLocationPermissionGrantedInteractor.get()) {
            onLocationPermissionRequestEmitter.onNext(RxEventEmitter.EMPTY)
        }
    }

    /**
     * Storage is skipped with an explanation, and location is requested only if it is still
     * missing. When location is already granted, no finish event is sent from here.
     */
    fun onStoragePermissionRequestNotDesirable() {
        onShowStorageDenialExplanationEmitter.onNext(RxEventEmitter.EMPTY)
        if (!isLocationPermissionGrantedInteractor.get()) {
            onLocationPermissionRequestEmitter.onNext(RxEventEmitter.EMPTY)
        }
    }

    fun onLocationPermissionRequestNotDesirable() {
        onShowLocationDenialExplanationEmitter.onNext(RxEventEmitter.EMPTY)
    }

    /**
     * Either answer moves the flow on. A denial first adds the explanation, then the splash
     * finishes if location is already held, or location is requested otherwise.
     */
    fun continueAfterStoragePermissionResponse(writeExternalStoragePermissionGranted: Boolean) {
        if (!writeExternalStoragePermissionGranted) {
            onShowStorageDenialExplanationEmitter.onNext(RxEventEmitter.EMPTY)
        }

        if (isLocationPermissionGrantedInteractor.get()) {
            finishSplash()
        } else {
            onLocationPermissionRequestEmitter.onNext(RxEventEmitter.EMPTY)
        }
    }

    /**
     * A denial only shows the explanation and emits no finish event, so the splash stays until
     * finishSplash is called elsewhere.
     */
    fun continueAfterLocationPermissionResponse(locationPermissionGranted: Boolean) {
        if (locationPermissionGranted) {
            finishSplash()
        } else if (!locationPermissionGranted) {
            onShowLocationDenialExplanationEmitter.onNext(RxEventEmitter.EMPTY)
        }
    }

    fun finishSplash() {
        onSplashFinishedEmitter.onNext(RxEventEmitter.EMPTY)
    }

    //region VARIABLES
    private val WAIT_TIME_MS = 1000L

    private val onStoragePermissionRequestEmitter = RxEventEmitter<Any>()
    private val onLocationPermissionRequestEmitter = RxEventEmitter<Any>()

    private val onShowStorageDenialExplanationEmitter = RxEventEmitter<Any>()
    private val onShowLocationDenialExplanationEmitter = RxEventEmitter<Any>()

    private val onSplashFinishedEmitter = RxEventEmitter<Any>()

    private val compositeDisposable = CompositeDisposable()

    private val restoreStateLock = LogicalLock()

    //endregion
}
