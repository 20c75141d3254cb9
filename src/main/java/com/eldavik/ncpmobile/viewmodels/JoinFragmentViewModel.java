/*
 * Drives a registration form. submit validates an email and two password fields locally and, if
 * they pass, calls the candidate activation interactor on the io scheduler. It reports start,
 * finish, success and failure through RxEventEmitter streams that the fragment observes. submit
 * returns early when activateCandidateLock.lock() returns true, and the lock is released on a
 * validation error or when the request ends. A response is accepted only with a usable token, and
 * then the login state is saved before success is announced. Cancelling takes two steps: a
 * confirmation request followed by the cancellation event.
 */
package com.eldavik.ncpmobile.viewmodels;

import android.util.Patterns;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.ActivateCandidateInteractor;
import com.eldavik.ncpmobile.interactors.AppsFlyerTrackEventInteractor;
import com.eldavik.ncpmobile.interactors.HasAppsFlyerKeyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SaveLoginStateInteractor;
import com.eldavik.ncpmobile.models.LoginState;
import com.eldavik.ncpmobile.models.presentation.ActivateCandidateError;
import com.eldavik.ncpmobile.models.presentation.JoinFormValidationError;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.HttpException;

public class JoinFragmentViewModel extends ViewModel {


	/**
	 * Has no fields, so saving or restoring it carries no form data. getState returns a new empty
	 * instance each time.
	 */
	public static class State implements Serializable {

	}
	/**
	 * Creates every emitter, the disposable and both locks up front. All of them are final, so
	 * each observable getter keeps exposing the same emitter for the whole life of the view model.
	 */
	@Inject
	public JoinFragmentViewModel(final SaveLoginStateInteractor saveLoginStateInteractor, final ActivateCandidateInteractor activateCandidateInteractor, final ApplicationSession applicationSession, final HasAppsFlyerKeyInteractor hasAppsFlyerKeyInteractor, final AppsFlyerTrackEventInteractor appsFlyerTrackEventInteractor) {

		this.saveLoginStateInteractor = saveLoginStateInteractor;
		this.activateCandidateInteractor = activateCandidateInteractor;
		this.applicationSession = applicationSession;
		this.hasAppsFlyerKeyInteractor = hasAppsFlyerKeyInteractor;
		this.appsFlyerTrackEventInteractor = appsFlyerTrackEventInteractor;


		onJoinFormValidationErrorEmitter = new RxEventEmitter<>();
		onConfirmCancelRegistrationEmitter = new RxEventEmitter<>();
		onRegistrationCanceledEmitter = new RxEventEmitter<>();


		onActivateCandidateStartedEmitter = new RxEventEmitter<>();
		onActivateCandidateFinishedEmitter = new RxEventEmitter<>();
		onActivateCandidateSuccessEmitter = new RxEventEmitter<>();
		onActivateCandidateFailureEmitter = new RxEventEmitter<>();
		activateCandidateDisposable = new SerialDisposable();
		activateCandidateLock = new LogicalLock();
		restoreStateLock = new LogicalLock();
	}

	private final ActivateCandidateInteractor activateCandidateInteractor;
	private final SaveLoginStateInteractor saveLoginStateInteractor;
	private final ApplicationSession applicationSession;
	private final HasAppsFlyerKeyInteractor hasAppsFlyerKeyInteractor;
	private final AppsFlyerTrackEventInteractor appsFlyerTrackEventInteractor;

	private final RxEventEmitter<JoinFormValidationError> onJoinFormValidationErrorEmitter;
	private final RxEventEmitter<Object> onConfirmCancelRegistrationEmitter;
	private final RxEventEmitter<Object> onRegistrationCanceledEmitter;

	private final RxEventEmitter<Object> onActivateCandidateStartedEmitter;
	private final RxEventEmitter<Object> onActivateCandidateFinishedEmitter;
	private final RxEventEmitter<Object> onActivateCandidateSuccessEmitter;
	private final RxEventEmitter<ActivateCandidateError> onActivateCandidateFailureEmitter;

	private final LogicalLock activateCandidateLock;
	private final SerialDisposable activateCandidateDisposable;




	/**
	 * Disposes the current activation request when the view model is cleared, so its success and
	 * failure callbacks stop running afterwards.
	 */
	@Override
	protected void onCleared() {


		activateCandidateDisposable.dispose();
	}
	private final LogicalLock restoreStateLock;


	public State getState() {
		return new State();
	}

	public void restoreState(final State state) {

		this.restoreStateLock.lock();
	}

	public Observable<JoinFormValidationError> getOnJoinFormValidationError() {
		return onJoinFormValidationErrorEmitter.observe();
	}


	public Observable<Object> getOnConfirmCancelRegistration() {
		return onConfirmCancelRegistrationEmitter.observe();
	}

	public Observable<Object> getOnRegistrationCanceled() {
		return onRegistrationCanceledEmitter.observe();
	}

	public Observable<Object> getOnActivateCandidateStarted() {
		return onActivateCandidateStartedEmitter.observe();
	}

	public Observable<Object> getOnActivateCandidateFinished() {
		return onActivateCandidateFinishedEmitter.observe();
	}

	public Observable<Object> getOnActivateCandidateSuccess() {
		return onActivateCandidateSuccessEmitter.observe();
	}

	public Observable<ActivateCandidateError> getOnActivateCandidateFailure() {
		return onActivateCandidateFailureEmitter.observe();
	}

	public void submit(final String email, final String password, final String confirmPassword) {

		// When lock() returns true, this call ends here without validating, calling the interactor
		// or emitting any event.
		if (activateCandidateLock.lock()) {

			return;
		}

		JoinFormValidationError validationError = null;
		if (StringUtils.isBlank(email) || StringUtils.isBlank(password)) {
			validationError = JoinFormValidationError.BLANK_EMAIL_OR_PASSWORD;
		} else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
			validationError = JoinFormValidationError.INVALID_EMAIL;
		} else if (StringUtils.isBlank(confirmPassword)) {
			validationError = JoinFormValidationError.MISSING_CONFIRM_PASSWORD;
		} else if (password.length() < 8 || password.length() > 64 || !StringUtils.containsAny(password, "!@#$%^&*_-+={}\\\"<>.? ',;:][/") || !password.toLowerCase().matches(".*[a-z].*") || !password.matches(".*[0-9].*")) {
			// Password needs 8-64 characters, a special character, a letter and a digit
			validationError = JoinFormValidationError.PASSWORD_NOT_SATISFIES_REQUIREMENTS;
		} else if (!password.equals(confirmPassword)) {
			validationError = JoinFormValidationError.PASSWORD_MISMATCH;
		}

		// The lock is released before the error is emitted, so a subscriber that reacts to the
		// error can call submit again right away.
		if (validationError != null) {
			activateCandidateLock.unlock();
			onJoinFormValidationErrorEmitter.onNext(validationError);
			return;
		}

		// Sends the language code of the system locale along with the credentials.
		// SerialDisposable.set disposes any previous request before storing this one.
		// doOnSubscribe emits the started event. doFinally releases the lock and emits finished
		// after success, error or disposal, so finished follows started in each case.
		activateCandidateDisposable.set(activateCandidateInteractor.activate(email, password, this.applicationSession.getSystemLocale().getLanguage()).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
			onActivateCandidateStartedEmitter.onNext(RxEventEmitter.EMPTY);

		}).doFinally(() -> {
			activateCandidateLock.unlock();
			onActivateCandidateFinishedEmitter.onNext(RxEventEmitter.EMPTY);

		}).subscribe(this::onActivateCandidateSuccess, this::onActivateCandidateFailure));
	}

	private void onActivateCandidateSuccess(LoginState loginState) {
		// defaultString turns a null token into an empty string before trim, so a null or
		// whitespace-only token ends up blank.
		final String token = StringUtils.defaultString(loginState.getToken()).trim();
		// Blank or placeholder tokens are not accepted as a valid login
		final boolean unexpectedToken = StringUtils.isBlank(token) || "0".equals(token) || "CID".equals(token) || "CID0".equals(token);

		// A response that reports failure, or that carries one of the rejected tokens, becomes an
		// UNEXPECTED error wrapping a new empty Exception, because no thrown error exists to pass
		// along.
		if (!loginState.getSuccess() || unexpectedToken) {

			onActivateCandidateFailureEmitter.onNext(new ActivateCandidateError(new Exception(), ActivateCandidateError.Type.UNEXPECTED));
			return;
		}

		// The success event is emitted only after the login state has been saved. If saving fails,
		// no success or failure event follows.
		this.saveLoginStateInteractor.save(loginState).subscribe(() -> {

			onActivateCandidateSuccessEmitter.onNext(RxEventEmitter.EMPTY);
		}, e -> {
		});
	}

	/**
	 * Maps HTTP status codes to error types: 400 to INVALID_EMAIL, 401 to
	 * PASSWORD_NOT_SATISFIES_REQUIREMENTS, 403 to CANDIDATE_EXISTS and 500 to UNEXPECTED. Any
	 * other code, such as 404, and any error that is not an HttpException stay OTHER. The original
	 * Throwable is kept inside the emitted error.
	 */
	private void onActivateCandidateFailure(final Throwable error) {
		ActivateCandidateError.Type type = ActivateCandidateError.Type.OTHER;
		if (error instanceof HttpException) {
			final HttpException e = (HttpException) error;
			final int code = e.code();
			switch (code) {
				case 400:
					type = ActivateCandidateError.Type.INVALID_EMAIL;
					break;
			case 401:
				type = ActivateCandidateError.Type.PASSWORD_NOT_SATISFIES_REQUIREMENTS;
				break;
			case 403:
				type = ActivateCandidateError.Type.CANDIDATE_EXISTS;
				break;
			case 500:
				type = ActivateCandidateError.Type.UNEXPECTED;
				break;
			default:
				break;
			}
		}
		onActivateCandidateFailureEmitter.onNext(new ActivateCandidateError(error, type));
	}
	/**
	 * First step of cancelling. It only asks the fragment to confirm, and nothing counts as
	 * cancelled until confirmCancelRegistration emits the canceled event.
	 */
	public void cancelRegistration() {
		onConfirmCancelRegistrationEmitter.onNext(RxEventEmitter.EMPTY);
	}

	public void confirmCancelRegistration() {
		this.onRegistrationCanceledEmitter.onNext(RxEventEmitter.EMPTY);
	}


}
