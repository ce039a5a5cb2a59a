package com.android.b2b.billguru.retailer.services;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.RetailerDashBoardActivity;
import com.android.b2b.billguru.testing.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Opens the part's screens the way the retailer dashboard routes them: the signed-in retailer's
 * dashboard, the services screen, then the action its services list takes for the service.
 */
final class Screens {
    private Screens() {
    }

    static RetailerDashBoardActivity dashboard() {
        StandIn.signIn(StandIn.RETAILER, StandIn.RETAILER_PASSWORD);
        RetailerDashBoardActivity activity = Robolectric.buildActivity(RetailerDashBoardActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static NavController nav(RetailerDashBoardActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** From the services screen, takes the services list's action (with its arguments, if any). */
    static void fromServices(RetailerDashBoardActivity activity, int action, android.os.Bundle args) {
        nav(activity).navigate(R.id.nav_services);
        idle();
        nav(activity).navigate(action, args);
        idle();
    }

    static Fragment screen(RetailerDashBoardActivity activity) {
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T awaitScreen(RetailerDashBoardActivity activity, Class<T> type) {
        StandIn.await(() -> type.isInstance(screen(activity)) && screen(activity).getView() != null);
        return (T) screen(activity);
    }

    /** Lays the list out and returns the row at the position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The message of the dialog on top, or "" when none shows. */
    static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            return "";
        }
        TextView tv = d.findViewById(android.R.id.message);
        return tv == null ? "" : tv.getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
