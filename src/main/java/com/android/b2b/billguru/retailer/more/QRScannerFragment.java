/*
 * Lets a retailer choose a payee by scanning a QR code, typing a mobile number or tapping a recent
 * QR transaction, then opens the send-money screen for that payee. A ZXingScannerView limited to
 * QR codes is added to the layout frame. Its camera starts in onResume when permission is held and
 * stops in onPause. A scan result or the Proceed button sends its text to fetchDetailOfQrResult,
 * which posts it with the stored credentials and navigates with the first returned record. Every
 * path that does not navigate calls resumeScanning so the scanner can deliver another result. The
 * recent list is fetched when the view is built, and its click callback navigates without a
 * lookup.
 */
package com.android.b2b.billguru.retailer.more;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.QrScannerLayoutBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.models.RecentQrModel;
import com.android.b2b.billguru.retailer.models.RecentQrResponse;
import com.android.b2b.billguru.retailer.more.adapter.RecentQrAdapter;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.CameraPermissionHelper;
import com.android.b2b.billguru.utils.Utils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QRScannerFragment extends BaseFragment implements RecentQrAdapter.RecentClickListener, ZXingScannerView.ResultHandler {

    private static final String TAG = "QRScannerFragment";
    private QrScannerLayoutBinding binding;
    /**
     * Created in initScannerView during onCreateView; onDestroyView uses it without a null check,
     * so it depends on onCreateView having run.
     */
    private ZXingScannerView scannerView;
    private RecentQrAdapter mAdapter;
    private List<RecentQrModel> recentTransactions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = QrScannerLayoutBinding.inflate(inflater);
        mAdapter = new RecentQrAdapter(this);
        binding.recyclerView.setAdapter(mAdapter);

        initScannerView();
        registerTextWatcher();
        // Offline, the recent list stays empty and no progress dialog appears.
        if (Utils.isNetworkConnected(getActivity()))
            fetchTransactions();


        // The typed number goes through the same lookup as a scan, trimmed of surrounding spaces;
        // the text watcher shows this button only while the field has text.
        binding.proceed.setOnClickListener(v -> {
                    fetchDetailOfQrResult(binding.mobileNumberEt.getText().toString().trim());
                }
        );
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only asks for permission here; the outcome is handled in onRequestPermissionsResult, and
        // starting the camera is left to onResume.
        if (!CameraPermissionHelper.hasCameraPermission(getActivity())) {
            CameraPermissionHelper.requestCameraPermission(getActivity());
        }
    }

    private void initScannerView() {
        scannerView = new ZXingScannerView(getActivity());
        binding.qrScannerFrame.addView(scannerView);

        // Each decoded code arrives in handleResult on this fragment.
        scannerView.setResultHandler(this);

        // Restricting formats to QR codes means other barcode types are not reported.
        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.QR_CODE);

        scannerView.setFormats(formats);
        scannerView.setAutoFocus(true);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Without permission the camera is not started and stays off until a later onResume finds
        // permission granted.
        if (CameraPermissionHelper.hasCameraPermission(getActivity())) {
            if (scannerView != null) {
                scannerView.startCamera();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (scannerView != null) {
            // Releases the camera whenever the fragment leaves the foreground.
            scannerView.stopCamera();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the handler references so the scanner no longer calls back into a fragment whose
        // view is gone, then releases the camera.
        scannerView.resumeCameraPreview(null);
        scannerView.setResultHandler(null);
        scannerView.stopCamera();
    }

    private void fetchDetailOfQrResult(String mobileNumber) {
        // When offline or detached, the scanner is re-armed at once so the user can scan again.
        if (getActivity() == null || !Utils.isNetworkConnected(getActivity())) {
            resumeScanning();
            return;
        }

        showProgressDialog("Fetching details...");
        Map<String, String> map = new HashMap<>();
        map.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        map.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        // MobileNo carries the scanned QR text or the typed number unchanged.
        map.put("MobileNo", mobileNumber);

        Call<RecentQrResponse> call = RetrofitClient.getRetroFitService().getUserDetails(map);
        call.enqueue(new Callback<RecentQrResponse>() {
            @Override
            public void onResponse(Call<RecentQrResponse> call, Response<RecentQrResponse> response) {
                Log.d(TAG, "onResponse: " + "Code" + response.code());
                Log.d(TAG, "onResponse: " + "Message" + response.message());
                if (response.isSuccessful()) {
                    RecentQrResponse model = response.body();
                    // Comparing as "1".equals(...) keeps a null status from throwing and treats it
                    // as failure.
                    if (model != null && "1".equals(model.getResponseStatus())) {
                        List<RecentQrModel> transactions = model.getTransactions();
                        if (transactions != null && transactions.size() > 0) {
                            // Only the first returned record is used, and the scanner is not
                            // re-armed because the fragment navigates away.
                            navigateToPayment(transactions.get(0));
                        } else {
                            Utils.showMessage(getActivity(), model.getRemarks());
                            resumeScanning();
                        }

                    } else {
                        Utils.showMessage(getActivity(), model != null ? model.getRemarks() : "Api response issue.");
                        resumeScanning();
                    }
                } else {
                    Utils.showMessage(getActivity(), "Api response issue.");
                    resumeScanning();
                }

                // The dialog is dismissed on every response path, including after navigation has
                // been requested.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<RecentQrResponse> call, Throwable t) {
                dismissProgressDialog();
                Utils.showMessage(getActivity(), "Check your internet or restart app. ");
                resumeScanning();
            }
        });
    }

    /**
     * The getView check stops a response that arrives after the view is destroyed from re-arming a
     * released scanner.
     */
    private void resumeScanning() {
        if (scannerView != null && getView() != null) {
            scannerView.resumeCameraPreview(this);
        }
    }

    private void navigateToPayment(RecentQrModel qrModel) {
        // A callback that arrives after the view is gone skips navigation instead of failing to
        // find a NavController.
        if (getView() == null) return;
        // Both the mobile and the userName arguments receive the record's user mobile number.
        Navigation.findNavController(getView()).navigate(
                QRScannerFragmentDirections
                        .actionQRScannerFragmentToQRSendMoneyFragment(
                                qrModel.getUserMobileNo(),
                                qrModel.getUserMobileNo()));
    }

    @Override
    public void onRecentClick(RecentQrModel qrModel) {
        navigateToPayment(qrModel);
    }

    @Override
    public void handleResult(Result result) {
        // The scanner stops delivering scans after each result; it is re-armed only once the
        // lookup ends without navigating, so one code cannot trigger a second lookup.
        if (result != null)
            fetchDetailOfQrResult(result.getText());
        else
            scannerView.resumeCameraPreview(this);
    }


    private void fetchTransactions() {
        if (getActivity() == null || !Utils.isNetworkConnected(getActivity()))
            return;

        showProgressDialog("Loading recent...");
        Map<String, String> map = new HashMap<>();
        map.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        map.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        // The recent list is always requested for the wallet type "RPWallet".
        map.put("WalletType", "RPWallet");
        Call<RecentQrResponse> call = RetrofitClient.getRetroFitService().getRecentQrTransaction(map);
        call.enqueue(new Callback<RecentQrResponse>() {
            @Override
            public void onResponse(Call<RecentQrResponse> call, Response<RecentQrResponse> response) {
                Log.d(TAG, "onResponse: " + "Code" + response.code());
                Log.d(TAG, "onResponse: " + "Message" + response.message());
                if (response.isSuccessful()) {
                    RecentQrResponse model = response.body();
                    if (model != null && "1".equals(model.getResponseStatus())) {
                        recentTransactions = model.getTransactions();
                        // The adapter is updated only on success; on failure the list already
                        // shown is left as it was.
                        mAdapter.updateList(recentTransactions);
                    } else {
                        Utils.showMessage(getActivity(), model != null ? model.getRemarks() : "Api response issue.");
                    }
                } else {
                    Utils.showMessage(getActivity(), "Api response issue.");
                }

                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<RecentQrResponse> call, Throwable t) {
                dismissProgressDialog();
                Utils.showMessage(getActivity(), "Check your internet or restart app. ");
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setUp(getActivity());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Ignores the request code and result arrays and checks the current permission state
        // instead; if permission is still missing, a dialog with a single button offers to open
        // the settings screen.
        if (!CameraPermissionHelper.hasCameraPermission(getActivity())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Permission not granted");
            builder.setMessage("\nCamera permission is required to scan the QR code.\n");
            builder.setPositiveButton("Change Settings", (dialog, which) -> {
                CameraPermissionHelper.launchPermissionSettings(getActivity());
            });
            builder.show();
        }
    }

    private void registerTextWatcher() {
        binding.mobileNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Fewer than 10 characters gets the error style and 10 or more the normal style,
                // with no upper limit checked here.
                if (s.length() < 10) {
                    Utils.setErrorStyle(getActivity(), binding.numberRoot);
                } else {
                    Utils.setNormalStyle(getActivity(), binding.numberRoot);
                }

                // e.g. 5 typed characters hide the scanner frame and show Proceed with the error
                // style, while clearing the field brings the scanner back and hides Proceed, so
                // Proceed is never shown for an empty field.
                if (s.length() == 0) {
                    binding.qrScannerFrame.setVisibility(View.VISIBLE);
                    binding.proceed.setVisibility(View.GONE);
                } else {
                    binding.qrScannerFrame.setVisibility(View.GONE);
                    binding.proceed.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
