/*
 * Reshapes a survey matrix element for display. The element's shared sides are copied onto each
 * topic (row), with each row getting its own column responses. The element-level sides are then
 * cleared, so later steps work only on topic sides. Custom properties drive optional passes that
 * run in a fixed order: grouping and shuffling of rows, marking columns that need a specify text,
 * then ranking limits that trim columns and rewrite RankCount, then the matrix sum mode. Every
 * pass mutates the element and its topics in place. The RxJava chains use no schedulers, so each
 * pass finishes before the next starts.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.ColumnResponse;
import com.eldavik.ncpmobile.models.survey.ColumnResponseGroup;
import com.eldavik.ncpmobile.models.survey.Element;
import com.eldavik.ncpmobile.models.survey.Group;
import com.eldavik.ncpmobile.models.survey.MatrixSumType;
import com.eldavik.ncpmobile.models.survey.Response;
import com.eldavik.ncpmobile.models.survey.Side;
import com.eldavik.ncpmobile.models.survey.SideType;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.Topic;
import com.eldavik.ncpmobile.models.survey.TopicChoice;
import com.eldavik.ncpmobile.models.survey.TopicResponse;
import com.eldavik.ncpmobile.models.util.ValueInContext;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.observables.ConnectableObservable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class TransformMatrixInteractor
{

    @Inject
    public TransformMatrixInteractor()
    {

    }

    @SuppressWarnings("unchecked")
    public void transform(Element element, SurveyPage surveyPage)
    {
        // Exact, case-sensitive match on "dropdown"; when it matches, every side becomes a
        // single-choice dropdown whatever its own type.
        boolean dropDownMatrix = element.getCustomProperties() != null
                && element.getCustomProperties().containsKey("MatrixRendering")
                && element.getCustomProperties().get("MatrixRendering").equals("dropdown");
        // An index loop because the topic's position i selects its choice list inside each side's
        // per-topic choices.
        for(int i = 0; i < element.getTopics().size(); i++)
        {
            Topic topic = element.getTopics().get(i);
            topic.setShadeAlternatingRows(element.getIndicateOddEven());
            topic.setCulture(surveyPage.getCulture());
            // Each topic gets fresh Side copies with their own column lists, so later trimming or
            // shuffling of one row's columns leaves other rows alone.
            topic.setSides(new ArrayList<>());
            for(Side side : element.getSides())
            {
                Side tempSide = new Side();
                tempSide.setId(side.getId());
                tempSide.setLayout(side.getLayout());
                tempSide.setCategory(side.getCategory());
                tempSide.setInputType(side.getInputType());
                tempSide.setPlaceHolder(side.getPlaceHolder());
                tempSide.setShowChoiceLabels(side.getShowChoiceLabels());
                tempSide.setColumnReponses(new ArrayList<>());
                tempSide.setColumnResponseGroups(new ArrayList<>());
                if(dropDownMatrix)
                {
                    tempSide.setType(SideType.CHOOSEONEDROPDOWN);
                    // The single-column flag is set again from the column count further down, so
                    // only the type change lasts.
                    tempSide.setSingleColumn(true);
                }
                else
                {
                    tempSide.setType(side.getType());
                }
                // Per-topic choices take precedence; the flat topic response list is only read
                // when a side has no choices.
                if(side.getTopicChoices() != null)
                {
                    // get(i) pairs choice lists with topics by position, so the list needs one
                    // entry per topic.
                    for(TopicChoice choice : side.getTopicChoices().get(i))
                    {
                        // Types other than "Choice" and "Group" add nothing; a group keeps only
                        // its label and type.
                        switch(choice.getType())
                        {
                            case "Choice":
                                ColumnResponse columnResponse = new ColumnResponse();
                                columnResponse.setId(choice.getId());
                                columnResponse.setLabel(choice.getLabel());
                                columnResponse.setValue(choice.getValue());
                                columnResponse.setType(choice.getType());
                                columnResponse.setSelected(choice.getSelected());
                                columnResponse.setExclusive(choice.getExclusive());
                                tempSide.getColumnReponses().add(columnResponse);
                                break;
                            case "Group":
                                ColumnResponseGroup columnResponseGroup = new ColumnResponseGroup();
                                columnResponseGroup.setType(choice.getType());
                                columnResponseGroup.setLabel(choice.getLabel());
                                tempSide.getColumnResponseGroups().add(columnResponseGroup);
                                break;
                        }
                    }
                }
                else if(side.getTopicResponses() != null)
                {
                    for(TopicResponse response : side.getTopicResponses())
                    {
                        // Responses are matched on the third underscore-separated part of their
                        // id, e.g. "x_y_T2" belongs to the topic with id "T2"; responses without
                        // an id are skipped.
                        if(response.getId() != null && response.getId().split("_")[2].equals(topic.getId()))
                        {
                            ColumnResponse columnResponse = new ColumnResponse();
                            columnResponse.setId(response.getId());
                            columnResponse.setLabel(response.getLabel());
                            columnResponse.setValue(response.getValue());
                            columnResponse.setType(response.getType());
                            tempSide.getColumnReponses().add(columnResponse);
                        }
                    }
                }
                // Derived from the final column count: one response gives true, three give false.
                tempSide.setSingleColumn(tempSide.getColumnReponses().size() == 1);
                // Reassigned for every side, so with several sides the topic keeps the count of
                // the last side processed, even one that is then dropped for having no columns.
                topic.setNumColumns(tempSide.getColumnReponses().size());
                // Column ids are 1-based positions within this side: three responses get "1", "2"
                // and "3".
                for(int columnIndex = 0; columnIndex < tempSide.getColumnReponses().size(); columnIndex++)
                {
                    tempSide.getColumnReponses().get(columnIndex).setColumnId(String.valueOf(columnIndex + 1));
                }
                // Sides that produced no columns are not attached to the topic.
                if(tempSide.getColumnReponses().size() > 0)
                {
                    topic.getSides().add(tempSide);
                }
            }
            topic.setMultipleSides(topic.getSides().size() > 1);
        }
        // Element-level sides are emptied once copied; every later pass reads topic sides only.
        element.setSides(new ArrayList<>());
        //filter custom properties for group_x -- if contained -- reorder the topics
        Observable.just(element).filter(e -> e.getCustomProperties() != null).flatMap(e -> Observable.fromIterable(e.getCustomProperties().entrySet())).map(Map.Entry::getKey).any(k -> k.contains("group") || k.contains("Group")).filter(doesContainGroups -> doesContainGroups).subscribe(b -> element.setTopics(reorderTopicsInGroups(element)));
        // Runs the specify pass at most once, on the first key mentioning a specify source or
        // target id in any case.
        Observable.just(element).filter(e -> e.getCustomProperties() != null).flatMap(e -> Observable.fromIterable(e.getCustomProperties().entrySet()))
                .map(Map.Entry::getKey).map(String::toLowerCase)
                .filter(k -> k.contains("specifysourceid") || k.contains("specifytargetid"))
                .firstElement()
                .subscribe(k -> markColumnResponsesWithSpecifyInfo(element));
        // Any key containing "rankcount" in any case, RankCountField included, triggers ranking.
        // It runs after reordering, so it sees the reordered first topic.
        Observable.just(element).filter(e -> e.getCustomProperties() != null).flatMap(e -> Observable.fromIterable(e.getCustomProperties().entrySet()))
                .map(e -> e.getKey().toLowerCase()).any(k -> k.contains("rankcount"))
                .filter(doesContainRanking -> doesContainRanking)
                .subscribe(m -> handleRanking(element, surveyPage));
        // Takes the first MatrixSum property (key in any case) whose value is "value" or "label",
        // ignoring case. Other values are skipped. With no match, blockingGet returns null and the
        // sum mode stays unset.
        MatrixSumType matrixSumType = Observable.just(element).filter(e -> e.getCustomProperties() != null).flatMap(e -> Observable.fromIterable(e.getCustomProperties().entrySet()))
            .filter(e -> e.getKey().equalsIgnoreCase("MatrixSum") && e.getValue() != null).map(e -> e.getValue().toLowerCase())
            .flatMap(v -> {
                switch(v)
                {
                    case "value":
                        return Observable.just(MatrixSumType.VALUE);

                    case "label":
                        return Observable.just(MatrixSumType.LABEL);
                }
                return Observable.empty();
            })
            .firstElement().blockingGet();
        element.setMatrixSumType(matrixSumType);
        // With a sum mode, every topic side gets whole-number input; the sides null check passes
        // because sides were reset to an empty list, not null.
        if(matrixSumType != null)
        {
            element.setShowMatrixSum(true);
            Observable.just(element).filter(e -> e.getTopics() != null).filter(e -> e.getSides() != null).flatMap(e -> Observable.fromIterable(e.getTopics())).flatMap(t -> Observable.fromIterable(t.getSides())).subscribe(s -> s.setInputType("WholeNumber"));
        }
    }

    /**
     * Marks columns that need a free-text specify field. specifySourceID lists the columns,
     * specifyTargetID gives a target id at the same position, and specifyRequired either lists
     * required columns or says "all". Every topic also receives the three specify messages, which
     * are blank when missing.
     */
    private void markColumnResponsesWithSpecifyInfo(Element matrix)
    {
        // A cold source: each blocking call below iterates the custom properties again from the
        // start.
        Observable<Map.Entry<String, String>> entriesObservable = Observable.just(matrix).filter(e -> e.getCustomProperties() != null).flatMap(e -> Observable.fromIterable(e.getCustomProperties().entrySet()));
        // Trims the whole value before splitting on commas, so "c1,c2" gives [c1, c2] while "c1,
        // c2" keeps a leading space in " c2".
        ObservableTransformer<String, List<String>> transformer = s -> s
                .map(String::trim)
                .map(v -> v.split(","))
                .map(Arrays::asList);

        String specifyMessageEnglish = entriesObservable.filter(e -> e.getKey().equalsIgnoreCase("specifyMessage_en")).map(Map.Entry::getValue).blockingFirst("");
        String specifyMessageFrench = entriesObservable.filter(e -> e.getKey().equalsIgnoreCase("specifyMessage_fr")).map(Map.Entry::getValue).blockingFirst("");
        String specifyMessageSpanish = entriesObservable.filter(e -> e.getKey().equalsIgnoreCase("specifyMessage_es")).map(Map.Entry::getValue).blockingFirst("");
        Observable.fromIterable(matrix.getTopics()).subscribe(t -> {
            t.setSpecifyMessageEnglish(specifyMessageEnglish);
            t.setSpecifyMessageSpanish(specifyMessageSpanish);
            t.setSpecifyMessageFrench(specifyMessageFrench);
        });

        List<String> specifySourceIds = entriesObservable.filter(e -> e.getKey().equalsIgnoreCase("specifySourceID")).map(Map.Entry::getValue).compose(transformer).blockingFirst(new ArrayList<>());
        List<String> specifyTargetIds = entriesObservable.filter(e -> e.getKey().equalsIgnoreCase("specifyTargetID")).map(Map.Entry::getValue).compose(transformer).blockingFirst(new ArrayList<>());
        Observable<String> specifyRequiredEntries = entriesObservable.filter(e -> e.getKey().equalsIgnoreCase("specifyRequired"))
                .map(Map.Entry::getValue);
        // The same specifyRequired value serves both as the keyword "all" and as an id list; when
        // it is "all" the list just holds that word.
        boolean isSpecifyRequiredAll = specifyRequiredEntries.map(All -> All.equalsIgnoreCase("all"))
                .blockingFirst(false);
        List<String> specifyRequiredIds = specifyRequiredEntries
                    .compose(transformer)
                    .blockingFirst(new ArrayList<>());

        // Walks every column of every topic side, keeping the side next to each column. Each
        // ValueInContext pair holds the outer item as context and the inner one as value.
        Observable.fromIterable(matrix.getTopics())
                .flatMap(t -> Observable.fromIterable(t.getSides()), ValueInContext::new)
                .flatMap(sideValueInContext -> Observable.fromIterable(sideValueInContext.getValue()
                        .getColumnReponses()), ValueInContext::new)
                .subscribe(columnValueInContext -> {
                    ColumnResponse columnReponse = columnValueInContext.getValue();
                    Side side = columnValueInContext.getContext().getValue();
                    String columnId = columnReponse.getId();
                    // A column can be named by its id or by id_value, e.g. id "c1" with value "3"
                    // matches "c1" or "c1_3".
                    String columnValueId = String.format("%s_%s", columnReponse.getId(), columnReponse.getValue());
                    columnReponse.setHasSpecify(specifySourceIds.contains(columnId) || specifySourceIds.contains(columnValueId));
                    if(columnReponse.getHasSpecify())
                    {
                        // One specify column is enough to mark its whole side.
                        side.setHasSpecify(true);
                        columnReponse.setSpecifyRequired(specifyRequiredIds.contains(columnId) ||
                                specifyRequiredIds.contains(columnValueId) ||
                                isSpecifyRequiredAll);
                        // Source and target lists are paired by index, and a match on the plain id
                        // wins over the id_value form. Example: sources [c1, c2_3] and targets
                        // [t1, t2] give column c2 with value 3 the target t2.
                        int sourceIndex = specifySourceIds.indexOf(columnId);
                        int sourceIndex2 = specifySourceIds.indexOf(columnValueId);
                        if(sourceIndex != -1)
                        {
                            columnReponse.setSpecifyTargetId(specifyTargetIds.get(sourceIndex));
                        }
                        else if(sourceIndex2 != -1)
                        {
                            columnReponse.setSpecifyTargetId(specifyTargetIds.get(sourceIndex2));
                        }
                    }
                });
    }

    /**
     * Builds groups of topics from custom properties and returns a new flat topic order. Keys with
     * "group_" define groups and keys with "agroup_" define their anchor rows. The group_a keys
     * feed one separate group placed after all others. Groups may be shuffled as a whole, rows
     * inside chosen groups may be shuffled, and each group contributes its topics, then its anchor
     * topics.
     */
    private List<Topic> reorderTopicsInGroups(Element matrix)
    {
        Group invertedGroup = new Group();
        Map<String, String> invertedGroups = new HashMap<>();
        List<String> invertedTopics = new ArrayList<>();
        List<String> invertedAnchorTopics = new ArrayList<>();
        Map<String, String> groups = new HashMap<>();
        Map<String, String> anchorGroups = new HashMap<>();

        Observable.just(matrix).filter(m -> m.getCustomProperties() != null)
                .flatMap(m -> Observable.fromIterable(m.getCustomProperties().entrySet())).subscribe(cp -> {
            String key = cp.getKey();
            String value = cp.getValue();

            // invert group
            if(key.contains("group_a") && !key.equalsIgnoreCase("agroup_a"))
            {
                // Keys containing "group_a" other than agroup_a itself fill the single group_a
                // group; each match replaces the list, so only the last such key iterated
                // survives.
                invertedGroup.setId("group_a");
                invertedGroups.put(key, value);
                invertedTopics.clear();
                invertedTopics.addAll(Arrays.asList(value.trim().split(",")));
            }
            else if(key.contains("agroup_a"))
            {
                // The anchor key itself becomes the anchor group id, so RandomizeGroupRows can
                // name it.
                invertedGroup.setAnchorGroupId(key);
                invertedAnchorTopics.clear();
                invertedAnchorTopics.addAll(Arrays.asList(value.trim().split(",")));
            }
            else if(key.contains("group_") && !key.contains("agroup_"))
            {
                // These branches are case-sensitive, and keys such as RandomizeGroups match none
                // of them.
                groups.put(key, value);
            }
            else if(key.contains("agroup_"))
            {
                anchorGroups.put(key, value);
            }
        });

        List<Group> groupList = new ArrayList<>();
        List<String> topicsInGroups = new ArrayList<>();
        // HashMap iteration order decides the group order, so unshuffled groups come out in no
        // fixed order.
        for(Map.Entry<String, String> group : groups.entrySet())
        {
            Group tempGroup = new Group();
            tempGroup.setId(group.getKey());
            List<String> anchors = new ArrayList<>();
            for(Map.Entry<String, String> anchor : anchorGroups.entrySet())
            {
                // A substring test, so agroup_b attaches to group_b; if several anchor keys match,
                // the last one iterated wins.
                if(anchor.getKey().contains(tempGroup.getId()))
                {
                    tempGroup.setAnchorGroupId(anchor.getKey());
                    anchors = Arrays.asList(anchor.getValue().trim().split(","));
                }
            }
            List<String> groupTopics = Arrays.asList(group.getValue().trim().split(","));
            // Topics are collected in matrix order, not the order listed in the property, and
            // unknown ids are ignored; a topic listed in two groups is added to both.
            for(Topic topic : matrix.getTopics())
            {
                if(groupTopics.contains(topic.getId()))
                {
                    tempGroup.getTopics().add(topic);
                    topicsInGroups.add(topic.getId());
                }
                if(anchors.contains(topic.getId()))
                {
                    tempGroup.getAnchorTopics().add(topic);
                    topicsInGroups.add(topic.getId());
                }
            }
            groupList.add(tempGroup);
        }

        // add inverted topics
        ConnectableObservable<Topic> topicConnectableObservable = Observable.fromIterable(matrix.getTopics()).publish();
        topicConnectableObservable.filter(t -> invertedTopics.contains(t.getId())).subscribe(t -> {
            invertedGroup.getTopics().add(t);
            topicsInGroups.add(t.getId());
        });

        topicConnectableObservable.filter(t -> invertedAnchorTopics.contains(t.getId())).subscribe(t -> {
            invertedGroup.getAnchorTopics().add(t);
            topicsInGroups.add(t.getId());
        });
        topicConnectableObservable.connect();

        // handle topics not in a group already and add to end of list
        Observable.fromIterable(matrix.getTopics())
                .filter(t -> !topicsInGroups.contains(t.getId()) && !invertedTopics.contains(t.getId()))
                .subscribe(t -> {
                    Group temp = new Group();
                    temp.setId("");
                    temp.getTopics().add(t);
                    groupList.add(temp);
                });

        // if any are random, shuffle the groups
        Observable.just(matrix).filter(m -> m.getCustomProperties() != null)
                .flatMap(m -> Observable.fromIterable(m.getCustomProperties().entrySet())).filter(
                cp -> cp.getKey().equals("RandomizeGroups") || cp.getKey().equals("randomizeGroups"))
                .filter(cp -> cp.getValue().equalsIgnoreCase("true")).firstElement()
                .subscribe(cp -> Collections.shuffle(groupList));

        // shuffle the topics within each group
        Maybe<String> randomizeGroupKey = Observable.just(matrix).filter(m -> m.getCustomProperties() != null)
                .flatMap(m -> Observable.fromIterable(m.getCustomProperties().entrySet()))
                .filter(cp -> cp.getKey().equals("RandomizeGroupRows") || cp.getKey().equals("randomizeGroupRows"))
                .map(Map.Entry::getValue).filter(s -> StringUtils.isNotEmpty(s))
                .firstElement();

        // RandomizeGroupRows holds either ALL, which shuffles rows of every group, or a
        // comma-separated list of group or anchor group ids; an empty or missing value shuffles
        // nothing.
        boolean isAll = randomizeGroupKey.map(ALL -> ALL.equalsIgnoreCase("ALL")).blockingGet(false);
        List<String> randomGroups = randomizeGroupKey.map(groupIds -> Arrays.asList(groupIds.trim().split(",")))
                .blockingGet(new ArrayList<>());
        // The group_a group is concatenated last here and when flattening, and is outside the
        // RandomizeGroups shuffle, so it always ends the order.
        Observable.concat(Observable.fromIterable(groupList), Observable.just(invertedGroup))
                .flatMap(g -> {
                    List<List<Topic>> toRandomize = new ArrayList<>();
                    // Topic and anchor lists are shuffled separately, each chosen by its own id;
                    // single-topic groups have an empty id and no anchor id.
                    if(isAll || randomGroups.contains(g.getId()))
                    {
                        toRandomize.add(g.getTopics());
                    }
                    if(isAll || randomGroups.contains(g.getAnchorGroupId()))
                    {
                        toRandomize.add(g.getAnchorTopics());
                    }
                    return Observable.fromIterable(toRandomize);
                }).subscribe(Collections::shuffle);

        // flatten topics
        List<Topic> shuffledTopics =
                Observable.concat(Observable.fromIterable(groupList), Observable.just(invertedGroup))
                        .flatMap(g -> Observable.concat(Observable.fromIterable(g.getTopics()),
                                Observable.fromIterable(g.getAnchorTopics()))).toList().blockingGet();

        // Example with nothing shuffled: group_b with topics T2,T3 and anchor T4, an ungrouped T1,
        // and group_a with T5 give T2, T3, T4, T1, T5.
        return shuffledTopics;
    }

    /**
     * Sets the rank count for a ranking matrix, from the RankCount property or from a page
     * response named by RankCountField. The count and each side's columns are then limited by the
     * number of choices and rows, and the adjusted count is written back to RankCount. A count of
     * 0 returns before the matrix is marked as a ranking dropdown.
     */
    private void handleRanking(Element matrix, SurveyPage surveyPage)
    {
        Observable<Map.Entry<String, String>> customPropertyEntries = Observable.just(matrix).filter(m -> m.getCustomProperties() != null)
                .flatMap(m -> Observable.fromIterable(m.getCustomProperties().entrySet()));
        int rankCount = 0;
        int maxAvailableChoices;
        if(matrix.getTopics().size() > 0)
        {
            // The choice count comes from the first side of the first topic, so that topic needs
            // at least one side.
            maxAvailableChoices = matrix.getTopics().get(0).getSides().get(0).getColumnReponses().size();
            // Check to see if its a question reference
            String rankCountFieldId = customPropertyEntries.filter(e -> e.getKey().toLowerCase().equals("rankcountfield"))
                    .map(Map.Entry::getValue).blockingFirst(null);
            if(rankCountFieldId != null)
            {
                // Uses the first page response with that id and a value, parsed as an int, or 0 if
                // none. The result is written back so the RankCount read below can see it.
                rankCount = Observable.fromIterable(surveyPage.getElements())
                        .filter(e -> e.getResponses() != null)
                        .flatMap(e -> Observable.fromIterable(e.getResponses()))
                        .filter(r -> r.getId().equals(rankCountFieldId))
                        .filter(r -> r.getValue() != null)
                        .map(Response::getValue).map(Integer::parseInt)
                        .first(0).blockingGet();
                // Update Matrix so we match this number
                matrix.getCustomProperties().put("RankCount", Integer.toString(rankCount));
            }
            // An unparsable RankCount falls back to the row count, e.g. "abc" with 5 topics gives
            // 5; a missing key yields null and keeps the earlier value.
            Integer rankCountProperty = customPropertyEntries
                    .filter(e -> e.getKey().toLowerCase().equalsIgnoreCase("rankcount"))
                    .firstElement().map(Map.Entry::getValue).map(Integer::parseInt)
                    .onErrorReturnItem(matrix.getTopics().size()).blockingGet();
            if(rankCountProperty != null)
            {
                rankCount = rankCountProperty;
            }
        }
        else
        {
            maxAvailableChoices = 0;
        }
        if(rankCount == 0)
        {
            return;
        }

        matrix.setRankingDropDownMatrix(true);

        // Limit the rank count to the number of available choices
        final int finalRankCount = rankCount;
        // finalRankCount holds the value from before this clamp. It is only used where rankCount
        // is below the choice count, and there the two are equal.
        if(maxAvailableChoices < rankCount)
        {
            matrix.getCustomProperties().put("RankCount", Integer.toString(maxAvailableChoices));
            rankCount = maxAvailableChoices;
        }

        // More choices than rows, so columns are first cut to the row count. Example: 5 choices, 3
        // rows and rank 2 cut to 3 columns, then to 2. Rank 4 cuts to 3 columns and sets RankCount
        // to 3.
        if(maxAvailableChoices > matrix.getTopics().size())
        {
            // take keeps the leading columns, so the 1-based column ids stay contiguous; an
            // exception here is swallowed and ends trimming for the remaining sides.
            Observable.fromIterable(matrix.getTopics()).flatMap(t -> Observable.fromIterable(t.getSides()))
                .subscribe(side -> {
                        List<ColumnResponse> newColumnResponses = Observable.fromIterable(side.getColumnReponses())
                                .take(matrix.getTopics().size()).toList().blockingGet();
                        side.setColumnReponses(newColumnResponses);
                    }, e->{
                // Do nothing
                });
            // Limit the rank count to the number of rows
            if(matrix.getTopics().size() < rankCount)
            {
                matrix.getCustomProperties().put("RankCount", Integer.toString(matrix.getTopics().size()));
            }
            // If ranknum is set to something less than the number of choices we need to update the number of choices
            else if(rankCount < maxAvailableChoices)
            {
                Observable.fromIterable(matrix.getTopics()).flatMap(t -> Observable.fromIterable(t.getSides()))
                        .subscribe(side -> {
                            List<ColumnResponse> newColumnResponses = Observable.fromIterable(side.getColumnReponses())
                                    .take(finalRankCount).toList().blockingGet();
                            side.setColumnReponses(newColumnResponses);
                        }, e-> {
                    // Do nothing
                });
            }
        }
        // If the rank count reaches the number of rows, limit the choices and the rank count to the number of rows
        else if(matrix.getTopics().size() <= rankCount)
        {
            // Reached when choices do not exceed rows and the rank count reaches the row count.
            // Example: 4 choices, 4 rows and rank 4 give RankCount 4 with the columns unchanged.
            Observable.fromIterable(matrix.getTopics()).flatMap(t -> Observable.fromIterable(t.getSides()))
                .subscribe(side -> {
                        List<ColumnResponse> newColumnResponses = Observable.fromIterable(side.getColumnReponses())
                                .take(matrix.getTopics().size()).toList().blockingGet();
                        side.setColumnReponses(newColumnResponses);
                    }, e-> {
                // Do nothing
            });
            matrix.getCustomProperties().put("RankCount", Integer.toString(matrix.getTopics().size()));
        }
        // If ranknum is set to something less than the number of choices we need to update the number of choices
        else if(rankCount < maxAvailableChoices)
        {
            // Example: 4 choices, 6 rows and rank 2 keep the first 2 columns of every side.
            Observable.fromIterable(matrix.getTopics()).flatMap(t -> Observable.fromIterable(t.getSides()))
                    .subscribe(side -> {
                        List<ColumnResponse> newColumnResponses = Observable.fromIterable(side.getColumnReponses())
                                .take(finalRankCount).toList().blockingGet();
                        side.setColumnReponses(newColumnResponses);
                    }, e-> {
                // Do nothing
            });
        }
    }
}
