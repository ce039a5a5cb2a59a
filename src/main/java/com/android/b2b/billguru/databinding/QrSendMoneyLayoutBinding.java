package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for qr_send_money_layout: recipient name, number and amount inputs, wallet type selector
 * and submit button.
 */
public abstract class QrSendMoneyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText amountEt;

    @NonNull
    public final TextInputLayout amountRoot;

    @NonNull
    public final TextInputEditText mobileNumberEt;

    @NonNull
    public final TextInputLayout numberRoot;

    @NonNull
    public final TextView submitRequest;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView walletTitle;

    @NonNull
    public final TextView walletTypeDropdown;

    /**
     * Parameters are in field order, not layout order: amountEt comes first but sits in slot 7.
     */
    protected QrSendMoneyLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull TextInputEditText amountEt,
            @NonNull TextInputLayout amountRoot, @NonNull TextInputEditText mobileNumberEt,
            @NonNull TextInputLayout numberRoot, @NonNull TextView submitRequest,
            @NonNull TextView userName, @NonNull TextView walletTitle,
            @NonNull TextView walletTypeDropdown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEt = amountEt;
        this.amountRoot = amountRoot;
        this.mobileNumberEt = mobileNumberEt;
        this.numberRoot = numberRoot;
        this.submitRequest = submitRequest;
        this.userName = userName;
        this.walletTitle = walletTitle;
        this.walletTypeDropdown = walletTypeDropdown;
    }

    @NonNull
    public static QrSendMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component so that the deprecated overload can be avoided.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding library to avoid resolving DataBindingComponent class before the annotation
     * processing step. If you use this method instead of {@link #inflate(LayoutInflater,
     * ViewGroup, boolean)}, you must supply the dataBindingComponent manually.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static QrSendMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // The qr_send_money_layout id picks the generated implementation class.
        return (QrSendMoneyLayoutBinding)ViewDataBinding.<QrSendMoneyLayoutBinding>inflateInternal(inflater, R.layout.qr_send_money_layout, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static QrSendMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding library to avoid resolving DataBindingComponent class before the annotation
     * processing step. If you use this method instead of {@link #inflate(LayoutInflater)}, you
     * must supply the dataBindingComponent manually.
     *
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static QrSendMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object dataBindingComponent) {
        // Passing null and false returns a standalone view.
        return (QrSendMoneyLayoutBinding)ViewDataBinding.<QrSendMoneyLayoutBinding>inflateInternal(inflater, R.layout.qr_send_money_layout, null, false, dataBindingComponent);
    }

    @NonNull
    public static QrSendMoneyLayoutBinding bind(@NonNull View view) {
        // The view must come from qr_send_money_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding library to avoid resolving DataBindingComponent class before the annotation
     * processing step. If you use this method instead of {@link #bind(View)}, you
     * must supply the dataBindingComponent manually.
     *
     * @deprecated use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static QrSendMoneyLayoutBinding bind(@NonNull View view,
            @Nullable Object dataBindingComponent) {
        // The view's layout must match this id for the cast to hold.
        return (QrSendMoneyLayoutBinding)bind(dataBindingComponent, view, R.layout.qr_send_money_layout);
    }
}
