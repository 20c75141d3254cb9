/*
 * Turns an element's custom properties into a stream of key-value entries. When the property map
 * is null, the stream is empty.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.Element;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class GetElementCustomPropertiesObservableInteractor {
  @Inject
  public GetElementCustomPropertiesObservableInteractor() {}

  /**
   * Observable.just rejects null, so elementArg must be non-null. A null map is dropped by filter,
   * giving an empty stream instead of an error.
   */
  public Observable<Map.Entry<String, String>> get(Element elementArg) {
    return Observable.just(elementArg)
        .filter(element -> element.getCustomProperties() != null)
        .flatMap(element -> Observable.fromIterable(element.getCustomProperties().entrySet()));
  }
}
