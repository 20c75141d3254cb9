/*
 * Gives an activity the privacy policy URL as a one-value Observable. The URL is read from
 * GetPrivacyUrlInteractor when getPrivacyUrl is called, and a null URL becomes an empty string.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.interactors.configuration.GetPrivacyUrlInteractor;

import io.reactivex.Observable;

import java.io.Serializable;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class PrivacyPolicyActivityViewModel extends ViewModel {
	private final GetPrivacyUrlInteractor getPrivacyUrlInteractor;

	private final LogicalLock restoreStateLock;

	@Inject
	public PrivacyPolicyActivityViewModel(GetPrivacyUrlInteractor getPrivacyUrlInteractor) {
		this.getPrivacyUrlInteractor = getPrivacyUrlInteractor;

		restoreStateLock = new LogicalLock();
	}

	public State getState() {
		return new State();
	}

	/**
	 * This only takes the lock. State has no fields, so there is nothing to restore.
	 */
	public void restoreState(State state) {
		restoreStateLock.lock();
	}

	public Observable<String> getPrivacyUrl() {
		return Observable.just(StringUtils.defaultString(getPrivacyUrlInteractor.get()));
	}

	public static class State implements Serializable {
	}
}
