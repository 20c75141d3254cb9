/*
 * Builds a fixed three-page set of landing content from app resources. The constructor reads three
 * titles, three descriptions and three drawable ids into parallel lists, so entry i of each list
 * makes up page i. get() walks the indexes, turns each one into a LandingScreenItem and emits all
 * pages together as a single list.
 */
package com.eldavik.ncpmobile.interactors;

import android.content.Context;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.models.LandingScreenItem;
import com.eldavik.ncpmobile.models.ScreenItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class GetLandingFallbackData {

    /**
     * The three lists run in parallel, and titles sets the page count. descs and fallbackIds must
     * hold at least as many entries, or get() fails on an index lookup.
     */
    private final ArrayList<String> titles;
    private final ArrayList<String> descs;
    private final ArrayList<Integer> fallbackIds;
    private final Context context;

    public GetLandingFallbackData(Context context) {
        titles = new ArrayList<>();
        descs = new ArrayList<>();
        this.fallbackIds = new ArrayList<>();

        this.context = context;

        // Strings are resolved once, here, so get() reuses whatever locale was in force when this
        // object was built.
        titles.add(this.context.getString(R.string.oxygen_landing_title_1));
        titles.add(this.context.getString(R.string.oxygen_landing_title_2));
        titles.add(this.context.getString(R.string.oxygen_landing_title_3));

        descs.add(this.context.getString(R.string.oxygen_landing_desc_1));
        descs.add(this.context.getString(R.string.oxygen_landing_desc_2));
        descs.add(this.context.getString(R.string.oxygen_landing_desc_3));

        fallbackIds.add(R.drawable.group_voice);
        fallbackIds.add(R.drawable.group_impact);
        fallbackIds.add(R.drawable.group_reward);
    }

    public Observable<List<LandingScreenItem>> get() {
        // With three titles this emits 0, 1 and 2. toList gathers the three items into one list,
        // and toObservable turns that Single back into an Observable.
        return Observable.range(0, titles.size())
                .map(itr -> {
                    LandingScreenItem el = new LandingScreenItem();
                    ScreenItem title = new ScreenItem();
                    ScreenItem desc = new ScreenItem();
                    ScreenItem img = new ScreenItem();

                    title.setScreen_value(this.titles.get(itr));
                    desc.setScreen_value(this.descs.get(itr));
                    // The image value is left as an empty string, so the page's picture is carried
                    // only by the drawable id set as fallback.
                    img.setScreen_value("");

                    el.setTitle(title);
                    el.setDesc(desc);
                    el.setFallback(this.fallbackIds.get(itr));
                    el.setImg(img);
                    return el;
                })
                .toList()
                .toObservable();
    }
}
