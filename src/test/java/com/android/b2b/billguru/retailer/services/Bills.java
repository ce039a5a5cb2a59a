/*
 * Helpers shared by the bill-screen tests, used in the order a test fills the form. pick waits for
 * the screen's operator list to load, finds the named biller's index and passes it to the screen's
 * own selection callback. field waits for the biller's server-defined fields to be bound in the
 * recycler before it types into one. awaitConfirmation waits for the latest dialog to be showing
 * with its pay button and returns it. text reads a label from that dialog.
 */
package com.android.b2b.billguru.retailer.services;

import static com.android.b2b.billguru.testing.Dashboard.row;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.retailer.databse.OperatorEntity;
import com.android.b2b.billguru.testing.StandIn;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** What the bill screens' tests share: the biller pick and its fields. */
final class Bills {
    private Bills() {
    }

    /** Picks the biller by name, as the operator dropdown reports a pick to the screen. */
    static void pick(Object screen, String operator, java.util.function.IntConsumer onSelected) {
        // The list is filled asynchronously, so this waits for it to be present and non-empty
        // before the index search runs.
        StandIn.await(() -> Fields.get(screen, "operators") != null && !((List<?>) Fields.get(screen, "operators")).isEmpty());
        @SuppressWarnings("unchecked")
        List<OperatorEntity> operators = (List<OperatorEntity>) Fields.get(screen, "operators");
        for (int i = 0; i < operators.size(); i++) {
            // The first match wins, so a duplicate name later in the list is never chosen.
            if (operators.get(i).getOperator().equals(operator)) {
                onSelected.accept(i);
                return;
            }
        }
        throw new AssertionError("no operator " + operator);
    }

    /** Types into the biller's field at the position, once the server's fields are shown. */
    static void field(View root, int position, String value) {
        RecyclerView fields = root.findViewById(R.id.recycler_view);
        // The row must exist before row() can return it, so this waits until the adapter holds
        // more than position items.
        StandIn.await(() -> fields.getAdapter() != null && fields.getAdapter().getItemCount() > position);
        ((TextView) row(fields, position).findViewById(R.id.custom_field_et)).setText(value);
    }

    /** The bill confirmation box, once the fetched bill shows in it. */
    static Dialog awaitConfirmation() {
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.pay_bill) != null);
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
