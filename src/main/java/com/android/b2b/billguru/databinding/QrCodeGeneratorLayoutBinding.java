package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

/**
 * Binding for qr_code_generator_layout: two TextViews and the ImageView that holds the QR code.
 */
public abstract class QrCodeGeneratorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;

    @NonNull
    public final TextView number;

    @NonNull
    public final ImageView qrCodeView;

    /**
     * The views must be passed as name, number, then qrCodeView; the subclass relies on this order
     * when it casts entries of its bindings array.
     */
    protected QrCodeGeneratorLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull TextView name, @NonNull TextView number,
            @NonNull ImageView qrCodeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.number = number;
        this.qrCodeView = qrCodeView;
    }

    @NonNull
    public static QrCodeGeneratorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component so that callers of the three-argument form do not need
        // one.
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
    public static QrCodeGeneratorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object dataBindingComponent) {
        // The qr_code_generator_layout id decides which generated implementation is built.
        return (QrCodeGeneratorLayoutBinding)ViewDataBinding.<QrCodeGeneratorLayoutBinding>inflateInternal(inflater, R.layout.qr_code_generator_layout, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static QrCodeGeneratorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so any size set on the root element gets no parent layout
        // parameters.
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
    public static QrCodeGeneratorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object dataBindingComponent) {
        // A null root with attachToRoot false means the view is returned unattached.
        return (QrCodeGeneratorLayoutBinding)ViewDataBinding.<QrCodeGeneratorLayoutBinding>inflateInternal(inflater, R.layout.qr_code_generator_layout, null, false, dataBindingComponent);
    }

    @NonNull
    public static QrCodeGeneratorLayoutBinding bind(@NonNull View view) {
        // The view passed in must come from qr_code_generator_layout.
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
    public static QrCodeGeneratorLayoutBinding bind(@NonNull View view,
            @Nullable Object dataBindingComponent) {
        // A view from another layout gives no QrCodeGeneratorLayoutBinding, even though the cast
        // compiles.
        return (QrCodeGeneratorLayoutBinding)bind(dataBindingComponent, view, R.layout.qr_code_generator_layout);
    }
}
