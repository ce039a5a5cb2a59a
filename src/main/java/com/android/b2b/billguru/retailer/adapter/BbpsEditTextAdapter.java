/*
 * Renders one text input per BillParam and keeps each param's inputText in step with what the user
 * types. bind sets the title, hint, input type and length cap from the param, then restores the
 * stored input. A watcher added once per holder writes each edit back into the shared list and
 * switches the field between error and normal style based on length.
 */
package com.android.b2b.billguru.retailer.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.BbpsOperatorItemBinding;
import com.android.b2b.billguru.models.BillParam;
import com.android.b2b.billguru.utils.Utils;

import java.util.List;

public class BbpsEditTextAdapter extends RecyclerView.Adapter<BbpsEditTextAdapter.BbpsEditTextViewHolder> {
    private List<BillParam> billparams;
    private Context context;

    public BbpsEditTextAdapter(Context context, List<BillParam> billparams) {
        this.context = context;
        this.billparams = billparams;
    }

    @NonNull
    @Override
    public BbpsEditTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BbpsOperatorItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.bbps_operator_item, parent, false);
        return new BbpsEditTextViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BbpsEditTextViewHolder holder, int position) {
        holder.bind(billparams.get(position));

    }

    @Override
    public int getItemCount() {
        return (billparams == null) ? 0 : billparams.size();
    }

    public class BbpsEditTextViewHolder extends RecyclerView.ViewHolder {

        private BbpsOperatorItemBinding binding;

        /**
         * Max length of the param last bound to this holder, read by the watcher on every change.
         */
        private int maxLength = 1;

        public BbpsEditTextViewHolder(@NonNull BbpsOperatorItemBinding b) {
            super(b.getRoot());
            binding = b;
            registerTextWatchers();
        }

        void bind(BillParam param) {
            try {
                // The name is split on "=" and the second part becomes the label. For example,
                // "a=Consumer Number" gives the title "Enter Consumer Number" and the hint "Enter
                // consumer number". A name without "=" throws; the catch absorbs it and the rest
                // of the setup is skipped.
                String[] data = param.getName().split("=");

                binding.title.setText(String.format("Enter %s", data[1]));
                binding.customFieldEt.setHint(String.format("Enter %s", data[1].toLowerCase()));
                // The match is case-sensitive, so only exactly "TEXT" gets a text keyboard and
                // every other type is numeric.
                if (param.getFieldType().equals("TEXT")) {
                    binding.customFieldEt.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    binding.customFieldEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                maxLength = param.getMaxLength();

                InputFilter[] FilterArray = new InputFilter[1];
                FilterArray[0] = new InputFilter.LengthFilter(maxLength);
                binding.customFieldEt.setFilters(FilterArray);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Runs outside the try, so the stored input is restored even when the label setup
            // failed; setText also fires the watcher, which writes the same value back.
            binding.customFieldEt.setText(param.getInputText());


        }

        /***
         * Registering all editText with respective callbacks
         */
        private void registerTextWatchers() {
            binding.customFieldEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each change is trimmed and stored in this row's BillParam, so rebinding
                    // after a scroll shows what was typed.
                    billparams.get(getAdapterPosition()).setInputText(s.toString().trim());

                    // Any length below the cap shows the error style, whether or not the field is
                    // required. For example, with a cap of 10, 9 characters show the error and 10
                    // show the normal style.
                    if (s.length() < maxLength) {
                        Utils.setErrorStyle(context, binding.customFieldRoot);
                    } else
                        Utils.setNormalStyle(context, binding.customFieldRoot);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        }

    }
}
