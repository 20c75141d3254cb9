/*
 * Turns a matrix survey page into a MatrixQuestion. It takes the page's question element, that
 * element's first side and its topics, and builds one list of MatrixCell for each topic. It also
 * reads display and validation settings from the element's custom properties. getMatrixQuestion
 * drives everything, and the private helpers each build one piece that is combined only there.
 * Every helper uses RxJava operators but ends in a blocking call, so getMatrixQuestion returns
 * only once every value is ready. Custom properties are requested anew from
 * GetElementCustomPropertiesObservableInteractor for each setting.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.ext.ObservableTransformers;
import com.eldavik.ncpmobile.models.survey.Element;
import com.eldavik.ncpmobile.models.survey.MatrixRenderingType;
import com.eldavik.ncpmobile.models.survey.MatrixSumType;
import com.eldavik.ncpmobile.models.survey.Side;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.Topic;
import com.eldavik.ncpmobile.models.survey.TopicChoice;
import com.eldavik.ncpmobile.models.survey.local.MatrixCell;
import com.eldavik.ncpmobile.models.survey.local.MatrixQuestion;
import com.eldavik.ncpmobile.models.survey.local.MatrixSpecifyInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;

import org.apache.commons.lang3.StringUtils;

public class GetMatrixQuestionInteractor {

    private final PopulateBaseQuestionInfoInteractor populateBaseQuestionInfoInteractor;
    private final GetQuestionElementInteractor getQuestionElementInteractor;
    private final GetElementCustomPropertiesObservableInteractor
            getElementCustomPropertiesObservableInteractor;

    @Inject public GetMatrixQuestionInteractor(
            PopulateBaseQuestionInfoInteractor
                    populateBaseQuestionInfoInteractor,
            GetQuestionElementInteractor
                    getQuestionElementInteractor,
            GetElementCustomPropertiesObservableInteractor
                    getElementCustomPropertiesObservableInteractor) {
        this.populateBaseQuestionInfoInteractor = populateBaseQuestionInfoInteractor;
        this.getQuestionElementInteractor = getQuestionElementInteractor;
        this.getElementCustomPropertiesObservableInteractor =
                getElementCustomPropertiesObservableInteractor;
    }

    /**
     * The element must have at least one side, because blockingFirst without a default throws when
     * the sides list is empty. Topic ids are zipped with the cell lists in order, and zip stops at
     * the shorter source. For example, with topics T1, T2 and T3 and a side holding two choice
     * groups and no responses, only T1 and T2 get an entry in the map. A repeated topic id keeps
     * the last list put for it.
     */
    public MatrixQuestion getMatrixQuestion(SurveyPage surveyPage) {
        // Get the matrix question element from the survey page array
        final Element matrixQuestionElement =
                getQuestionElementInteractor.getQuestionElement(surveyPage.getElements());

        // Get the first side of the matrix question element
        final Side matrixSide =
                Observable.fromIterable(matrixQuestionElement.getSides()).blockingFirst();

        // Store the topic id / matrix cell list pairs into an observable
        final Observable<Pair<String, List<MatrixCell>>> topicIdMatrixCellListPairObservable
                = Observable.zip(
                Observable.fromIterable(matrixQuestionElement.getTopics()).map(Topic::getId),
                getMatrixCellListObservable(matrixSide),
                Pair::new
        );

        // Put all the topic id / matrix cell list pairs into a map
        @SuppressWarnings("RedundantTypeArguments")
        final Map<String, List<MatrixCell>> topicIdMatrixCellListMap = topicIdMatrixCellListPairObservable.collect(
                () -> new HashMap<String, List<MatrixCell>>(),
                (map, pair) -> map.put(pair.getFirst(), pair.getSecond()))
                .blockingGet();

        // Instantiate the matrix question object and populate its base info
        final MatrixQuestion matrixQuestion = populateBaseQuestionInfoInteractor
                .populateBaseQuestionInfo(new MatrixQuestion(), surveyPage);

        // Populate the remaining matrix question info
        matrixQuestion.setMatrixRenderingType(getElementMatrixRenderingType(matrixQuestionElement));
        matrixQuestion.setIndicateOddEven(matrixQuestionElement.getIndicateOddEven());
        matrixQuestion.setCulture(surveyPage.getCulture());
        // Copies the topics into a new list, so later changes to the element's own list do not
        // reach the question.
        matrixQuestion.setTopicList(new ArrayList<>(matrixQuestionElement.getTopics()));
        matrixQuestion.setSideCategory(matrixSide.getCategory());
        matrixQuestion.setSideType(matrixSide.getType());
        // A side without an input type yields an empty string here rather than null.
        matrixQuestion.setSideInputType(StringUtils.defaultString(matrixSide.getInputType()));
        // This may be null when no recognized MatrixSum value exists, unlike the string settings
        // that follow, which default to empty.
        matrixQuestion.setMatrixSumType(getElementMatrixSumType(matrixQuestionElement));
        matrixQuestion.setSpecifyMessageEnglish(getSpecifyMessageEnglish(matrixQuestionElement));
        matrixQuestion.setSpecifyMessageFrench(getSpecifyMessageFrench(matrixQuestionElement));
        matrixQuestion.setSpecifyMessageSpanish(getSpecifyMessageSpanish(matrixQuestionElement));
        matrixQuestion.setMatrixSpecifyInfoMap(getMatrixSpecifyInfoMap(matrixQuestionElement));
        matrixQuestion.setMatrixSumLabelEnglish(getMatrixSumLabelEnglish(matrixQuestionElement));
        matrixQuestion.setMatrixSumLabelFrench(getMatrixSumLabelFrench(matrixQuestionElement));
        matrixQuestion.setMatrixSumLabelSpanish(getMatrixSumLabelSpanish(matrixQuestionElement));
        matrixQuestion.setMatrixCellListMap(topicIdMatrixCellListMap);

        // Return the matrix question
        return matrixQuestion;
    }

    /**
     * Parses the first value that propertyToValue yields for MatrixRendering. When no value is
     * emitted, the question renders as DEFAULT.
     */
    private MatrixRenderingType getElementMatrixRenderingType(Element matrixQuestionElement) {
        final MatrixRenderingType matrixRenderingType = getElementCustomPropertiesObservableInteractor
                .get(matrixQuestionElement)
                .compose(ObservableTransformers.propertyToValue("MatrixRendering"))
                .map(MatrixRenderingType.Companion::parse)
                .blockingFirst(MatrixRenderingType.DEFAULT);

        return matrixRenderingType;
    }

    /**
     * Each value is lowercased first, so matching ignores case: "Label" gives LABEL. Unrecognized
     * values turn into empty observables rather than errors, so blockingFirst skips them and takes
     * the first recognized value. With none, the result is null.
     */
    private MatrixSumType getElementMatrixSumType(Element matrixQuestionElement) {
        final MatrixSumType matrixSumType = getElementCustomPropertiesObservableInteractor
                .get(matrixQuestionElement)
                .compose(ObservableTransformers.propertyToValue("MatrixSum"))
                .map(String::toLowerCase)
                .flatMap(matrixSum -> {
                    switch (matrixSum) {
                        case "label":
                            return Observable.just(MatrixSumType.LABEL);
                        case "value":
                            return Observable.just(MatrixSumType.VALUE);
                        default:
                            // Returning an empty observable instead of null keeps flatMap valid,
                            // since RxJava 2 rejects null items.
                            return Observable.empty();
                    }
                })
                .blockingFirst(null);

        return matrixSumType;
    }

    /**
     * Builds a map from each specify source id to its target id and a required flag. The
     * properties observable is subscribed three times: once for the all flag, once for the id
     * list, and once, shared through publish, for the source/target pairing.
     */
    private Map<String, MatrixSpecifyInfo> getMatrixSpecifyInfoMap(Element matrixQuestionElement) {
        // Get the element custom properties observable
        final Observable<Map.Entry<String, String>> elementCustomPropertiesObservable =
                getElementCustomPropertiesObservableInteractor.get(matrixQuestionElement);

        // Get the specify required setting
        final Observable<String> specifyRequiredObservable =
                elementCustomPropertiesObservable
                        .filter(entry ->
                                entry.getKey().equalsIgnoreCase("specifyRequired"))
                        .map(Map.Entry::getValue);

        // Only the first specifyRequired entry counts, and its key matches in any case. A value of
        // "all", also in any case, marks every source as required.
        final boolean specifyAll = specifyRequiredObservable
                .map((Function<String, Boolean>) specifyRequired -> specifyRequired.equalsIgnoreCase("all"))
                .blockingFirst(false);

        // Only the whole value is trimmed before splitting, so "a, b" yields "a" and " b". A
        // source id therefore counts as listed only if it equals an entry character for character.
        // With no specifyRequired entry, the list is empty.
        final List<String> specifySourceIdListSplit = specifyRequiredObservable
                .map((Function<String, String>) String::trim)
                .map(trimmed -> trimmed.split(","))
                .map(Arrays::asList)
                .blockingFirst(new ArrayList<>());

        // Pair each specify source id with its target id and required flag
        final Function<Observable<Map.Entry<String, String>>,
                Observable<Pair<String, MatrixSpecifyInfo>>> function =
                shared -> Observable.zip(
                        shared.compose(ObservableTransformers.propertyToList("specifySourceID")),
                        shared.compose(ObservableTransformers.propertyToList("specifyTargetID")),
                        (specifySourceId, specifyTargetId) -> {
                            final MatrixSpecifyInfo matrixSpecifyInfo = new MatrixSpecifyInfo();
                            matrixSpecifyInfo.setTargetId(specifyTargetId);
                            // For example, with specifyRequired "s1,s2", source s2 is required.
                            // Any source is required when the all flag is set.
                            matrixSpecifyInfo.setRequired(
                                    specifyAll || specifySourceIdListSplit.contains(specifySourceId));

                            return new Pair<>(specifySourceId, matrixSpecifyInfo);
                        });

        // publish lets both propertyToList branches share one subscription to the properties. zip
        // pairs the n-th source id with the n-th target id and stops at the shorter branch. A
        // repeated source id keeps its last target.
        final Map<String, MatrixSpecifyInfo> matrixSpecifyInfoMap =
                elementCustomPropertiesObservable
                        .publish(function)
                        .collect(
                                () -> new HashMap<String, MatrixSpecifyInfo>(),
                                (map, pair) -> map.put(pair.getFirst(), pair.getSecond()))
                        .blockingGet();

        return matrixSpecifyInfoMap;
    }

    /**
     * Choice-based lists are emitted before response-based ones, and that order decides which
     * topic each list is matched to.
     */
    private Observable<List<MatrixCell>> getMatrixCellListObservable(Side matrixSide) {
        // Map all matrix question side topic responses and topic choices into a list of matrix cells
        return Observable.concat(
                getMatrixCellListFromTopicChoices(matrixSide),
                getMatrixCellListFromTopicResponses(matrixSide));
    }

    /**
     * Emits one list for each inner group of topic choices, in order. Items whose type is exactly
     * "Group" supply group labels, and items whose type is exactly "Choice" become cells. Other
     * types are ignored, and a null type throws. With no groups, every cell gets a null group
     * label. Otherwise labels and cells are paired by position, so two groups and four choices
     * yield only two cells.
     */
    private Observable<List<MatrixCell>> getMatrixCellListFromTopicChoices(Side matrixSide) {
        // Map all matrix question side topic choices to a list of matrix cells
        return Observable.just(matrixSide)
                .filter(side -> side.getTopicChoices() != null)
                .flatMap(side -> Observable.fromIterable(side.getTopicChoices()))
                .map(topicChoices -> {
                    // Extract list of group options
                    final List<String> groupOptionList =
                            Observable.fromIterable(topicChoices)
                                    .filter(topicChoice -> topicChoice.getType().equals("Group"))
                                    .map(topicChoice -> topicChoice.getLabel())
                                    .toList()
                                    .blockingGet();

                    // Extract list of cell options
                    final List<TopicChoice> cellOptionList =
                            Observable.fromIterable(topicChoices)
                                    .filter(topicChoice -> topicChoice.getType().equals("Choice"))
                                    .toList()
                                    .blockingGet();

                    // Pair each cell option with its group option (or none) as a matrix cell
                    final List<MatrixCell> matrixCellList =
                            Observable.zip(
                                    groupOptionList.isEmpty() ?
                                    Observable.just(Optional.<String>absent())
                                                .repeat(cellOptionList.size()) :
                                    Observable.fromIterable(groupOptionList)
                                                .map(Optional::fromNullable),
                                    Observable.fromIterable(cellOptionList),
                            (groupOption, cellOption) -> {
                                final MatrixCell matrixCell = new MatrixCell();
                                // orNull turns an absent group into a null label, whether no
                                // groups exist or the label itself was null.
                                matrixCell.setGroupLabel(groupOption.orNull());
                                matrixCell.setResponseId(cellOption.getId());
                                matrixCell.setResponseLabel(cellOption.getLabel());
                                matrixCell.setResponseValue(cellOption.getValue());
                                matrixCell.setResponseExclusive(cellOption.getExclusive());
                                return matrixCell;
                            })
                            .collect(() -> new ArrayList<MatrixCell>(), List::add)
                            .blockingGet();

                    return matrixCellList;
                });
    }

    /**
     * Each topic response becomes its own one-cell list, so each response fills one topic. Only id
     * and label are set here; group, value and exclusive are left unset.
     */
    private Observable<List<MatrixCell>> getMatrixCellListFromTopicResponses(Side matrixSide) {
        // Map all matrix question side topic responses to a list of matrix cells
        return Observable.just(matrixSide)
                .filter(side -> side.getTopicResponses() != null)
                .flatMap(side -> Observable.fromIterable(side.getTopicResponses()))
                .map(topicResponse -> {
                    final MatrixCell matrixCell = new MatrixCell();
                    matrixCell.setResponseId(topicResponse.getId());
                    matrixCell.setResponseLabel(topicResponse.getLabel());
                    return matrixCell;
                })
                .map(matrixCell -> {
                    final List<MatrixCell> matrixCellList = new ArrayList<>();
                    matrixCellList.add(matrixCell);
                    return matrixCellList;
                });
    }

    /**
     * Returns an empty string when the element has no specifyMessage_en property, so the question
     * never holds null for this message. The French and Spanish variants below differ only in the
     * key.
     */
    private String getSpecifyMessageEnglish(Element matrixQuestionElement) {
        final String specifyMessageEnglish =
                getElementCustomPropertiesObservableInteractor
                        .get(matrixQuestionElement)
                        .compose(
                                ObservableTransformers.propertyToValue("specifyMessage_en"))
                        .blockingFirst("");

        return specifyMessageEnglish;
    }

    private String getSpecifyMessageFrench(Element matrixQuestionElement) {
        final String specifyMessageFrench =
                getElementCustomPropertiesObservableInteractor
                        .get(matrixQuestionElement)
                        .compose(
                                ObservableTransformers.propertyToValue("specifyMessage_fr"))
                        .blockingFirst("");

        return specifyMessageFrench;
    }

    private String getSpecifyMessageSpanish(Element matrixQuestionElement) {
        final String specifyMessageSpanish =
                getElementCustomPropertiesObservableInteractor
                        .get(matrixQuestionElement)
                        .compose(
                                ObservableTransformers.propertyToValue("specifyMessage_es"))
                        .blockingFirst("");

        return specifyMessageSpanish;
    }

    /**
     * Follows the same pattern, keyed by MatrixSumLabel with a language suffix. These labels are
     * read whether or not a matrix sum type was found.
     */
    private String getMatrixSumLabelEnglish(Element matrixQuestionElement) {
        final String matrixSumLabelEnglish =
                getElementCustomPropertiesObservableInteractor
                        .get(matrixQuestionElement)
                        .compose(
                                ObservableTransformers.propertyToValue("MatrixSumLabel_en"))
                        .blockingFirst("");

        return matrixSumLabelEnglish;
    }

    private String getMatrixSumLabelFrench(Element matrixQuestionElement) {
        final String matrixSumLabelFrench =
                getElementCustomPropertiesObservableInteractor
                        .get(matrixQuestionElement)
                        .compose(
                                ObservableTransformers.propertyToValue("MatrixSumLabel_fr"))
                        .blockingFirst("");

        return matrixSumLabelFrench;
    }

    private String getMatrixSumLabelSpanish(Element matrixQuestionElement) {
        final String matrixSumLabelSpanish =
                getElementCustomPropertiesObservableInteractor
                        .get(matrixQuestionElement)
                        .compose(
                                ObservableTransformers.propertyToValue("MatrixSumLabel_es"))
                        .blockingFirst("");

        return matrixSumLabelSpanish;
    }
}
