/*
 * Builds the ActionData submitted for a survey page: survey id, session key, current page id, and
 * a map of field names to string values. The common fields are emitted first. They are the hidden,
 * choice, essay and fill-in values of every element, plus pass-back fields when the URL and page
 * both ask for them. The answer fields for the page's content type come next. Pairs go into a
 * HashMap in that order, so when a key repeats, the later pair overwrites the earlier one, and
 * type-specific answers win over common values. The pass-back checks block the calling thread
 * until their element scans finish.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.ActionData;
import com.eldavik.ncpmobile.models.survey.Choice;
import com.eldavik.ncpmobile.models.survey.Element;
import com.eldavik.ncpmobile.models.survey.QuestionType;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.ContentPageType;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

import okhttp3.HttpUrl;

import org.apache.commons.lang3.StringUtils;

/**
 * Gets ActionData for a survey page
 */
public class GetPageActionDataInteractor {
    /**
     * Decides which single answer interactor below produces the type-specific fields.
     */
    private final DetermineContentPageTypeInteractor determineContentPageTypeInteractor;
    private final GetChooseOneAnswerInteractor getChooseOneAnswerInteractor;
    private final GetChooseOneImageAnswerInteractor getChooseOneImageAnswerInteractor;
    private final GetChooseManyAnswerInteractor getChooseManyAnswerInteractor;
    private final GetChooseManyImageAnswerInteractor getChooseManyImageAnswerInteractor;
    private final GetEssayAnswerInteractor getEssayAnswerInteractor;
    private final GetUploadImageAnswerInteractor getUploadImageAnswerInteractor;
    private final GetDragAndDropAnswerInteractor getDragAndDropAnswerInteractor;
    private final GetSliderAnswerInteractor getSliderAnswerInteractor;
    private final GetFillInAnswerInteractor getFillInAnswerInteractor;
    private final GetMatrixAnswerInteractor getMatrixAnswerInteractor;
    /**
     * Used as a predicate over elements to find ones marked for pass-back.
     */
    private final GetElementHasPassBackFlagInteractor getElementHasPassBackFlagInteractor;

    @Inject public GetPageActionDataInteractor(DetermineContentPageTypeInteractor determineContentPageTypeInteractor,
                                        GetChooseOneAnswerInteractor getChooseOneAnswerInteractor,
                                        GetChooseOneImageAnswerInteractor getChooseOneImageAnswerInteractor,
                                        GetChooseManyAnswerInteractor getChooseManyAnswerInteractor,
                                        GetChooseManyImageAnswerInteractor getChooseManyImageAnswerInteractor,
                                        GetEssayAnswerInteractor getEssayAnswerInteractor,
                                        GetUploadImageAnswerInteractor getUploadImageAnswerInteractor,
                                        GetDragAndDropAnswerInteractor getDragAndDropAnswerInteractor,
                                        GetSliderAnswerInteractor getSliderAnswerInteractor,
                                        GetFillInAnswerInteractor getFillInAnswerInteractor,
                                        GetMatrixAnswerInteractor getMatrixAnswerInteractor,
                                        GetElementHasPassBackFlagInteractor getElementHasPassBackFlagInteractor) {
        this.determineContentPageTypeInteractor = determineContentPageTypeInteractor;
        this.getChooseOneAnswerInteractor = getChooseOneAnswerInteractor;
        this.getChooseOneImageAnswerInteractor = getChooseOneImageAnswerInteractor;
        this.getChooseManyAnswerInteractor = getChooseManyAnswerInteractor;
        this.getChooseManyImageAnswerInteractor = getChooseManyImageAnswerInteractor;
        this.getEssayAnswerInteractor = getEssayAnswerInteractor;
        this.getUploadImageAnswerInteractor = getUploadImageAnswerInteractor;
        this.getDragAndDropAnswerInteractor = getDragAndDropAnswerInteractor;
        this.getSliderAnswerInteractor = getSliderAnswerInteractor;
        this.getFillInAnswerInteractor = getFillInAnswerInteractor;
        this.getMatrixAnswerInteractor = getMatrixAnswerInteractor;
        this.getElementHasPassBackFlagInteractor = getElementHasPassBackFlagInteractor;
    }

    /**
     * The type-specific fields are computed here, before anyone subscribes. The page type is
     * decided and the answer interactor runs at call time. An unsupported page type therefore
     * throws straight away instead of arriving as an error of the Single.
     */
    public Single<ActionData> getPageActionData(final String surveyUrl, final SurveyPage surveyPage) {
        return getPageActionData(surveyUrl, surveyPage, getTypeSpecificPageFields(surveyPage));
    }

    /**
     * Each subscription creates its own ActionData seed and fills its map as pairs arrive. Because
     * concat finishes the common fields before starting the supplied ones, the supplied fields
     * overwrite any common field with the same key.
     */
    public Single<ActionData> getPageActionData(final String surveyUrl, final SurveyPage surveyPage, final Observable<Pair<String, String>> typeSpecificPageFields) {
        return Observable.concat(getCommonPageFields(surveyUrl, surveyPage),
                                 typeSpecificPageFields)
                         .collect(() -> createActionDataWithEmptyDataMap(surveyPage),
                                  (data, pair) -> data.getData().put(pair.getFirst(), pair.getSecond()));
    }

    private Observable<Pair<String, String>> getTypeSpecificPageFields(final SurveyPage surveyPage) {

        Observable<Pair<String, String>> typeSpecificDataFields;
        final ContentPageType pageType = determineContentPageTypeInteractor.determineContentPageType(surveyPage);
        switch (pageType) {
            case CHOOSE_ONE:
                typeSpecificDataFields = getChooseOneAnswerInteractor.getChooseOneAnswer(surveyPage)
                                                                     .getFields();
                break;
            case IMAGE_CHOOSE_ONE:
                typeSpecificDataFields = getChooseOneImageAnswerInteractor.getChooseOneImageAnswer(surveyPage)
                                                                          .getFields();
                break;
            case CHOOSE_MANY:
                typeSpecificDataFields = getChooseManyAnswerInteractor.getChooseManyAnswer(surveyPage)
                                                                      .getFields();
                break;
            case IMAGE_CHOOSE_MANY:
                typeSpecificDataFields = getChooseManyImageAnswerInteractor.getChooseManyImageAnswer(surveyPage)
                                                                           .getFields();
                break;
            case SHORT_ANSWER:
            // Short-answer and essay pages share the essay interactor.
            case ESSAY:
                typeSpecificDataFields = getEssayAnswerInteractor.getEssayAnswer(surveyPage)
                                                                 .getFields();
                break;
            case SECTION:
                // Section pages carry no answer, so only the common fields are sent.
                typeSpecificDataFields = Observable.empty();
                break;
            case IMAGE_UPLOAD:
                typeSpecificDataFields = getUploadImageAnswerInteractor.getUploadImageAnswer(surveyPage)
                                                                       .getFields();
                break;
            case DRAG_DROP_RANK_ORDER:
                typeSpecificDataFields = getDragAndDropAnswerInteractor.getDragAndDropAnswer(surveyPage)
                                                                       .getFields();
                break;
            case SCALE_SLIDER:
                typeSpecificDataFields = getSliderAnswerInteractor.getSliderAnswer(surveyPage)
                                                                  .getFields();
                break;
            case FILL_IN:
                typeSpecificDataFields = getFillInAnswerInteractor.getFillInAnswer(surveyPage)
                                                                  .getFields();
                break;
            case MATRIX_STANDARD:
                typeSpecificDataFields = getMatrixAnswerInteractor.getMatrixAnswer(surveyPage)
                        .getFields();
                break;
            default:
                // Any other page type is rejected at once, with the type in the message.
                throw new RuntimeException("Unsupported ContentPageType: "+pageType);
        }

        return typeSpecificDataFields;
    }

    /**
     * Hidden-data pairs always come first. The pass-back part is gated by isPassBack. When the
     * gate passes, it emits the URL-derived pairs and then the single pass-back flag pair.
     */
    private Observable<Pair<String, String>> getCommonPageFields(final String surveyUrl, final SurveyPage surveyPage) {
        return Observable.concat(getHiddenDataMap(surveyPage),
                                 Observable.just(surveyPage)
                                           .filter(_surveyPage -> isPassBack(surveyUrl, _surveyPage))
                                           .flatMap(_surveyPage -> Observable.concat(getActionDataFromSurveyUrl(surveyUrl, _surveyPage),
                                                                                     getPassBackActionData(_surveyPage)))
        );
    }

    /**
     * Each element passes exactly one type filter at most, so it adds pairs from one branch only.
     * HIDDEN adds each field's id and value. CHOOSEONE maps the element id to each selected
     * choice's integer value. CHOOSEMANY maps every choice id to "1" or "0". ESSAY maps the
     * element id to its value. FILLIN adds each response's id and value. If several choose-one
     * choices are selected, they share a key and the last one wins in the map.
     */
    private Observable<Pair<String, String>> getHiddenDataMap(SurveyPage surveyPage) {
        return Observable.fromIterable(surveyPage.getElements())
                         .flatMap(element -> Observable.concatArray(Observable.just(element)
                                                                              .filter(_element -> _element.getType() == QuestionType.HIDDEN)
                                                                              .flatMap(hiddenElement -> Observable.fromIterable(hiddenElement.getFields()))
                                                                              .map(followUpResponse -> new Pair<>(followUpResponse.getId(), followUpResponse.getValue())),
                                                                    Observable.just(element)
                                                                              .filter(_element -> _element.getType() == QuestionType.CHOOSEONE)
                                                                              .flatMap(chooseOneElement -> Observable.fromIterable(chooseOneElement.getChoices()))
                                                                              .filter(Choice::getSelected)
                                                                              .map(choice -> new Pair<>(element.getId(), Integer.toString(choice.getValue()))),
                                                                    Observable.just(element)
                                                                              .filter(_element -> _element.getType() == QuestionType.CHOOSEMANY)
                                                                              .flatMap(chooseManyElement -> Observable.fromIterable(chooseManyElement.getChoices()))
                                                                              .map(choice -> new Pair<>(choice.getId(), choice.getSelected() ? "1" : "0")),
                                                                    Observable.just(element)
                                                                              .filter(_element -> _element.getType() == QuestionType.ESSAY)
                                                                              .map(essayElement -> new Pair<>(essayElement.getId(), essayElement.getValue())),
                                                                    Observable.just(element)
                                                                              .filter(_element -> _element.getType() == QuestionType.FILLIN)
                                                                              .flatMap(fillInElement -> Observable.fromIterable(fillInElement.getResponses()))
                                                                              .map(response -> new Pair<>(response.getId(), response.getValue()))
                                                         )
                         );
    }

    /**
     * Plain substring test on the whole URL string. The element scan runs only when that text is
     * present, because && short-circuits.
     */
    private boolean isPassBack(String surveyUrl, SurveyPage _surveyPage) {
        return (surveyUrl.contains("pb=1")
                && hasPassBackCustomProp(_surveyPage));
    }

    /**
     * The scan finds the first FILLIN, SHORTANSWER or HIDDEN element that carries the pass-back
     * flag. blockingGet on the Maybe returns null when none matches, which gives false.
     */
    private boolean hasPassBackCustomProp(SurveyPage _surveyPage) {

        Element firstElement
         = Observable.fromIterable(_surveyPage.getElements())
                     .filter(element -> (element.getType() == QuestionType.FILLIN || element.getType() == QuestionType.SHORTANSWER || element.getType() == QuestionType.HIDDEN))
                     .filter(getElementHasPassBackFlagInteractor::get)
                     .firstElement()
                     .blockingGet();

        if (firstElement != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Parsing is deferred to subscription by fromCallable. Query parameters are collected in URL
     * order, and parameters with no value (such as a bare "?flag") are dropped. Each name is
     * mapped to a question id. Names that no element claims map to "" and are filtered out. For
     * example, "?zip=12345" with a FILLIN element whose InboundMap is "ZIP" and first response id
     * "q7_r1" yields ("q7_r1", "12345"). An unparseable URL makes HttpUrl.parse return null, and
     * the resulting exception surfaces as an error of this stream.
     */
    private Observable<Pair<String, String>> getActionDataFromSurveyUrl(String surveyUrl, SurveyPage _surveyPage) {
        return Observable.fromCallable(() -> {
            final HttpUrl url = HttpUrl.parse(surveyUrl);
            final List<Pair<String, String>> query = new ArrayList<>();
            for (int i = 0; i < url.querySize(); ++i) {
                query.add(new Pair<>(url.queryParameterName(i), url.queryParameterValue(i)));
            }
            return query;
        })
                         .flatMap(Observable::fromIterable)
                         .filter(queryValue -> queryValue.getSecond()!=null)
                         .map(queryValue -> {
                             String questionId = getQuestionIdFromKey(_surveyPage, queryValue.getFirst());
                             return new Pair<>(questionId, queryValue.getSecond());
                         })
                         .filter(queryValue -> (StringUtils.isNotEmpty(queryValue.getFirst())));
    }

    /**
     * Finds the first FILLIN element whose InboundMap custom property equals the key, ignoring
     * case, and returns the id of its first response. The empty string is the "no match" result.
     */
    private String getQuestionIdFromKey(SurveyPage _surveyPage, String _key) {
        return Observable.fromIterable(_surveyPage.getElements())
                         .filter(element -> element.getType() == QuestionType.FILLIN)
                         .filter(element -> element.getCustomProperties()!=null)
                         .filter(element -> element.getCustomProperties().containsKey("InboundMap"))
                         .filter(element -> element.getCustomProperties().get("InboundMap").equalsIgnoreCase(_key))
                         .map(element -> element.getResponses().get(0).getId())
                         .blockingFirst("");
    }

    /**
     * Takes the first flagged FILLIN, SHORTANSWER or HIDDEN element and emits its first response
     * id paired with "1". If none is flagged, a blank Element stands in and passes on only when
     * its getResponses() is non-null.
     */
    private Observable<Pair<String, String>> getPassBackActionData(SurveyPage _surveyPage) {
        return Observable.fromIterable(_surveyPage.getElements())
                         .filter(element -> (element.getType() == QuestionType.FILLIN || element.getType() == QuestionType.SHORTANSWER || element.getType() == QuestionType.HIDDEN))
                         .filter(getElementHasPassBackFlagInteractor::get)
                         .first(new Element())
                         .filter(element -> element.getResponses() != null)
                         .map(element -> new Pair<>(element.getResponses().get(0).getId(), "1"))
                         .toObservable();
    }

    /**
     * The seed for collect: it copies page identity, and its data map starts empty so only emitted
     * pairs end up in it.
     */
    private ActionData createActionDataWithEmptyDataMap(SurveyPage surveyPage) {
        ActionData initialActionData = new ActionData();
        initialActionData.setSurveyId(surveyPage.getSurveyId());
        initialActionData.setSessionKey(surveyPage.getSessionKey());
        initialActionData.setCurrentPageId(surveyPage.getCurrentPageId());
        initialActionData.setData(new HashMap<>());
        return initialActionData;
    }
}
