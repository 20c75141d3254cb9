/*
 * Shows two tabs, all stores and favorite stores, each backed by a StoreListFragment inside a
 * ViewPager. create stores a trip-initial-screen flag in the arguments, and the pager adapter
 * reads it back whenever it builds a page and passes it to both lists. onCreate obtains the view
 * model, which onCreateView asks whether to open the favorites tab on first creation. The options
 * menu adds a help item that opens the help overlay for retailer selection.
 */
package com.eldavik.ncpmobile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.ShowUnderConstructionSnackbarAction;
import com.eldavik.ncpmobile.activities.HelpOverlayActivity;
import com.eldavik.ncpmobile.di.OfSupportFragment;
import com.eldavik.ncpmobile.viewmodels.SelectRetailerFragmentViewModel;

import dagger.android.support.DaggerFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SelectRetailerFragment extends DaggerFragment {

  /**
   * Argument key for the boolean flag, prefixed with the class name so it does not clash with
   * other argument keys.
   */
  public static final String ARG_TRIP_INITIAL_SCREEN =
      "com.eldavik.ncpmobile.fragments.SelectRetailerFragment_trip_initial_screen";

  @OfSupportFragment(SelectRetailerFragment.class)
  @Inject
  ViewModelProvider fragmentViewModelProvider;
  @Inject
  ShowUnderConstructionSnackbarAction showUnderConstructionSnackbarAction;
  @BindView(R.id.tab_layout)
  TabLayout tabLayout;
  @BindView(R.id.view_pager)
  ViewPager viewPager;
  private Unbinder unbinder;

  private final CompositeDisposable startedUiCompositeDisposable = new CompositeDisposable();

  private SelectRetailerFragmentViewModel viewModel;

  /**
   * Build instances through this factory so that getArguments() in the adapter has a bundle to
   * read from.
   */
  public static SelectRetailerFragment create(boolean isTripInitialScreen) {
    SelectRetailerFragment fragment = new SelectRetailerFragment();

    Bundle bundle = new Bundle();
    bundle.putBoolean(ARG_TRIP_INITIAL_SCREEN, isTripInitialScreen);
    fragment.setArguments(bundle);

    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Without this the framework never calls onCreateOptionsMenu or onOptionsItemSelected for this
    // fragment.
    setHasOptionsMenu(true);

    // fragmentViewModelProvider is already set here, because DaggerFragment injects in onAttach,
    // which runs before onCreate.
    viewModel = fragmentViewModelProvider.get(SelectRetailerFragmentViewModel.class);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_select_retailer, container, false);
    unbinder = ButterKnife.bind(this, v);

    // The child fragment manager nests the page fragments in this fragment, so they follow its
    // lifecycle.
    viewPager.setAdapter(new StoresPagerAdapter(getChildFragmentManager()));
    tabLayout.setupWithViewPager(viewPager);

    // Only on first creation. After recreation the pager keeps the page it restored, so the user's
    // last tab is not overridden by the favorites preselection.
    if (savedInstanceState == null) {
      if (viewModel.hasFavoriteStores()) {
        tabLayout.getTabAt(POSITION_FAVORITE_STORES).select();
      }
    }

    return v;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the bound views of the destroyed hierarchy; the next onCreateView binds again.
    unbinder.unbind();
  }

  @Override
  public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);

    inflater.inflate(R.menu.fragment_select_retailer, menu);
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    switch (item.getItemId()) {
      case R.id.help:
        openHelp();
        return true;
    }
    // Items other than help go to the superclass.
    return super.onOptionsItemSelected(item);
  }

  private void openHelp() {
    startActivity(HelpOverlayActivity.createIntent(getActivity(),
        HelpOverlayActivity.HelpOverlayType.SELECT_RETAILER));
  }

  /**
   * Non-static inner class so it can call the enclosing fragment's getArguments and getString.
   */
  private class StoresPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must match the positions handled in getItem and getPageTitle: 0 is all stores and 1 is
     * favorites.
     */
    private static final int PAGE_COUNT = 2;

    public StoresPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      // Falls back to false when the key is absent from the bundle.
      boolean isTripInitialScreen = getArguments().getBoolean(ARG_TRIP_INITIAL_SCREEN, false);

      switch (position) {
        case POSITION_ALL_STORES:
          return StoreListFragment.create(StoreListFragment.MODE_ALL_STORES, isTripInitialScreen);
        case POSITION_FAVORITE_STORES:
          return StoreListFragment
              .create(StoreListFragment.MODE_FAVORITE_STORES, isTripInitialScreen);
        // Not reached while PAGE_COUNT is 2.
        default:
          return new StubFragment();
      }
    }

    @Override
    public CharSequence getPageTitle(int position) {
      switch (position) {
        case POSITION_ALL_STORES:
          return getString(R.string.AllStores);
        case POSITION_FAVORITE_STORES:
          return getString(R.string.Favorites);
        default:
          return "UNKNOWN";
      }
    }

    @Override
    public int getCount() {
      return PAGE_COUNT;
    }
  }

  /**
   * Page and tab positions shared by the adapter and the favorites preselection in onCreateView.
   */
  private static final int POSITION_ALL_STORES = 0;
  private static final int POSITION_FAVORITE_STORES = 1;
}
