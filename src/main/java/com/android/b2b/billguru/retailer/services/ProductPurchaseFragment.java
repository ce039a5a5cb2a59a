/*
 * Shows a purchase form for one product and posts the order with the buyer's contact details. The
 * product id, name, image and unit price come from the fragment arguments. The user steps the
 * quantity up or down, and each step recomputes the running total. The quantity and totalPrice
 * fields are shared between the stepper handlers and the submit path, so whatever the screen shows
 * is what gets sent. Text watchers recolour each input's container while the user types. At
 * submit, validate checks the fields again and stops the request at the first field that fails.
 */
package com.android.b2b.billguru.retailer.services;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.ProductPurchaseLayoutBinding;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

public class ProductPurchaseFragment extends BaseFragment implements View.OnClickListener {
    /**
     * credsParam holds the stored login pair. addUserParam starts as a copy of it and is filled
     * with the order fields on every submit, so a repeated submit overwrites the same keys rather
     * than adding new ones.
     */
    private Map<String, String> credsParam = new HashMap<>();
    private Map<String, String> addUserParam = new HashMap<>();
    private AppPreference preference;
    private ProductPurchaseLayoutBinding binding;
    private String productId;
    /**
     * This is a whole-number unit price, because the argument string is parsed as a float and
     * truncated. For example, "149.99" becomes 149.
     */
    private int productPrice;
    private String productName;
    private String productImage;
    private int totalPrice;
    /**
     * Starts at 1, and decrement never lets it drop below 1.
     */
    private int quantity = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setUp(getActivity());
        preference = AppPreference.getInstance(getContext());
        credsParam.put("UserName", preference.getUserName());
        credsParam.put("Password", preference.getPassword());
        // Copies both credential entries so the request map already holds "UserName" and
        // "Password" before any order fields are added.
        addUserParam.putAll(credsParam);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProductPurchaseLayoutBinding.inflate(inflater);
        // The quantity is shown before the arguments are read, so the field reads 1 even when the
        // bundle is absent or parsing fails.
        binding.quantity.setText(String.valueOf(quantity));
        Bundle bundle = getArguments();
        if (bundle != null) {
            try {
                productId = bundle.getString("productId");
                productName = bundle.getString("productName");
                productImage = bundle.getString("productImage");
                String cost = bundle.getString("productPrice");
                // A null cost throws NullPointerException and a non-numeric one throws
                // NumberFormatException. Both land in the catch after the id, name and image are
                // already stored, so the title, prices and image stay blank and productPrice stays
                // 0, which keeps every total at 0.
                productPrice = (int) Float.parseFloat(cost);
                totalPrice = productPrice;
                binding.totalAmount.setText("₹ " + totalPrice);
                if (!TextUtils.isEmpty(productName)) {
                    binding.title.setText(productName);
                }
                // String.valueOf of an int always has at least one digit, so the per-unit price is
                // set whenever execution reaches this point.
                if (!TextUtils.isEmpty(String.valueOf(productPrice))) {
                    binding.perPrice.setText("₹ " + productPrice);
                }
                if (!TextUtils.isEmpty(productImage)) {
                    // The image argument is a file name appended to a fixed asset path. Glide
                    // loads it asynchronously into the image view.
                    String url = "https://login.product-store.example/assets/Product/" + productImage;
                    Glide.with(binding.image).load(url).into(binding.image);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.submit.setOnClickListener(this);
        binding.increment.setOnClickListener(this);
        binding.decrement.setOnClickListener(this);
        registerTextWatchers();
        return binding.getRoot();
    }


    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Ids other than these three do nothing.
        switch (view.getId()) {
            case R.id.increment:
                increment();
                break;

            case R.id.decrement:
                decrement();
                break;

            case R.id.submit:
                submitBankDetails();
                break;
        }
    }

    /**
     * The total is recomputed from the unit price rather than accumulated. For example, price 149
     * with quantity going from 2 to 3 gives 149 × 3 = 447.
     */
    private void increment() {
        quantity++;
        totalPrice = (productPrice * quantity);
        binding.totalAmount.setText("₹ " + totalPrice);
        binding.quantity.setText(String.valueOf(quantity));
    }

    private void decrement() {
        // At quantity 1 the press is ignored, so neither the count nor the displayed total
        // changes.
        if (quantity == 1) {
            return;
        }
        quantity--;
        totalPrice = (productPrice * quantity);
        binding.totalAmount.setText("₹ " + totalPrice);
        binding.quantity.setText(String.valueOf(quantity));
    }

    /**
     * validate runs first, and the network check runs only if it passes, because the &&
     * short-circuits. The request is sent only when both succeed.
     */
    private void submitBankDetails() {
        if (validate() && Utils.isNetworkConnected(getActivity())) {
            // Disabling the button before sending stops a second tap from posting a duplicate
            // order while one is in flight. Each callback re-enables it and dismisses the dialog.
            binding.submit.setEnabled(false);
            showProgressDialog("Processing...");
            // The credentials are re-read from preferences on each submit. "Password" overwrites
            // the copied entry, while the copied "UserName" stays in the map alongside "UName".
            addUserParam.put("UName", AppPreference.getInstance(getActivity()).getUserName());
            addUserParam.put("Password", AppPreference.getInstance(getActivity()).getPassword());
            addUserParam.put("Productid", productId);
            addUserParam.put("NoofProduct", quantity + "");
            // Sends the line total (unit price × quantity), not the unit price.
            addUserParam.put("Price", totalPrice + "");
            addUserParam.put("Mobile_Number", binding.numberTv.getText().toString().trim());
            addUserParam.put("Email_id", binding.emailTv.getText().toString().trim());
            addUserParam.put("passenger_name", binding.customerNameTv.getText().toString().trim());
            addUserParam.put("passenger_address", binding.addressTv.getText().toString().trim());
            // validate has already required this field to be exactly six characters long.
            addUserParam.put("passenger_Pancard", binding.panCardTv.getText().toString().trim());

            NetworkApi.purchaseProduct(addUserParam, new NetworkApi.SuccessListener() {
                @Override
                public void onSuccess(String msg) {
                    // A null view means the view was destroyed while the request was running.
                    // Returning here keeps the callback from touching the released binding.
                    if (getView() == null) {
                        return;
                    }
                    binding.submit.setEnabled(true);
                    dismissProgressDialog();
                    Utils.showPopUpMessageWithCallback(getActivity(), null, msg, new Utils.AlertDialogActionListener() {
                        @Override
                        public void onPositive() {
                            // Once the success message is acknowledged, the fragment is popped off
                            // the back stack and the user returns to the previous screen.
                            ProductPurchaseFragment.super.onDestroy();
                            getActivity().getSupportFragmentManager().popBackStack();
                        }

                        @Override
                        public void onNegative() {

                        }
                    });
                }

                @Override
                public void onError(String msg) {
                    if (getView() == null) {
                        return;
                    }
                    binding.submit.setEnabled(true);
                    dismissProgressDialog();
                    // The form keeps its input after an error, and the button is enabled again, so
                    // the user can retry directly.
                    Utils.showPopUpMessage(getActivity(), null, msg);
                }
            });
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, so only one field shows an
     * error and takes focus at a time. Every text field is trimmed before its check except the
     * last one. The mobile-number check tests only that the trimmed length is at least 10.
     */
    private boolean validate() {
        if (binding.numberTv.getText().toString().trim().length() < 10) {
            binding.numberTv.setError("Enter Mobile number.");
            binding.numberTv.requestFocus();
            return false;
        }

        if (!Utils.isEmailValid(binding.emailTv.getText().toString().trim())) {
            binding.emailTv.setError("Enter Email Id.");
            binding.emailTv.requestFocus();
            return false;
        }

        if (binding.customerNameTv.getText().toString().trim().length() == 0) {
            binding.customerNameTv.setError("Enter Customer name.");
            binding.customerNameTv.requestFocus();
            return false;
        }

        if (binding.addressTv.getText().toString().trim().length() == 0) {
            binding.addressTv.setError("Enter valid address.");
            binding.addressTv.requestFocus();
            return false;
        }

        // Accepts exactly six characters of untrimmed text, so spaces count toward the length.
        if (binding.panCardTv.getText().length() == 0 || binding.panCardTv.getText().length() != 6) {
            binding.panCardTv.setError("Enter pincode.");
            binding.panCardTv.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Each watcher switches its field's container between error and normal style on every text
     * change. Because watchers fire only on change, a field shows no error style until it is first
     * edited.
     */
    private void registerTextWatchers() {
        binding.numberTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() < 10) {
                    Utils.setErrorStyle(getActivity(), binding.numberRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.numberRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.emailTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same Utils.isEmailValid test is used here and in validate, on the raw text
                // here and on the trimmed text there.
                if (!Utils.isEmailValid(s.toString())) {
                    Utils.setErrorStyle(getActivity(), binding.emailRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.emailRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        binding.customerNameTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.customerNameRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.customerNameRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.addressTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.addressRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.addressRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.panCardTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an exact length of six gives the normal style. Both shorter and longer
                // input are shown as errors.
                if (s.toString().length() != 6) {
                    Utils.setErrorStyle(getActivity(), binding.panCardRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.panCardRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }
}
