/*
 * Fetches one product's details by id, auto-rotates its gallery images, and hands the product to
 * the purchase screen. onCreateView reads the id, starts the request, and attaches the pager to a
 * shared imageList that starts empty. The response fills the name, price, description, main image
 * and up to three gallery images, then updateBannerList refreshes the adapter and starts rotation.
 * Rotation is a Handler loop: the runnable advances the pager and re-posts itself every three
 * seconds, and onDestroyView removes any pending post. The buy button forwards the fetched fields
 * as strings.
 */
package com.android.b2b.billguru.retailer.services;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.ProductDetailsFragmentBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.adapter.SlideViewPagerAdapter;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductsDetailsFragment extends BaseFragment {
    private static final String TAG = "ProductsDetails";
    private ProductDetailsFragmentBinding binding;
    private String productId;
    /**
     * This is the index the next rotation tick will show. Starting at 1 makes the first tick move
     * from page 0 to page 1.
     */
    private int currentPosition = 1;
    private Handler handler;
    private Runnable runnable;
    private SlideViewPagerAdapter slideViewPagerAdapter;
    /**
     * The same list instance is given to the adapter and refilled in place by the response.
     */
    private List<String> imageList = new ArrayList<>();
    private String productName;
    /**
     * Kept as the raw response string. The purchase screen parses it into a number.
     */
    private String productPrice;
    private String productImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProductDetailsFragmentBinding.inflate(inflater);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("productId")) {
            productId = bundle.getString("productId");
        }

        // Fetches only when online and an id is present. getProductDescription repeats these
        // checks itself.
        if (Utils.isNetworkConnected(getActivity())) {
            // Fetch product details
            if (productId != null && !productId.isEmpty()) {
                getProductDescription();
            }
        }
        binding.buyProduct.setOnClickListener(v -> buyProduct());
        // The request above is only enqueued at this point. Retrofit delivers its callback later
        // on the main thread, so this adapter already exists when updateBannerList uses it.
        slideViewPagerAdapter = new SlideViewPagerAdapter(getContext(), imageList, 2);
        binding.viewPager.setAdapter(slideViewPagerAdapter);
        setUpPageScrollListener();
        // Creates the handler and runnable that scheduleBanner and discardBannerSchedule depend
        // on. It runs before any response can arrive and before onDestroyView.
        setUpBannerScrolling();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Removing the pending tick before the view is torn down keeps the runnable from driving a
        // destroyed pager.
        discardBannerSchedule();
        super.onDestroyView();
    }

    private void setUpPageScrollListener() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fires during both swipes and programmatic moves, so rotation resumes from the
                // page after whichever page the user left showing.
                currentPosition = position + 1;
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setUpBannerScrolling() {
        handler = new Handler();
        // Wraps to the first page when the index reaches the list size. With 3 images the pager
        // shows 1, 2, then the index hits 3, is reset to 0, and the cycle repeats. The
        // post-increment shows the current value and then advances it.
        runnable = () -> {
            if (currentPosition == imageList.size()) {
                currentPosition = 0;
            }
            binding.viewPager.setCurrentItem(currentPosition++);
            // scheduleBanner cancels any queued post before adding one, so at most one tick is
            // ever pending.
            scheduleBanner();
        };
    }

    private void updateBannerList() {
        // The pager is hidden when the product has no gallery images.
        if (imageList != null && imageList.size() > 0) {
            binding.viewPager.setVisibility(View.VISIBLE);
            slideViewPagerAdapter.updateList(imageList);
            scheduleBanner();
        } else {
            binding.viewPager.setVisibility(View.GONE);
        }
    }

    private void scheduleBanner() {
        discardBannerSchedule();
        // Posts only while the view exists and there are at least two images, so a single image
        // stays still.
        if (getView() != null && imageList != null && imageList.size() > 1) {
            handler.postDelayed(runnable, 3000);
        }
    }

    private void discardBannerSchedule() {
        handler.removeCallbacks(runnable);
    }

    /**
     * The strings are null until the response supplies them. In that case the purchase screen's
     * price parse fails inside its catch, and it shows no price.
     */
    private void buyProduct() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("productId", productId);
            bundle.putString("productName", productName);
            bundle.putString("productPrice", productPrice);
            bundle.putString("productImage", productImage);
            // If navigation throws, for example because no NavController is attached to the root,
            // the error is caught and a pop-up is shown instead.
            Navigation.findNavController(binding.getRoot()).navigate(R.id.product_purchase_fragment, bundle);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showPopUpMessage(getActivity(), null, "Product details missing.");
        }
    }

    private void getProductDescription() {
        // Returns early when the fragment is detached, the id is blank, or the device is offline.
        if (getActivity() == null || TextUtils.isEmpty(productId) || !Utils.isNetworkConnected(getActivity())) {
            return;
        }

        Map<String, String> param = new HashMap<>();
        param.put("UName", AppPreference.getInstance(getActivity()).getUserName());
        param.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        param.put("Productid", productId);

        RetrofitClient.getRetroFitService().getProductDescription(param)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        Log.d(TAG, "onResponse: Code" + response.code());
                        Log.d(TAG, "onResponse: Message" + response.message());
                        if (response.isSuccessful()) {
                            try {
                                JsonObject json = response.body();
                                // A status of "1" means success, and any other status shows the
                                // server's Remarks. A missing key or an empty Data array throws
                                // inside the try and shows the generic message.
                                if (json.get("ResponseStatus").getAsString().equals("1")) {
                                    JsonArray array = json.getAsJsonArray("Data");
                                    // Only the first element of Data is used.
                                    JsonObject product = array.get(0).getAsJsonObject();
                                    if (product.has("Name") &&
                                            !product.get("Name").isJsonNull()) {
                                        productName = product.get("Name").getAsString();
                                        binding.productTitle.setText(productName);
                                    }
                                    if (product.has("Price") &&
                                            !product.get("Price").isJsonNull()) {
                                        productPrice = product.get("Price").getAsString();
                                        binding.productCost.setText("₹ " + productPrice);
                                    }
                                    if (product.has("Description") &&
                                            !product.get("Description").isJsonNull()) {
                                        binding.productDesc.setText(product.get("Description").getAsString());
                                    }
                                    if (product.has("MainImage") &&
                                            !product.get("MainImage").isJsonNull()) {
                                        productImage = product.get("MainImage").getAsString();
                                    }
                                    // Clearing first keeps a repeated fetch from duplicating
                                    // images. The images are added in the order 1, 2, 3, and any
                                    // that are missing or null are skipped.
                                    imageList.clear();
                                    if (product.has("Image1") &&
                                            !product.get("Image1").isJsonNull()) {
                                        imageList.add(product.get("Image1").getAsString());
                                    }
                                    if (product.has("Image2") &&
                                            !product.get("Image2").isJsonNull()) {
                                        imageList.add(product.get("Image2").getAsString());
                                    }
                                    if (product.has("Image3") &&
                                            !product.get("Image3").isJsonNull()) {
                                        imageList.add(product.get("Image3").getAsString());
                                    }
                                    updateBannerList();
                                } else {
                                    Utils.showPopUpMessage(getActivity(), null, json.get("Remarks").getAsString());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Utils.showPopUpMessage(getActivity(), null, "Api issue.");
                            }
                        } else {
                            Utils.showPopUpMessage(getActivity(), null, "Api issue.");
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        dismissProgressDialog();
                        // A network or conversion failure shows the throwable's own message.
                        Utils.showPopUpMessage(getActivity(), null, t.getMessage());
                    }
                });
    }
}
