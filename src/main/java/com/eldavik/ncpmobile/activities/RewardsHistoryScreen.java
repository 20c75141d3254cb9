/*
 * Shows the customer's redeemed rewards as a list inside a RewardGroup tab. Each time the screen
 * resumes it resets the shared header bar and asks WebServiceClient for the history, passing the
 * method name "historyReturn" as a string for the result. That callback either shows an error
 * dialog or installs a new adapter over the returned list. Tapping a row puts that reward in a
 * static field on RedeemedRewardsDetailScreen and starts the detail screen as a child of the
 * enclosing RewardGroup.
 */
package com.eldavik.ncpmobile.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activtygroups.RewardGroup;
import com.eldavik.ncpmobile.data.OrderStatus;
import com.eldavik.ncpmobile.data.RedeemedReward;
import com.eldavik.ncpmobile.data.TabHeaderBar;
import com.eldavik.ncpmobile.web.WebServiceClient;

import java.util.ArrayList;

public class RewardsHistoryScreen extends Activity {

    /**
     * Adapts the fetched list for the ListView and adds one placeholder row when the list is
     * empty.
     */
    protected class RewardsAdapter extends BaseAdapter {
        ArrayList<RedeemedReward> m_rewards;

        Context m_context;

        public RewardsAdapter(Context context, ArrayList<RedeemedReward> rewards) {
            m_context = context;
            m_rewards = rewards;
        }

        @Override
        public int getCount() {
            // An empty list still reports one row so the "no history" message can appear. For
            // example, size 0 gives a count of 1 and size 3 gives 3.
            if (m_rewards.size() > 0) {
                return m_rewards.size();
            } else {
                return 1;
            }
        }

        @Override
        public Object getItem(int location) {
            // For the placeholder row at position 0 of an empty list, this returns null instead of
            // throwing.
            if (location < m_rewards.size()) {
                return m_rewards.get(location);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int id) {
            return id;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) m_context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.rewards_history_item, parent, false);
            }

            // This branch is reached only for the single placeholder row, because a non-empty list
            // never reports more rows than it holds.
            if (position >= m_rewards.size()) {
                TextView label = convertView.findViewById(R.id.tvRedemptionLabel);
                label.setText(R.string.no_rewards_history);
            } else {

                final RedeemedReward item = m_rewards.get(position);

                TextView code = convertView.findViewById(R.id.tvRedemptionCode);
                TextView title = convertView.findViewById(R.id.tvRewardTitle);
                TextView date = convertView.findViewById(R.id.tvRewardDate);

                // The title is the brand name, or "N/A" when it is null. The code line shows the
                // card number, or the order's status text when there is no card number. With no
                // order status at all, both show "N/A".
                OrderStatus orderStatus = item.orderStatus;
                if (orderStatus != null) {
                    String brandName = item.orderStatus.brandName == null ? "N/A" : item.orderStatus.brandName;
                    title.setText(brandName);
                    String cardNumber = item.orderStatus.cardNumber == null ? item.orderStatus.status : item.orderStatus.cardNumber;
                    code.setText(cardNumber);

                } else {
                    title.setText("N/A");
                    code.setText("N/A");
                }

                // Setting "" when there is no date clears any date left in a recycled row view.
                if (item.orderDate != null) {
                    String formattedDate = NCPMobileApp.stringForDate(item.orderDate);
                    date.setText(formattedDate);
                } else {
                    date.setText("");
                }

                // The listener is attached on each bind and captures this row's final item, so a
                // recycled view always opens the reward it currently shows.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The reward reaches the detail screen through this static field, not
                        // through intent extras, so it is set before the intent is built.
                        RedeemedRewardsDetailScreen.redeemedReward = item;
                        Intent intent = new Intent(RewardsHistoryScreen.this,
                                RedeemedRewardsDetailScreen.class);

                        // The cast needs this activity to be hosted by a RewardGroup, or it throws
                        // ClassCastException.
                        RewardGroup parent = (RewardGroup) getParent();
                        parent.startChildActivity("viewRedeemedReward", intent);
                    }
                });
            }

            return convertView;
        }
    }

    ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs before setContentView, so whatever it sets is already in place when the layout
        // is inflated.
        NCPMobileApp.DataUtils.LangUtils.handleLanguageSetting();

        setContentView(R.layout.rewards_history);

        mListView = findViewById(R.id.lvRewardsHistoryList);
    }

    @Override
    protected void onResume() {

        // The header bar is one shared static object that other screens also change, so it is
        // reconfigured on every resume.
        setUpHeader();

        super.onResume();

        // The history is fetched again on every resume, so returning from a detail screen reloads
        // the list.
        WebServiceClient.getRewardHistory(RewardsHistoryScreen.this, "historyReturn", getParent(),
                getString(R.string.please_wait));
    }

    /**
     * On an exception the current list is left as it was. Otherwise a new adapter replaces the old
     * one, and invalidateViews forces the visible rows to redraw.
     */
    public void historyReturn(ArrayList<RedeemedReward> rewards, Exception exception) {
        if (exception != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.error);
            builder.setMessage(R.string.unable_to_get_reward_history);
            builder.setPositiveButton(android.R.string.ok,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } else {
            mListView.setAdapter(new RewardsAdapter(this, rewards));
            mListView.invalidateViews();
        }

    }

    /**
     * Hides all three header buttons and clears their listeners so handlers set by other screens
     * can't fire here. It also sets this screen's title and hides the overlay.
     */
    private void setUpHeader() {
        TabHeaderBar headerbar = NCPMobileApp.headerBar;
        headerbar.Header.setVisibility(View.VISIBLE);
        headerbar.HeaderButton1.setVisibility(View.INVISIBLE);
        headerbar.HeaderButton2.setVisibility(View.GONE);
        headerbar.HeaderButton3.setVisibility(View.GONE);
        headerbar.HeaderButton3.setOnClickListener(null);
        headerbar.HeaderButton1.setOnClickListener(null);
        headerbar.HeaderButton2.setOnClickListener(null);
        headerbar.HeaderText.setText(R.string.reward_history);
        headerbar.Overlay.setVisibility(View.GONE);
        headerbar.Overlay.setOnClickListener(null);
    }
}
