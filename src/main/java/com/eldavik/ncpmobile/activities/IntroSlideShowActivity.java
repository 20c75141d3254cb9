/*
 * Shows an intro slide show in a ViewPager whose pages are drawables named in a string array
 * resource. Each slide bitmap is loaded off the main thread at the display size. Like the download
 * screen, it applies a language override, restores serialized view model state on recreation, and
 * reports the show to the view model only on first creation. When the pager settles on the page at
 * index EXPECTED_SLIDES_COUNT - 1, it notifies the view model. The view model's destination
 * stream, subscribed between onStart and onStop, then opens MainActivity or
 * InitialDownloadActivity and finishes this activity.
 */
package com.eldavik.ncpmobile.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.di.OfActivity;
import com.eldavik.ncpmobile.interactors.CreateOverrideConfigurationForLangInteractor;
import com.eldavik.ncpmobile.interactors.LoadSlideBitmapInteractor;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;
import com.eldavik.ncpmobile.viewmodels.IntroSlideShowActivityViewModel;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class IntroSlideShowActivity extends DaggerAppCompatActivity {

    /**
     * The adapter takes its page count from the resource array length. This constant is used only
     * for the offscreen page limit and the last-slide check, so with 8 the check always looks at
     * index 7, whatever the array length is.
     */
    private static final int EXPECTED_SLIDES_COUNT = 8;

    // A key for storing the state of the activity view model.
    private static final String TAG_VIEW_MODEL_STATE =
            "com.eldavik.ncpmobile.viewmodels.IntroSlideShowActivityViewModel.State";

    @OfActivity
    @Inject
    ViewModelProvider viewModelProvider;
    @Inject
    SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor;
    @Inject
    LoadSlideBitmapInteractor loadSlideBitmapInteractor;

    // Butterknife views.
    @BindView(R.id.pager)
    ViewPager slidesViewPager;

    private CompositeDisposable compositeDisposable;
    private IntroSlideShowActivityViewModel viewModel;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);

        CreateOverrideConfigurationForLangInteractor interactor = new CreateOverrideConfigurationForLangInteractor();
        Configuration override = interactor.create(newBase);
        if (override != null) {
            applyOverrideConfiguration(override);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set up the current application language for resources.
        setCurrentAppLanguageForResourcesInteractor.set(getResources());

        // Prepare the view.
        setContentView(R.layout.activity_intro_slide_show);
        // Binding has to follow setContentView so that R.id.pager exists. The generated
        // IntroSlideShowActivity_ViewBinding assigns slidesViewPager.
        ButterKnife.bind(this);

        // Restore the state of the view model, if available.
        viewModel = viewModelProvider.get(IntroSlideShowActivityViewModel.class);
        if (savedInstanceState != null) {
            IntroSlideShowActivityViewModel.State state =
                    (IntroSlideShowActivityViewModel.State) savedInstanceState
                            .getSerializable(TAG_VIEW_MODEL_STATE);
            viewModel.restoreState(state);
        }

        // Prepare subscriptions and publishers.
        compositeDisposable = new CompositeDisposable();

        // Report that the intro slide show shows.
        if (savedInstanceState == null) {
            // This runs only on a fresh start, so recreating the activity, for example on
            // rotation, does not report the slide show a second time.
            viewModel.introSlideShowShown();
        }

        // Set up the view pager.
        slidesViewPager.setAdapter(new SlideShowPagerAdapter(this));
        // With 8 slides the limit is 7, so from any page every other page is within range. Each
        // page is therefore created once and kept, and its bitmap is not reloaded while the user
        // swipes.
        slidesViewPager.setOffscreenPageLimit(EXPECTED_SLIDES_COUNT - 1);
        slidesViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // We are not interested in this event.
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled reports the leftmost visible page and how far it is scrolled.
                // Position 7 with offset 0 means the last page is fully settled. This can fire
                // more than once, for example when the user drags away and returns, so the view
                // model may get repeated calls.
                if (position == EXPECTED_SLIDES_COUNT - 1) {
                    if (positionOffset == 0) {
                        viewModel.onLastSlideShown();
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // We are not interested in this event.
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The subscription lives only from onStart to onStop and is cleared, not disposed, in
        // onStop, so a later onStart can subscribe again.
        compositeDisposable.add(
                viewModel.getOnOpenDestination()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::openDestination)
        );
    }

    @Override
    protected void onStop() {
        super.onStop();

        compositeDisposable.clear();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable(TAG_VIEW_MODEL_STATE, viewModel.getState());
    }

    /**
     * finish() runs for every value, including the default branch, so a destination not listed
     * here closes the slide show without opening another screen.
     */
    private void openDestination(IntroSlideShowActivityViewModel.Destination destination) {
        switch (destination) {
            case HOME:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case INITIAL_DOWNLOAD:
                startActivity(new Intent(this, InitialDownloadActivity.class));
                break;
            default:
                break;
        }
        finish();
    }

    /**
     * This is an inner class, so it reaches the activity's window manager, resources and injected
     * loadSlideBitmapInteractor. It must therefore only be used while the activity is alive.
     */
    private class SlideShowPagerAdapter extends PagerAdapter {

        private final int[] slideResourceIdArray;
        private final Map<Integer, Disposable> loadSlideBitmapDisposableMap;

        public SlideShowPagerAdapter(Context context) {
            final Resources resources = context.getResources();
            final String packageName = context.getPackageName();
            // Array of drawable names
            final String[] drawableNames = resources.getStringArray(R.array.slide_show_images);
            // getIdentifier returns 0 for a name that does not match a drawable, and that 0 is
            // then passed to the loader for that position.
            slideResourceIdArray = new int[drawableNames.length];
            for (int i = 0; i < drawableNames.length; i++) {
                slideResourceIdArray[i] = resources.getIdentifier(drawableNames[i], "drawable",
                        packageName);
            }
            // Maps each page position to its bitmap load, so destroyItem can cancel a load that is
            // still pending when its page is removed.
            loadSlideBitmapDisposableMap = new HashMap<>();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            // remove returns null when no load is recorded for this position. Disposing stops a
            // pending load from setting a bitmap on a view that has already been removed.
            final Disposable disposable = loadSlideBitmapDisposableMap.remove(position);
            if (disposable != null) {
                disposable.dispose();
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final ImageView imageView = new ImageView(container.getContext());
            imageView.setLayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    )
            );
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The display size in pixels, read on every page creation, is the target size for the
            // bitmap. For a 1080x1920 screen the loader gets width 1080 and height 1920.
            final Display display = getWindowManager().getDefaultDisplay();
            final Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int height = size.y;
            // The load runs on the io scheduler and delivers on the main thread because
            // setImageBitmap touches the view. Its Disposable is stored under the position that
            // destroyItem later removes.
            loadSlideBitmapDisposableMap.put(
                    position,
                    loadSlideBitmapInteractor.load(getResources(), slideResourceIdArray[position],
                            width, height)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(imageView::setImageBitmap, throwable -> {
                                // A slide that fails to load stays blank.
                            })
            );
            container.addView(imageView);
            return imageView;
        }

        @Override
        public int getCount() {
            // The count comes from the resource array, not from EXPECTED_SLIDES_COUNT.
            return slideResourceIdArray.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so reference equality
            // is enough to match a view to its page.
            return view == object;
        }
    }
}
