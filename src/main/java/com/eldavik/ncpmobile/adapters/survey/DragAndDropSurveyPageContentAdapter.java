/*
 * Shows a ranking question as a reorderable list: header rows from BasePageContentAdapter, then
 * one row per entry of the answer's topic rank list. Each row shows its topic label and, once
 * ranked, its 1-based position. An ItemTouchHelper is attached and detached along with the
 * RecyclerView and drives dragging, which starts only from a row's drag handle. During a drag,
 * onMove swaps adjacent entries of the rank list inside pageContent's answer, so the list order
 * itself is the ranking, and marks the moved topics as ranked. When the drag ends, clearView
 * schedules a full rebind so every row's rank label matches the new order.
 */
package com.eldavik.ncpmobile.adapters.survey;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.DisplayHtmlTextAction;
import com.eldavik.ncpmobile.actions.DisplayQuestionTextAction;
import com.eldavik.ncpmobile.models.survey.Topic;
import com.eldavik.ncpmobile.models.survey.local.BaseExtras;
import com.eldavik.ncpmobile.models.survey.local.DragAndDropAnswer;
import com.eldavik.ncpmobile.models.survey.local.DragAndDropQuestion;
import com.eldavik.ncpmobile.models.survey.local.TopicRankInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 基于Survey的拖拽
 */
public class DragAndDropSurveyPageContentAdapter
        extends BasePageContentAdapter<DragAndDropQuestion, DragAndDropAnswer, BaseExtras> {
    /**
     * Type of topic rows; it must differ from the base class header types, since the callback uses
     * the type to decide what may be dragged or dropped on.
     */
    private static final int VIEW_TYPE_DRAG_AND_DROP_TOPIC = 2;

    private final DisplayHtmlTextAction displayHtmlTextAction;

    /**
     * Built once in the constructor; the drag-handle touch listener calls startDrag on it.
     */
    private final ItemTouchHelper itemTouchHelper;

    private static class DragAndDropTopicViewHolder extends RecyclerView.ViewHolder {
        public final TextView rankTextView;
        public final TextView topicTextView;
        public final ImageView dragHandleImageView;

        /**
         * 构造方法
         * @param itemView view
         */
        public DragAndDropTopicViewHolder(View itemView) {
            super(itemView);

            rankTextView = itemView.findViewById(R.id.rank_text_view);
            topicTextView = itemView.findViewById(R.id.topic_text_view);
            dragHandleImageView = itemView.findViewById(R.id.drag_handle_image_view);
        }
    }

    /**
     * 构造方法
     * @param displayQuestionTextAction 交给父类使用的Action
     * @param displayHtmlTextAction 用于显示话题文本
     */
    public DragAndDropSurveyPageContentAdapter(DisplayQuestionTextAction displayQuestionTextAction,
                                               DisplayHtmlTextAction displayHtmlTextAction) {
        super(displayQuestionTextAction);

        // The callback below allows only up and down drags and passes no swipe directions.
        this.displayHtmlTextAction = displayHtmlTextAction;
        //自己定义的回调方法，构造对象
        itemTouchHelper =
                new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                        ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
                    @Override
                    public int getDragDirs(
                            RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder) {
                        // Header rows return 0 drag directions so they can never be picked up;
                        // topic rows keep UP and DOWN.
                        int itemViewType = viewHolder.getItemViewType();
                        // 类型0和1的头部项不可拖拽
                        return (itemViewType == VIEW_TYPE_QUESTION
                                || itemViewType == VIEW_TYPE_VALIDATION_ERRORS)
                                ? 0 : super.getDragDirs(recyclerView, viewHolder);
                    }

                    @Override
                    public boolean isItemViewSwipeEnabled() {
                        // With swiping off, onSwiped is never reached.
                        return false;
                    }

                    @Override
                    public boolean isLongPressDragEnabled() {
                        // Long-press drag is off, so dragging starts only from the handle touch
                        // set up in bindDragAndDropTopic.
                        return false;
                    }

                    @Override
                    public void onSwiped(
                            RecyclerView.ViewHolder viewHolder, int direction) {
                        // Do nothing
                    }

                    /**
                     * 只允许在话题项之间放置
                     * @param current   当前拖拽的item
                     * @param target    目标item
                     * @return 是否是同一拖拽类型
                     */
                    @Override
                    public boolean canDropOver(
                            RecyclerView lv,
                            RecyclerView.ViewHolder current,
                            RecyclerView.ViewHolder target) {
                        // Refusing header targets keeps a dragged topic out of the header rows, so
                        // every position reaching onMove maps to a valid rank-list index.
                        return current.getItemViewType() == VIEW_TYPE_DRAG_AND_DROP_TOPIC
                                && target.getItemViewType() == VIEW_TYPE_DRAG_AND_DROP_TOPIC;
                    }

                    /**
                     * 表示每个item移动一次就更新
                     * @param recyclerView  view
                     * @param movingItem    当前移动的那一个
                     * @param targetItem     目标
                     * @return 始终返回false
                     */
                    @Override
                    public boolean onMove(
                            RecyclerView recyclerView,
                            RecyclerView.ViewHolder movingItem,
                            RecyclerView.ViewHolder targetItem) {
                        // Adapter positions include the header rows; getTopicPosition subtracts
                        // headerRowCount to index the rank list.
                        int fromViewPosition = movingItem.getAdapterPosition();
                        int toViewPosition = targetItem.getAdapterPosition();

                        int fromTopicPosition = getTopicPosition(fromViewPosition);
                        int toTopicPosition = getTopicPosition(toViewPosition);
                        // Both the dragged topic and the one it passes are flagged before the
                        // swaps; the flag lives on each TopicRankInfo object, so it moves with
                        // that object as the list is reordered.
                        pageContent.getAnswer()
                                .getTopicRankInfoList()
                                .get(fromTopicPosition)
                                .setRanked(true);
                        pageContent.getAnswer()
                                .getTopicRankInfoList()
                                .get(toTopicPosition)
                                .setRanked(true);

                        // Both holders are topic holders because canDropOver admits only topic
                        // rows. Only these two rows get new rank labels now; rows between them
                        // keep old labels until the rebind scheduled in clearView.
                        DragAndDropTopicViewHolder movingItemViewHolder =
                                (DragAndDropTopicViewHolder) movingItem;
                        movingItemViewHolder.rankTextView.setVisibility(View.VISIBLE);
                        DragAndDropTopicViewHolder targetItemViewHolder =
                                (DragAndDropTopicViewHolder) targetItem;
                        targetItemViewHolder.rankTextView.setVisibility(View.VISIBLE);
                        // The labels trade places: dragging the rank 2 row over the rank 4 row
                        // shows 4 on the dragged row and 2 on the target.
                        movingItemViewHolder.rankTextView.setText(String.valueOf(toTopicPosition + 1));
                        targetItemViewHolder.rankTextView.setText(String.valueOf(fromTopicPosition + 1));

                        //如果拖拽的顺序小
                        if (fromViewPosition < toViewPosition) {
                            // A downward move is a chain of adjacent swaps, so the topics in
                            // between shift up by one. With one header row, view 3 to view 5 swaps
                            // topics 2 and 3, then 3 and 4, leaving the dragged topic at index 4,
                            // and notifies moves 3 to 4 and 4 to 5.
                            for (int i = fromViewPosition; i < toViewPosition; i++) {
                                //逐个相邻交换，更新列表顺序
                                Collections.swap(
                                        pageContent.getAnswer().getTopicRankInfoList(),
                                        getTopicPosition(i),
                                        getTopicPosition(i + 1));
                                notifyItemMoved(i, i + 1);
                            }
                        } else {
                            // An upward move mirrors this, swapping toward the target so the
                            // topics in between shift down by one.
                            for (int i = fromViewPosition; i > toViewPosition; i--) {
                                Collections.swap(
                                        pageContent.getAnswer().getTopicRankInfoList(),
                                        getTopicPosition(i),
                                        getTopicPosition(i - 1));
                                notifyItemMoved(i, i - 1);
                            }
                        }

                        // With false, ItemTouchHelper skips its onMoved callback; the rank list
                        // and the notifyItemMoved calls above have already applied the move.
                        return false;
                    }

                    @Override
                    public void onSelectedChanged(
                            RecyclerView.ViewHolder viewHolder, int actionState) {
                        // A picked-up topic row gets a fixed highlight color; clearView resets it
                        // to transparent.
                        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                            if (viewHolder.getItemViewType() == VIEW_TYPE_DRAG_AND_DROP_TOPIC) {
                                viewHolder.itemView.setBackgroundColor(
                                        Color.parseColor("#c4c8ce"));
                            }
                        }

                        super.onSelectedChanged(viewHolder, actionState);
                    }

                    /**
                     * 对清理一些状态等
                     * @param recyclerView  view
                     * @param viewHolder    监控的item
                     */
                    @Override
                    public void clearView(
                            RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder) {
                        super.clearView(recyclerView, viewHolder);

                        // Removes the highlight set in onSelectedChanged. The rebind below is
                        // posted to the main thread instead of running inside clearView, and it
                        // refreshes every row so labels between the old and new spot are
                        // renumbered from the reordered list.
                        if (viewHolder.getItemViewType() == VIEW_TYPE_DRAG_AND_DROP_TOPIC) {
                            viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                        }
                        //延迟50毫秒后刷新全部item
                        AndroidSchedulers.mainThread()
                                .scheduleDirect(() -> notifyDataSetChanged(),
                                        50L, TimeUnit.MILLISECONDS);
                    }
                });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Attaching here and detaching when the adapter leaves its list keeps the helper bound
        // only to the list now using this adapter.
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Passing null detaches the helper from its current list.
        itemTouchHelper.attachToRecyclerView(null);
    }

    /**
     * 创建holder
     * @param parent    view
     * @param viewType  item对应的类型
     * @return  创建的viewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case VIEW_TYPE_DRAG_AND_DROP_TOPIC:
                // Topic rows use their own layout; every other type is a header row made by the
                // base class.
                return new DragAndDropTopicViewHolder(
                        layoutInflater.inflate(R.layout.list_item_drag_and_drop_topic, parent, false));

            default:
                //其他情况用父类创建holder
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * 运行对holder的操作
     * @param holder    ViewHolder
     * @param position  item对应的位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_DRAG_AND_DROP_TOPIC:
                bindDragAndDropTopic((DragAndDropTopicViewHolder) holder, position);
                break;

            default:
                //其他情况用父类操作
                super.onBindViewHolder(holder, position);
                break;
        }
    }

    /**
     * 绑定可拖动的话题item
     * @param holder items的view
     * @param position item的位置
     */
    private void bindDragAndDropTopic(DragAndDropTopicViewHolder holder, int position) {
        // The rank shown is the row's index in the rank list plus one; with one header row,
        // position 3 is index 2 and rank 3.
        int topicPosition = getTopicPosition(position);
        int rank = topicPosition + 1;
        TopicRankInfo topicRankInfo = pageContent.getAnswer().getTopicRankInfoList().get(topicPosition);
        // Looks the topic up by the rank entry's topic id, so every id in the rank list must be a
        // key of the question's topic map.
        Topic topic = pageContent.getQuestion().getTopicByIdMap().get(topicRankInfo.getTopicId());

        // Unranked rows use INVISIBLE, not GONE, so the rank view keeps its space in the layout.
        holder.rankTextView.setVisibility(topicRankInfo.getRanked() ? View.VISIBLE : View.INVISIBLE);
        //更新item的排名
        holder.rankTextView.setText(topicRankInfo.getRanked() ? ("" + rank) : "");
        //显示话题文本
        displayHtmlTextAction.displayText(holder.topicTextView, topic.getLabel());
        // LinkMovementMethod makes links in the HTML label tappable.
        holder.topicTextView.setMovementMethod(LinkMovementMethod.getInstance());

        holder.dragHandleImageView.setOnTouchListener(
                (v, event) -> {
                    // Pressing the handle starts the drag at once; returning false leaves the
                    // touch unconsumed.
                    if (MotionEventCompat.getActionMasked(event)
                            == MotionEvent.ACTION_DOWN) {
                        //触发上面的canDropOver()，继而onMove()
                        itemTouchHelper.startDrag(holder);
                        return false;
                    }

                    return false;
                });
    }

    /**
     * 绘制的数量
     * @return 总数
     */
    @Override
    public int getItemCount() {
        // Row count comes from the topic map while rows read the rank list, so both must hold the
        // same number of topics; a null pageContent gives an empty list.
        return pageContent != null
                ? headerRowCount + pageContent.getQuestion().getTopicByIdMap().size()
                : 0;
    }

    /**
     * 获取items的类型
     * @param position item's position
     * @return items type
     */
    @Override
    public int getItemViewType(int position) {
        // Every position from headerRowCount onward is a topic row; earlier ones keep the base
        // class's header types.
        if (position >= headerRowCount) {
            return VIEW_TYPE_DRAG_AND_DROP_TOPIC;
        } else {
            return super.getItemViewType(position);
        }
    }


    /**
     * Converts an adapter position to a rank-list index; the position must be at or past
     * headerRowCount, or the index is negative.
     */
    private int getTopicPosition(int position) {
        return position - headerRowCount;
    }
}
