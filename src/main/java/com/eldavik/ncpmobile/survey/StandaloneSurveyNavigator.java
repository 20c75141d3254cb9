/*
 * Fetches survey pages from SurveyService one at a time as Observables, following 307 redirects
 * and skipping pages that ask to auto-advance. getFirstPage and getNextPage both defer the
 * request, so every retry reads getSurveyUrl again, and after a redirect that returns the stored
 * Location. Each received page then has its natively hidden elements swapped for hidden copies
 * that carry prefilled fields. It is checked for a known type and, if any element requests
 * auto-advance, is submitted again with action next. urlRedirect is the only mutable state, and it
 * persists across later calls on the same instance.
 */
package com.eldavik.ncpmobile.survey;

import com.eldavik.ncpmobile.ext.ObservableTransformers;
import com.eldavik.ncpmobile.interactors.survey.GetElementCustomPropertiesObservableInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetElementHasPassBackFlagInteractor;
import com.eldavik.ncpmobile.interactors.survey.GetPageActionDataInteractor;
import com.eldavik.ncpmobile.models.SurveyInfo;
import com.eldavik.ncpmobile.models.survey.ActionData;
import com.eldavik.ncpmobile.models.survey.Choice;
import com.eldavik.ncpmobile.models.survey.Element;
import com.eldavik.ncpmobile.models.survey.Field;
import com.eldavik.ncpmobile.models.survey.QuestionType;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.UnknownPageTypeException;
import com.eldavik.ncpmobile.network.SurveyService;

import io.reactivex.Observable;

import java.util.EnumSet;

import org.apache.commons.lang3.StringUtils;

import retrofit2.HttpException;

public final class StandaloneSurveyNavigator {

  /**
   * Use this member in {@link #getSurveyUrl()} to build the URL. Starts out as {@code null}, but is
   * set to the value of the Location header when a request in {@link #getFirstPage()} or
   * {@link #getNextPage} is redirected.
   */
  private String urlRedirect;

  public StandaloneSurveyNavigator(final SurveyService surveyService,
      final SurveyInfo surveyInfo,
      final GetPageActionDataInteractor getPageActionDataInteractor,
      final GetElementHasPassBackFlagInteractor getElementHasPassBackFlagInteractor,
      final GetElementCustomPropertiesObservableInteractor getElementCustomPropertiesObservableInteractor) {
    this.surveyService = surveyService;
    this.surveyInfo = surveyInfo;
    this.getPageActionDataInteractor = getPageActionDataInteractor;
    this.getElementHasPassBackFlagInteractor = getElementHasPassBackFlagInteractor;
    this.getElementCustomPropertiesObservableInteractor = getElementCustomPropertiesObservableInteractor;
  }

  /**
   * Executes the first page request to the {@link SurveyService} and returns an Observable. The
   * first page contains the introduction information.
   */
  public final Observable<SurveyPage> getFirstPage() {
    // defer makes the URL be read at subscription time. retry resubscribes whenever
    // requestRecoveryPredicate returns true, so after a 307 the request is sent again to the new
    // Location. Without defer it would go back to the old URL.
    return Observable.defer(() -> surveyService.getFirstPage(getSurveyUrl()))
        .retry(this::requestRecoveryPredicate)
        .flatMap(this::getPageWithAutoAdvance);
  }

  /**
   * Executes the question submit to the {@link SurveyService} and returns it as an observable.
   */
  public final Observable<SurveyPage> getNextPage(final ActionData actionData) {
    // Works the same way as getFirstPage: the same actionData is resent on every retry, only the
    // URL changes.
    return Observable
        .defer(() -> surveyService.submitQuestionResponse(getSurveyUrl(), actionData))
        .retry(this::requestRecoveryPredicate)
        .flatMap(this::getPageWithAutoAdvance);
  }

  private Observable<SurveyPage> getPageWithAutoAdvance(final SurveyPage surveyPage) {
    return Observable.just(surveyPage)
        .map(page -> {
          // Hiding runs before the auto-advance check, so that check sees the rewritten elements.
          // A hidden copy keeps custom properties only in the pass-back case, so an AutoAdvance
          // flag on any other hidden element is lost.
          hideElements(page);
          return page;
        })
        .map(page -> {
          // Only ContentPage, EndPage and ErrorPage pass. Any other type, including a null type,
          // fails the stream with UnknownPageTypeException.
          if (!"ContentPage".equals(page.getType()) && !"EndPage".equals(page.getType())
              && !"ErrorPage".equals(page.getType())) {
            throw new UnknownPageTypeException();
          }
          return page;
        })
        .flatMap(page -> {
          Observable<SurveyPage> surveyPageObservable;
          if (autoAdvance(page)) {
            // blockingGet waits on the current thread for the page's action data. Its action is
            // then forced to next and the page is submitted. The reply goes through
            // getPageWithAutoAdvance again, so consecutive auto-advance pages are chained until
            // one stops.
            final ActionData actionData = getPageActionDataInteractor
                .getPageActionData(surveyInfo.getUrl(), page)
                .blockingGet();
            actionData.setAction("next");
            surveyPageObservable = getNextPage(actionData);
          } else {
            surveyPageObservable = Observable.just(page);
          }
          return surveyPageObservable;
        });
  }

  /**
   * Returns true if any element has an AutoAdvance or autoadvance property equal to true, ignoring
   * case. For example, autoadvance "TRUE" gives true, while AutoAdvance "yes" gives false.
   * first(false) yields false when nothing matches. hideElements has already run and always sets a
   * list, so getElements is not null here.
   */
  private boolean autoAdvance(final SurveyPage surveyPage) {
    return Observable.fromIterable(surveyPage.getElements())
        .filter(r -> r.getCustomProperties() != null)
        .filter(r -> r.getCustomProperties().containsKey("AutoAdvance") || r.getCustomProperties()
            .containsKey("autoadvance"))
        .map(r -> {
          // defaultString turns a missing key into an empty string, so the equalsIgnoreCase calls
          // never run on null.
          final String lowerCaseAutoAdvance = StringUtils.defaultString(
              (String) r.getCustomProperties().get("AutoAdvance"));
          final String lowerCaseAutoadvance = StringUtils.defaultString(
              (String) r.getCustomProperties().get("autoadvance"));

          return lowerCaseAutoAdvance.equalsIgnoreCase("true") || lowerCaseAutoadvance
              .equalsIgnoreCase("true");
        })
        .filter(autoAdvance -> autoAdvance)
        .first(false)
        .blockingGet();
  }

  /**
   * Rebuilds the element list in its original order, swapping each element whose NativeHidden
   * property is true for its hidden copy. A null list is dropped by the filter, and toList then
   * emits an empty list, so the page always ends up with a non-null list.
   */
  private void hideElements(final SurveyPage surveyPage) {
    surveyPage.setElements(Observable.just(surveyPage)
        .filter(s -> s.getElements() != null)
        .flatMap(s -> Observable.fromIterable(s.getElements()))
        .map(question -> isElementNativeHidden(question) ? createHiddenElement(question) : question)
        .toList()
        .blockingGet());
  }

  /**
   * Boolean.parseBoolean is true only for "true", ignoring case, and only the first value emitted
   * counts. Any other value, or no emission at all (which gives the blockingFirst default), leaves
   * the element visible.
   */
  private boolean isElementNativeHidden(final Element element) {
    return getElementCustomPropertiesObservableInteractor
        .get(element)
        .compose(ObservableTransformers.propertyToValue("NativeHidden"))
        .map(Boolean::parseBoolean)
        .blockingFirst(false);
  }

  /**
   * The copy starts with only the source id and type HIDDEN. Custom properties and responses are
   * carried over only for FILLIN or SHORTANSWER elements that have the pass-back flag. The fields
   * are built from the source element's answers, so the hidden element still submits them.
   */
  private Element createHiddenElement(final Element sourceElement) {
    final Element hiddenQuestion = new Element();
    hiddenQuestion.setType(QuestionType.HIDDEN);
    hiddenQuestion.setId(sourceElement.getId());

    if (EnumSet.of(QuestionType.FILLIN, QuestionType.SHORTANSWER).contains(sourceElement.getType())
        && getElementHasPassBackFlagInteractor.get(sourceElement)) {
      hiddenQuestion.setCustomProperties(sourceElement.getCustomProperties());
      hiddenQuestion.setResponses(sourceElement.getResponses());
    }

    // At most one branch matches a type. Example: CHOOSEMANY with choices a (selected) and b gives
    // Field(a,"1"), Field(b,"0"); CHOOSEONE gives the element id and the selected choice's value.
    // FILLIN gives each response's own id and value; SHORTANSWER, answered like an essay, repeats
    // the element's id and value once per response. Topics with value 0 are dropped.
    hiddenQuestion.setFields(Observable.concatArray(
        Observable.just(sourceElement)
            .filter(
                stringQuestion -> EnumSet.of(QuestionType.FILLIN, QuestionType.SHORTANSWER)
                    .contains(stringQuestion.getType()))
            .filter(stringQuestion -> stringQuestion.getResponses() != null)
            .flatMap(stringQuestion -> Observable.fromIterable(stringQuestion.getResponses()))
            .map(response -> sourceElement.getType() == QuestionType.FILLIN
                ? new Field(response.getId(), response.getValue())
                : new Field(sourceElement.getId(), sourceElement.getValue())),
        Observable.just(sourceElement)
            .filter(
                booleanQuestion -> EnumSet.of(QuestionType.CHOOSEMANY, QuestionType.IMAGECHOOSEMANY)
                    .contains(booleanQuestion.getType()))
            .filter(booleanQuestion -> booleanQuestion.getChoices() != null)
            .flatMap(booleanQuestion -> Observable.fromIterable(booleanQuestion.getChoices()))
            .map(choice -> new Field(choice.getId(), choice.getSelected() ? "1" : "0")),
        Observable.just(sourceElement)
            .filter(
                choiceQuestion -> EnumSet.of(QuestionType.CHOOSEONE, QuestionType.IMAGECHOOSEONE)
                    .contains(choiceQuestion.getType()))
            .filter(choiceQuestion -> choiceQuestion.getChoices() != null)
            .flatMap(choiceQuestion -> Observable.fromIterable(choiceQuestion.getChoices()))
            .filter(Choice::getSelected)
            .map(choice -> new Field(sourceElement.getId(), choice.getValueAsString())),
        Observable.just(sourceElement)
            .filter(question -> EnumSet.of(QuestionType.ESSAY).contains(question.getType()))
            .filter(question -> question.getValue() != null)
            .map(question -> new Field(question.getId(), question.getValue())),
        Observable.just(sourceElement)
            .filter(question -> EnumSet.of(QuestionType.SCALESLIDER, QuestionType.DRAGDROPRANKORDER)
                .contains(question.getType()))
            .filter(question -> question.getTopics() != null)
            .flatMap(question -> Observable.fromIterable(question.getTopics()))
            .filter(topic -> topic.getValue() != 0)
            .map(topic -> new Field(topic.getId(), topic.getValueAsString()))
    )
        .toList()
        .blockingGet());
    return hiddenQuestion;
  }

  /**
   * Utility method to determine if we're doing a redirect by looking for a surveyUrl that been set
   * in the {@link #urlRedirect} member. Returns the Location header if it has been set, otherwise
   * returns the URL from the SurveyInfo.
   */
  private String getSurveyUrl() {
    return urlRedirect == null ? surveyInfo.getUrl() : urlRedirect;
  }

  private final SurveyService surveyService;
  private final SurveyInfo surveyInfo;
  private final GetPageActionDataInteractor getPageActionDataInteractor;
  private final GetElementHasPassBackFlagInteractor getElementHasPassBackFlagInteractor;
  private final GetElementCustomPropertiesObservableInteractor getElementCustomPropertiesObservableInteractor;

  /**
   * Utility method for handling 307 Temporary Redirect.
   */
  private boolean requestRecoveryPredicate(final Throwable t) {
    // Returning true tells retry to resubscribe. That happens only for a 307 with a non-blank
    // Location, which is stored first so the deferred request goes there. Any other error,
    // including a 307 without a Location, ends the stream with that error. Each 307 in a chain
    // triggers another attempt at the newest Location.
    if (t instanceof HttpException) {
      final HttpException httpException = (HttpException) t;
      final String location = httpException.response()
          .headers()
          .get("Location");

      if (httpException.code() == 307 && StringUtils.isNotBlank(location)) {
        urlRedirect = location;
        return true;
      }
    }

    return false;
  }
}
