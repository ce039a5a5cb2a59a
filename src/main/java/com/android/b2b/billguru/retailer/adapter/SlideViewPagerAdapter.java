/*
 * Feeds a ViewPager with image pages, inflating one ImageView page per string in the list and
 * loading each image with Glide. updateList swaps the string list and tells the pager to refresh.
 * callFrom decides how each string becomes an image address: 1 means a path on the portal host (or
 * a full address for one package), and any other value means a file name inside the host's product
 * assets folder. Page state is neither saved nor restored, so pages are rebuilt from the list.
 */
package com.android.b2b.billguru.retailer.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.android.b2b.billguru.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class SlideViewPagerAdapter extends PagerAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<String> array;
    int callFrom;

    public SlideViewPagerAdapter(Context context, List<String> array, int callFrom) {
        this.context = context;
        this.array = array;
        // The inflater is built only when a context is given, and instantiateItem relies on it
        // being set.
        if (context != null) {
            inflater = LayoutInflater.from(context);
        }
        this.callFrom = callFrom;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key object, so a view matches a key
        // only when they are the same view.
        return view.equals(object);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key object is the inflated page view, so it can be removed from the container
        // directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return array != null ? array.size() : 0;
    }

    public void updateList(List<String> array) {
        this.array = array;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.image_view_layout, container, false);
        ImageView imageView = view.findViewById(R.id.banner_image_view);

        try {
            if (callFrom==1){

            // This build gets full URLs; the others get paths relative to the portal host
            String imgPath;
            // The running application's package name decides the form of the stored strings: for
            // that one package they are complete addresses, and for every other package they are
            // appended to the portal host.
            if((context.getApplicationContext().getPackageName().equalsIgnoreCase("com.business.b2b.mnccare"))){
                imgPath=array.get(position);
            }else{
                imgPath="https://login.retail-portal.example" + array.get(position);
            }
            Glide.with(imageView.getContext()).load(imgPath).into(imageView);
        } else {
                // The string is treated as a file name in the product assets folder; for example,
                // "a.png" becomes the host's product folder path ending in a.png.
                String imgPath="https://login.retail-portal.example/assets/Product/" + array.get(position);
            Glide.with(imageView.getContext()).load(imgPath).into(imageView);

        }
        } catch (Exception e)
        {
            // A failure while building the address or starting the load is only printed, and the
            // page is still added with an empty image.
            e.printStackTrace();

        }


        // Added at index 0, because the pager finds pages through isViewFromObject, not by child
        // order.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {

    }

    @Nullable
    @Override
    public Parcelable saveState() {
        // Together with the empty restoreState, this means the adapter keeps no page state across
        // recreation.
        return null;
    }
}
