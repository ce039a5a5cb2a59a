/*
 * Displays the stored owner name and user name together with a QR code built from that user name.
 * The code is rendered once, when the view is created. If encoding fails, the stack trace is
 * printed and the image view gets no bitmap, while the name and number are still shown.
 */
package com.android.b2b.billguru.master.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.QrCodeGeneratorLayoutBinding;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.QREncoder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

public class QRCodeGeneratorFragment extends BaseFragment {

    private QrCodeGeneratorLayoutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = QrCodeGeneratorLayoutBinding.inflate(inflater);

        AppPreference appPreference=AppPreference.getInstance(getActivity());
        binding.name.setText(appPreference.getOwnerName());
        binding.number.setText(appPreference.getUserName());

        getQRCode();
        return binding.getRoot();
    }

    private void getQRCode() {
        // Encodes the stored user name as plain text in QR format at a size of 400.
        QREncoder qrEncoder = new QREncoder(AppPreference.getInstance(getActivity()).getUserName(), null, "TEXT_TYPE",
                BarcodeFormat.QR_CODE.toString(), 400);
        try {
            Bitmap bitmap = qrEncoder.encodeAsBitmap();
            binding.qrCodeView.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

}
