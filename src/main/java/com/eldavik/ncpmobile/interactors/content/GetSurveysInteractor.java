/*
 * Streams every survey from the DAO as a SurveyInfo list, emitting one list per DAO emission in
 * the DAO's order. Each SurveyEntity is copied field by field into a new SurveyInfo, and only the
 * native rendering value changes type on the way.
 */
package com.eldavik.ncpmobile.interactors.content;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.database.entities.SurveyEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class GetSurveysInteractor {
  private final Provider<NcpMobileDao> ncpMobileDaoProvider;

  @Inject
  public GetSurveysInteractor(Provider<NcpMobileDao> ncpMobileDaoProvider) {
    this.ncpMobileDaoProvider = ncpMobileDaoProvider;
  }

  public Observable<List<SurveyInfo>> get() {
    // defer resolves the DAO from the provider only when subscribed. flatMapSingle turns each
    // emitted entity list into a single converted list.
    return Observable.defer(() -> ncpMobileDaoProvider.get().getAllSurveys().toObservable())
        .flatMapSingle(surveyEntityList -> Observable.fromIterable(surveyEntityList)
            .map((SurveyEntity surveyEntity) -> {
              SurveyInfo surveyInfo = new SurveyInfo();
              surveyInfo.setId(surveyEntity.getId());
              surveyInfo.setName(surveyEntity.getName());
              surveyInfo.setUrl(surveyEntity.getUrl());
              surveyInfo.setExpirationDate(surveyEntity.getExpirationDate());
              surveyInfo.setType(surveyEntity.getType());
              surveyInfo.setPriority(surveyEntity.getPriority());
              // The stored integer becomes a boolean. Only 1 gives true, so 0 and 2 both give
              // false.
              surveyInfo.setNativeRendering(surveyEntity.getNativeRendering() == 1);
              surveyInfo.setImageBaseUrl(surveyEntity.getImageBaseUrl());

              return surveyInfo;
            })
            .toList());
  }
}
