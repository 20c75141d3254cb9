/*
 * Copies a device location into the active trip, if one exists, and hands the changed trip to the
 * update interactor.
 */
package com.eldavik.ncpmobile.interactors;

import android.location.Location;

import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor;
import com.eldavik.ncpmobile.models.Trip;

import io.reactivex.Completable;

import javax.inject.Inject;

public class SetLocationInteractor {

  private final GetActiveTripInteractor getActiveTripInteractor;
  private final UpdateActiveTripInteractor updateActiveTripInteractor;

  @Inject
  public SetLocationInteractor(GetActiveTripInteractor getActiveTripInteractor,
                               UpdateActiveTripInteractor updateActiveTripInteractor) {
    this.getActiveTripInteractor = getActiveTripInteractor;
    this.updateActiveTripInteractor = updateActiveTripInteractor;
  }

  public Completable set(Location location) {

    // Only the first value from the active-trip stream is used. ignoreElements turns that into a
    // Completable that finishes once this value is handled, or never finishes if the stream emits
    // nothing.
    return getActiveTripInteractor
        .get()
        .take(1)
        .doOnNext(tripOptional -> {
          Trip trip = tripOptional.orNull();

          // With no active trip the location is dropped and the Completable still completes.
          if (null != trip) {
            trip.setLatitude(location.getLatitude());
            trip.setLongitude(location.getLongitude());
            updateActiveTripInteractor.update(trip);
          }
        })
        .ignoreElements();
  }
}
