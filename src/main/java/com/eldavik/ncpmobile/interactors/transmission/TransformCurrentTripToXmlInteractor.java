/*
 * Saves the active trip to the database as its XML string. transform reads one value each from the
 * stored trip XML id and the active trip, and renders the trip with CreateTripTagInteractor. When
 * no id is stored yet, it inserts a new TripEntity and saves the id the DAO returns as the current
 * one; otherwise it updates the existing row. Nothing runs until the returned Completable is
 * subscribed.
 */
package com.eldavik.ncpmobile.interactors.transmission;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentTripXmlIdInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentTripXmlIdInteractor;
import com.eldavik.ncpmobile.models.Trip;
import com.eldavik.ncpmobile.models.database.entities.TripEntity;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import io.reactivex.Completable;
import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Provider;

public class TransformCurrentTripToXmlInteractor {

    private final ApplicationSession applicationSession;
    private final CreateTripTagInteractor createTripTagInteractor;
    private final GetCurrentTripXmlIdInteractor getCurrentTripXmlIdInteractor;
    private final SetCurrentTripXmlIdInteractor setCurrentTripXmlIdInteractor;
    private final GetActiveTripInteractor getActiveTripInteractor;
    /**
     * This is a Provider rather than a DAO instance, so the DAO is fetched at the moment a write
     * happens.
     */
    private final Provider<NcpMobileDao> ncpMobileDaoProvider;

    @Inject
    public TransformCurrentTripToXmlInteractor(ApplicationSession applicationSession,
                                               CreateTripTagInteractor createTripTagInteractor,
                                               GetCurrentTripXmlIdInteractor getCurrentTripXmlIdInteractor,
                                               SetCurrentTripXmlIdInteractor setCurrentTripXmlIdInteractor,
                                               GetActiveTripInteractor getActiveTripInteractor,
                                               Provider<NcpMobileDao> ncpMobileDaoProvider) {
        this.applicationSession = applicationSession;
        this.createTripTagInteractor = createTripTagInteractor;
        this.getCurrentTripXmlIdInteractor = getCurrentTripXmlIdInteractor;
        this.setCurrentTripXmlIdInteractor = setCurrentTripXmlIdInteractor;
        this.getActiveTripInteractor = getActiveTripInteractor;
        this.ncpMobileDaoProvider = ncpMobileDaoProvider;
    }

    public Completable transform() {

        // Because of take(1) on both sources, combineLatest emits at most one pair, and only after
        // both sources have emitted. If either source completes without a value, the Completable
        // completes without any write. An exception thrown from the DAO inside doOnNext surfaces
        // as an error of the Completable. ignoreElements drops the pair, so only completion or
        // that error is reported.
        return Observable.combineLatest(
                getCurrentTripXmlIdInteractor.get().take(1), getActiveTripInteractor.get().take(1),
                (idOptional, tripOptional) -> new TripWithId(idOptional, tripOptional))
                .doOnNext(id -> {
                    Long tripId = id.getIdOptional().orNull();
                    Trip trip = id.getTripOptional().orNull();

                    // The trip is null here when the active trip Optional is absent, and it is
                    // passed on as is.
                    String tripString = createTripTagInteractor.create(trip);

                    TripEntity tripEntity = new TripEntity();
                    // With no stored id the entity gets id 0, and the row id is then taken from
                    // the return value of addTrip below.
                    tripEntity.setId(tripId != null ? tripId : 0);
                    tripEntity.setTripString(tripString);

                    // The first run inserts a row and remembers its id, so later runs update that
                    // same row instead of adding another.
                    if (tripId == null) {
                        tripId = ncpMobileDaoProvider.get().addTrip(tripEntity);
                        setCurrentTripXmlIdInteractor.set(tripId);
                    } else {
                        ncpMobileDaoProvider.get().updateTrip(tripEntity);
                    }
                }).ignoreElements();

    }

    /**
     * Pairs the two Optionals so that combineLatest can pass both to doOnNext as one item.
     */
    private static class TripWithId {
        private final Optional<Long> idOptional;
        private final Optional<Trip> tripOptional;

        private TripWithId(Optional<Long> idOptional, Optional<Trip> tripOptional) {
            this.idOptional = idOptional;
            this.tripOptional = tripOptional;
        }

        public Optional<Long> getIdOptional() {
            return idOptional;
        }

        public Optional<Trip> getTripOptional() {
            return tripOptional;
        }
    }

}
