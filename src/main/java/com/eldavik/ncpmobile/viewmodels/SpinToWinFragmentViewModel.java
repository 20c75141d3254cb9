/*
 * Drives a prize wheel: loads the game data and the panelist's status from NcpMobileService, lets
 * the user spin while tokens remain, and reports the animation, outcome and errors. Data, status,
 * spinning flag and UI state are BehaviorSubjects, and getSpinToWinInfo combines the first three
 * for the view, while one-off events go through RxEventEmitters. The expected order is loadGame,
 * then onSpinStarted from a gesture, then onSpinFinished when the animation ends. A spin updates
 * the status at once, sends the chosen slice to the server, and rolls back to the earlier status
 * if that request fails; beforeSpinGameStatus and updateGameException link these steps.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.ChooseGameSliceInteractor;
import com.eldavik.ncpmobile.interactors.GetGameWheelMultiplierRotationInteractor;
import com.eldavik.ncpmobile.models.game.GameData;
import com.eldavik.ncpmobile.models.game.GameSlice;
import com.eldavik.ncpmobile.models.game.GameSpinData;
import com.eldavik.ncpmobile.models.game.PanelistGameStatus;
import com.eldavik.ncpmobile.models.presentation.SpinAnimationInfo;
import com.eldavik.ncpmobile.models.presentation.SpinToWinFragmentUiState;
import com.eldavik.ncpmobile.models.presentation.SpinToWinInfo;
import com.eldavik.ncpmobile.network.NcpMobileService;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;

import javax.inject.Inject;

import kotlin.Pair;

/**
 * ViewModel for SpinToWin fragment.
 */
public class SpinToWinFragmentViewModel extends ViewModel {
    private final NcpMobileService ncpMobileService;
    private final ChooseGameSliceInteractor chooseGameSliceInteractor;
    private final GetGameWheelMultiplierRotationInteractor getGameWheelMultiplierRotationInteractor;

    private final Subject<SpinToWinFragmentUiState> onSpinToWinFragmentUiStateChangedSubject;
    private final Subject<Optional<GameData>> gameDataSubject;
    private final Subject<Optional<PanelistGameStatus>> gameStatusSubject;
    private final Subject<Boolean> wheelSpinningSubject; //True while wheel is spinning

    private final RxEventEmitter<Object> onNoSpinsAvailableEmitter;
    private final RxEventEmitter<SpinAnimationInfo> onStartSpinAnimationEmitter;
    private final RxEventEmitter<Object> onSpinErrorEmitter;
    private final RxEventEmitter<PanelistGameStatus> onWonEmitter;
    private final RxEventEmitter<Object> onLostEmitter;

    private final SerialDisposable loadGameDisposable;
    private final CompositeDisposable updateGameDisposable;
    private final LogicalLock loadGameLock;
    private final LogicalLock restoreStateLock;

    /**
     * Snapshot taken just before the latest spin; the failure callback restores it and
     * onSpinFinished compares against it, so it is volatile because that callback runs on an io
     * thread.
     */
    private volatile PanelistGameStatus beforeSpinGameStatus;
    /**
     * Set only by a failed update and cleared at the start of each spin; while non-null,
     * onSpinFinished emits neither won nor lost.
     */
    private volatile Throwable updateGameException;

    @Inject
    @SuppressWarnings("WeakerAccess")
    public SpinToWinFragmentViewModel(
            NcpMobileService ncpMobileService,
            ChooseGameSliceInteractor chooseGameSliceInteractor,
            GetGameWheelMultiplierRotationInteractor getGameWheelMultiplierRotationInteractor
    ) {
        this.ncpMobileService = ncpMobileService;
        this.chooseGameSliceInteractor = chooseGameSliceInteractor;
        this.getGameWheelMultiplierRotationInteractor = getGameWheelMultiplierRotationInteractor;

        // Starts at LOADING so the view shows loading before loadGame is called.
        this.onSpinToWinFragmentUiStateChangedSubject = BehaviorSubject.createDefault(SpinToWinFragmentUiState.LOADING)
                .toSerialized();
        // Absent until the first successful load; onSpinStarted ignores spins while either data or
        // status is absent.
        this.gameDataSubject = BehaviorSubject.createDefault(Optional.<GameData>absent())
                .toSerialized();
        this.gameStatusSubject = BehaviorSubject.createDefault(Optional.<PanelistGameStatus>absent())
                .toSerialized();
        this.wheelSpinningSubject = BehaviorSubject.createDefault(false)
                .toSerialized();

        this.onNoSpinsAvailableEmitter = new RxEventEmitter<>();
        this.onStartSpinAnimationEmitter = new RxEventEmitter<>();
        this.onSpinErrorEmitter = new RxEventEmitter<>();
        this.onWonEmitter = new RxEventEmitter<>();
        this.onLostEmitter = new RxEventEmitter<>();

        this.loadGameDisposable = new SerialDisposable();
        this.updateGameDisposable = new CompositeDisposable();
        this.loadGameLock = new LogicalLock();
        this.restoreStateLock = new LogicalLock();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing stops an in-flight load and pending updateGame requests, so their callbacks no
        // longer push into the subjects.
        this.loadGameDisposable.dispose();
        this.updateGameDisposable.dispose();
    }

    /**
     * ONLY FOR STATE RESTORING.
     */
    public State getState() {
        // State has no fields, so a recreated view model starts from the subject defaults and
        // needs loadGame again.
        return new State();
    }

    /**
     * ONLY FOR STATE RESTORING.
     */
    public void restoreState(State state) {
        // The result of lock() is ignored because there is nothing to restore.
        restoreStateLock.lock();
    }

    /**
     * Fires when SpinToWinFragmentUiState is changed.
     */
    public Observable<SpinToWinFragmentUiState> getOnSpinToWinFragmentUiStateChanged() {
        return onSpinToWinFragmentUiStateChangedSubject;
    }

    /**
     * Fires when SpinToWinInfo is changed.
     */
    public Observable<SpinToWinInfo> getSpinToWinInfo() {
        // Emits as soon as each subject has a value, immediate here thanks to the defaults, then
        // again whenever any of them changes; absent Optionals reach SpinToWinInfo as nulls.
        return Observable.combineLatest(
                gameDataSubject,
                gameStatusSubject,
                wheelSpinningSubject,
                (gameData, gameStatus, spinning) -> new SpinToWinInfo(
                        gameData.orNull(),
                        gameStatus.orNull(),
                        spinning
                )
        );
    }

    /**
     * Fires when user attempts to spin the wheel when no game tokens are left.
     */
    public Observable<Object> getOnNoSpinsAvailable() {
        return onNoSpinsAvailableEmitter.observe();
    }

    /**
     * Fires when wheel starts spinning.
     */
    public Observable<SpinAnimationInfo> getOnStartSpinAnimation() {
        return onStartSpinAnimationEmitter.observe();
    }

    /**
     * Fires when user attempts to spin the wheel, but something went wrong.
     */
    public Observable<Object> getOnSpinError() {
        return onSpinErrorEmitter.observe();
    }

    /**
     * Fires when user won the wheel.
     */
    public Observable<PanelistGameStatus> getOnWon() {
        return onWonEmitter.observe();
    }

    /**
     * Fires when user lost the wheel.
     */
    public Observable<Object> getOnLost() {
        return onLostEmitter.observe();
    }

    /**
     * Loads the game.
     */
    public void loadGame() {
        // Returns early when lock() reports true; doOnTerminate unlocks after success or error, so
        // a failed load can be retried.
        if(loadGameLock.lock()) {
            return;
        }

        // set disposes any previous load subscription; zip needs both requests to succeed, any
        // error from either sets ERROR, and LOADING is emitted again on every subscribe so a
        // reload returns the view to loading.
        loadGameDisposable.set(
            Observable.zip(
                ncpMobileService.getGameData(),
                ncpMobileService.getPanelistGameStatus(),
                (gameData, gameStatus) -> new Pair<>(gameData, gameStatus)
            )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> onSpinToWinFragmentUiStateChangedSubject.onNext(SpinToWinFragmentUiState.LOADING))
            .doOnTerminate(loadGameLock::unlock)
            .subscribe(
                result -> {
                    GameData gameData = result.getFirst();
                    PanelistGameStatus gameStatus = result.getSecond();

                    gameDataSubject.onNext(Optional.of(gameData));
                    gameStatusSubject.onNext(Optional.of(gameStatus));

                    onSpinToWinFragmentUiStateChangedSubject.onNext(SpinToWinFragmentUiState.GAME);
                }, e -> onSpinToWinFragmentUiStateChangedSubject.onNext(SpinToWinFragmentUiState.ERROR)
            )
        );
    }

    /**
     * Fires when user spins the wheel.
     */
    public void onSpinStarted(float velocity, int direction, float currentAngle) {
        // Gestures are ignored while a spin runs; the flag is set before the animation event and
        // cleared only by onSpinFinished.
        if(wheelSpinningSubject.blockingFirst()) {
            return;
        }

        GameData gameData = gameDataSubject.blockingFirst().orNull();
        PanelistGameStatus gameStatus = gameStatusSubject.blockingFirst().orNull();
        // Before loadGame succeeds both are absent, so the spin is ignored silently.
        if(gameStatus==null || gameData==null) {
            return;
        }

        // Zero or negative tokens raise the no-spins event without starting the wheel.
        if(gameStatus.getGameTokensUnused()<=0) {
            onNoSpinsAvailableEmitter.onNext(RxEventEmitter.EMPTY);

            return;
        }

        wheelSpinningSubject.onNext(true);

        // Velocity is scaled by 1000 and truncated: 1.25 becomes 1250, passed to the slice chooser
        // with the game data.
        long rotationDeltaTime = (long)(velocity*1000.0);
        GameSlice gameSlice = chooseGameSliceInteractor.chooseGameSlice(gameData, rotationDeltaTime);
        // Multiplying by direction gives the rotation direction's sign: if the interactor returns
        // 720 and direction is -1, the result is -720.
        float multiplierRotation = direction*getGameWheelMultiplierRotationInteractor.getMultiplierRotation(
                gameData,
                gameSlice,
                velocity,
                direction,
                currentAngle
        );

        // Duration is rotation times 5 over velocity, truncated: 720 at velocity 1.25 gives 2880.
        SpinAnimationInfo spinAnimationInfo = new SpinAnimationInfo(
                multiplierRotation,
                (long)((multiplierRotation*5f)/velocity)
        );
        onStartSpinAnimationEmitter.onNext(spinAnimationInfo);

        // Taken before the status changes so a failed request can restore it and onSpinFinished
        // can judge the outcome.
        beforeSpinGameStatus = gameStatus;

        // Edits go to this new object, not to gameStatus, which stays as the snapshot held in
        // beforeSpinGameStatus.
        PanelistGameStatus newGameStatus = new PanelistGameStatus(gameStatus);
        // The multiplier only rises: with current 3, a slice of 5 sets 5 and its label, a slice of
        // 2 keeps 3.
        if(gameSlice.getMultiplier()>gameStatus.getCurrentMultiplier()) {
            newGameStatus.setCurrentMultiplier(gameSlice.getMultiplier());
            newGameStatus.setCurrentLabel(gameSlice.getLabel());
        }
        // One token moves from unused to used; the check above guarantees at least one unused
        // token.
        newGameStatus.setGameTokensUnused(newGameStatus.getGameTokensUnused()-1);
        newGameStatus.setGameTokensUsed(newGameStatus.getGameTokensUsed()+1);

        // The view sees the expected status at once, before the server answers.
        gameStatusSubject.onNext(Optional.of(newGameStatus));

        GameSpinData gameSlicePostBody = GameSpinData.Companion.fromGameSlice(gameSlice);
        // Cleared before the request so an earlier spin's failure does not hide this spin's
        // outcome.
        updateGameException = null;
        // The subscription is added for disposal in onCleared; a reply replaces the status with
        // the server's, while a failure restores beforeSpinGameStatus as it is when the failure
        // arrives and emits a spin error.
        updateGameDisposable.add(ncpMobileService.updateGame(gameSlicePostBody)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    updatedPanelistGameStatus -> gameStatusSubject.onNext(Optional.of(updatedPanelistGameStatus)),
                    updateGameException -> {
                        this.updateGameException = updateGameException;

                        gameStatusSubject.onNext(Optional.of(beforeSpinGameStatus));

                        onSpinErrorEmitter.onNext(RxEventEmitter.EMPTY);
                    }
                )
        );
    }

    /**
     * Fires when wheel spinning is finished.
     */
    public void onSpinFinished(boolean canceled) {
        // Cleared on every finish, canceled or not, so the next spin is accepted.
        wheelSpinningSubject.onNext(false);

        // The outcome is judged only for a finished, uncanceled spin whose update has not failed
        // by now.
        if(updateGameException==null && !canceled) {
            PanelistGameStatus panelistGameStatus = gameStatusSubject.blockingFirst().orNull();
            // Needs a prior onSpinStarted to have set beforeSpinGameStatus; the status compared is
            // the server's reply if it has arrived, otherwise the one set when the spin started,
            // so with 2 before the spin a slice of 4 counts as won and a slice of 1 as lost.
            if(panelistGameStatus.getCurrentMultiplier()>beforeSpinGameStatus.getCurrentMultiplier()) {
                onWonEmitter.onNext(panelistGameStatus);
            } else {
                onLostEmitter.onNext(RxEventEmitter.EMPTY);
            }
        }
    }

    /**
     * ONLY FOR STATE RESTORING.
     */
    public static class State implements Serializable {
    }
}
