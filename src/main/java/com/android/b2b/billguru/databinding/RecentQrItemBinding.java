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

/**
 * Binding for the recent_qr_item layout, with a name and a number text.
 */
public abstract class RecentQrItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userNumber;

    /**
     * The two views are passed as userName, then userNumber, in the same order as their slots.
     */
    protected RecentQrItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull TextView userName, @NonNull TextView userNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userName = userName;
        this.userNumber = userNumber;
    }

    @NonNull
    public static RecentQrItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component; list adapters usually call this with the parent and
        // attachToRoot false.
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
    public static RecentQrItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object dataBindingComponent) {
        // The recent_qr_item layout id decides which implementation is built.
        return (RecentQrItemBinding)ViewDataBinding.<RecentQrItemBinding>inflateInternal(inflater, R.layout.recent_qr_item, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static RecentQrItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated detached, without parent layout parameters.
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
    public static RecentQrItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object dataBindingComponent) {
        // Null root, not attached.
        return (RecentQrItemBinding)ViewDataBinding.<RecentQrItemBinding>inflateInternal(inflater, R.layout.recent_qr_item, null, false, dataBindingComponent);
    }

    @NonNull
    public static RecentQrItemBinding bind(@NonNull View view) {
        // The view must be the root of a recent_qr_item layout.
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
    public static RecentQrItemBinding bind(@NonNull View view,
            @Nullable Object dataBindingComponent) {
        // Binding a view from another layout does not give this type.
        return (RecentQrItemBinding)bind(dataBindingComponent, view, R.layout.recent_qr_item);
    }
}
