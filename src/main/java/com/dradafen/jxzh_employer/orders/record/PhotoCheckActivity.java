package com.dradafen.jxzh_employer.orders.record;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.github.chrisbanes.photoview.PhotoView;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.RootActivity;
import com.dradafen.jxzh_employer.base.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * 图片查看
 */
public class PhotoCheckActivity extends RootActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.title)
    TextView title;

    /**
     * Sorted by key; the keys may have gaps, so pages take the photos in key order and the
     * "index" extra (a key) is turned into its page position.
     */
    Map<Integer, String> photoMap;
    private int currentIndex;

    private String titleFormat="%d/%d";

    @Override
    protected int getLayoutId() {
        return R.layout.a_photo_check;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(toolbar);
        // The "map" extra must be a serializable Map<Integer, String>; this cast is unchecked.
        photoMap = new TreeMap<>((Map<Integer, String>) getIntent().getSerializableExtra("map"));
        currentIndex = new ArrayList<>(photoMap.keySet()).indexOf(getIntent().getIntExtra("index", 0));
        setupViewPager();
    }



    private void setupViewPager() {
        viewPager.setAdapter(new PhotoPagerAdapter());

        // The page listener is added only after this call, so the start page fires no
        // onPageSelected and the title is set by hand below. For example, index 2 of 5 photos
        // shows "3/5".
        viewPager.setCurrentItem(currentIndex);
        title.setText(String.format(titleFormat,currentIndex+1,photoMap.size()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                title.setText(String.format(titleFormat,position+1,photoMap.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    class PhotoPagerAdapter extends PagerAdapter{
        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView=new PhotoView(container.getContext());
            GlideUtils.loadUrl(container.getContext(),new ArrayList<>(photoMap.values()).get(position),photoView);
            container.addView(photoView,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return photoView;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the PhotoView itself as the page key, so an identity
            // comparison matches it.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages scrolled out are dropped and rebuilt on return, which loads the image again
            // through GlideUtils.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return photoMap.size();
        }
    }
}
