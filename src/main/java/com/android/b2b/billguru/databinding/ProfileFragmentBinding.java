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
 * Binding for the profile_fragment layout, holding one non-null TextView per view that has an id
 * in that layout.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView adharNumber;

    @NonNull
    public final TextView city;

    @NonNull
    public final TextView emailId;

    @NonNull
    public final TextView gstnNumber;

    @NonNull
    public final TextView mobileNumber;

    @NonNull
    public final TextView ownerName;

    @NonNull
    public final TextView pancard;

    @NonNull
    public final TextView pincode;

    @NonNull
    public final TextView shopName;

    @NonNull
    public final TextView state;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userType;

    /**
     * Each TextView must be the view carrying the matching id; a subclass passes them in the order
     * this signature lists, which is not the order the views appear in the layout.
     */
    protected ProfileFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull TextView adharNumber, @NonNull TextView city,
            @NonNull TextView emailId, @NonNull TextView gstnNumber, @NonNull TextView mobileNumber,
            @NonNull TextView ownerName, @NonNull TextView pancard, @NonNull TextView pincode,
            @NonNull TextView shopName, @NonNull TextView state, @NonNull TextView userName,
            @NonNull TextView userType) {
        // The base class is set up first so that the root view and local field count are in place
        // before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.adharNumber = adharNumber;
        this.city = city;
        this.emailId = emailId;
        this.gstnNumber = gstnNumber;
        this.mobileNumber = mobileNumber;
        this.ownerName = ownerName;
        this.pancard = pancard;
        this.pincode = pincode;
        this.shopName = shopName;
        this.state = state;
        this.userName = userName;
        this.userType = userType;
    }

    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so that callers need not pass one; this overload and the
        // two-argument one below both end in inflateInternal.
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
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object dataBindingComponent) {
        // With attachToRoot true the inflated view is added to root; with it false, root only
        // supplies layout parameters, and a null root gives none.
        return (ProfileFragmentBinding)ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attachment are implied here, so the returned root view has no
        // layout parameters from a parent.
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
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object dataBindingComponent) {
        // A null parent with attachToRoot false matches what the one-argument inflate implies.
        return (ProfileFragmentBinding)ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, dataBindingComponent);
    }

    @NonNull
    public static ProfileFragmentBinding bind(@NonNull View view) {
        // The view must be the root of an inflated profile_fragment layout, since binding is keyed
        // to that layout id.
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
    public static ProfileFragmentBinding bind(@NonNull View view,
            @Nullable Object dataBindingComponent) {
        // The layout id passed here lets the library choose the implementation class; a view from
        // another layout does not give this binding.
        return (ProfileFragmentBinding)bind(dataBindingComponent, view, R.layout.profile_fragment);
    }
}
