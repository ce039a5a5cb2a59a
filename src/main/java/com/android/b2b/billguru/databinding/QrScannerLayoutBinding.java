package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for qr_scanner_layout: number entry, recent-items list, scanner frame and proceed
 * button.
 */
public abstract class QrScannerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText mobileNumberEt;

    @NonNull
    public final TextInputLayout numberRoot;

    @NonNull
    public final TextView proceed;

    @NonNull
    public final FrameLayout qrScannerFrame;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The order of the view parameters is fixed by the subclass's casts; mobileNumberEt is taken
     * from slot 2, not slot 1.
     */
    protected QrScannerLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull TextInputEditText mobileNumberEt,
            @NonNull TextInputLayout numberRoot, @NonNull TextView proceed,
            @NonNull FrameLayout qrScannerFrame, @NonNull RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mobileNumberEt = mobileNumberEt;
        this.numberRoot = numberRoot;
        this.proceed = proceed;
        this.qrScannerFrame = qrScannerFrame;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static QrScannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component for callers that have none of their own.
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
    public static QrScannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object dataBindingComponent) {
        // If attachToRoot is true, root must not be null, or there is nothing to attach the view
        // to.
        return (QrScannerLayoutBinding)ViewDataBinding.<QrScannerLayoutBinding>inflateInternal(inflater, R.layout.qr_scanner_layout, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static QrScannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view with no parent layout parameters.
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
    public static QrScannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object dataBindingComponent) {
        // Inflates with no parent and no attachment.
        return (QrScannerLayoutBinding)ViewDataBinding.<QrScannerLayoutBinding>inflateInternal(inflater, R.layout.qr_scanner_layout, null, false, dataBindingComponent);
    }

    @NonNull
    public static QrScannerLayoutBinding bind(@NonNull View view) {
        // The view must be the root of an inflated qr_scanner_layout.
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
    public static QrScannerLayoutBinding bind(@NonNull View view,
            @Nullable Object dataBindingComponent) {
        // The layout id selects the implementation; using a mismatched view leads to a failed cast
        // or a failed lookup.
        return (QrScannerLayoutBinding)bind(dataBindingComponent, view, R.layout.qr_scanner_layout);
    }
}
