package com.eldavik.ncpmobile.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.eldavik.ncpmobile.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class ShowSlideShowActivity extends Activity
{
	ViewPager mPager;

	public class SlideShowAdapter extends PagerAdapter
	{
		Context	mContext;
		int[]	mResources;

		SlideShowAdapter(Context context)
		{
			mContext = context;
			final String[] names = mContext.getResources().getStringArray(
					R.array.slide_show_images);
			// getIdentifier returns 0 for a name with no matching drawable in this package, so
			// such a slide would get id 0.
			mResources = new int[names.length];
			final String packageName = ShowSlideShowActivity.this
					.getPackageName();
			for (int i = 0; i < names.length; i++)
			{
				mResources[i] = mContext.getResources().getIdentifier(
						names[i], "drawable", packageName);
			}
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object)
		{
			// The object is the ImageView that instantiateItem returned, so removing it undoes
			// that page's addView.
			container.removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position)
		{
			ImageView imageView = new ImageView(mContext);
			imageView.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			ImageLoader.getInstance().displayImage(
					"drawable://" + mResources[position], imageView);
			((ViewPager) container).addView(imageView);
			return imageView;
		}

		@Override
		public int getCount()
		{
			return mResources.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object)
		{
			// instantiateItem returns the view itself as the page key, so an identity check is
			// enough.
			return view == object;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		NCPMobileApp.DataUtils.LangUtils.handleLanguageSetting();

		setContentView(R.layout.activity_show_slide_show);
		mPager = findViewById(R.id.pager);

		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getApplicationContext()).build();
		// Must run before the adapter is set, because page creation calls displayImage on this
		// singleton.
		ImageLoader.getInstance().init(config);

		mPager.setAdapter(new SlideShowAdapter(this));
		// Keeps up to 7 pages on each side alive. With eight slides, every page stays loaded once
		// it is created.
		mPager.setOffscreenPageLimit(7);
		// Only onPageScrolled does any work. The other two callbacks are left empty.
		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{

			@Override
			public void onPageSelected(int position)
			{

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
			{
				// Close the slide show once the pager settles on page 7
				if (position == 7 && positionOffset == 0)
				{
					finish();
				}
			}

			@Override
			public void onPageScrollStateChanged(int state)
			{

			}
		});

	}

}
