/*
 * Binds each BookedFlightData to a data-bound card and routes the card's three buttons to an
 * ItemSelectionListener, which ViewFlightBookingFragment implements. The fragment pushes each
 * filtered list in through updateList. The adapter holds that list by reference and redraws every
 * row on each update.
 */
package com.android.b2b.billguru.retailer.flight.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.BookedFlightItemBinding;
import com.android.b2b.billguru.retailer.flight.models.BookedFlightData;

import java.util.List;

/**
 * One card per booked flight with its invoice, contact and amounts, and links to cancel its
 * passengers, open its invoice or read its PNR.
 */
public class BookedFlightAdapter extends RecyclerView.Adapter<BookedFlightAdapter.BookedFlightViewHolder> {

    private Context context;
    /**
     * Null until the first updateList call; getItemCount treats that as empty.
     */
    private List<BookedFlightData> bookings;
    private ItemSelectionListener listener;

    /**
     * Each callback receives the booking bound to the tapped card.
     */
    public interface ItemSelectionListener {
        void onCancel(BookedFlightData booking);

        void onInvoice(BookedFlightData booking);

        void onPnr(BookedFlightData booking);
    }

    public BookedFlightAdapter(Context context, ItemSelectionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BookedFlightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Data binding inflates the card layout; the holder keeps the binding so binds need no
        // view lookups.
        BookedFlightItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.booked_flight_item, parent, false);
        return new BookedFlightViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BookedFlightViewHolder holder, int position) {
        BookedFlightData booking = bookings.get(position);
        BookedFlightItemBinding binding = holder.binding;
        binding.invoiceNumber.setText(booking.getInvoiceNumber());
        binding.refId.setText(booking.getRefNo());
        binding.clientRequestId.setText(booking.getClientRequestID());
        binding.flightBookingDetailsId.setText(String.valueOf(booking.getFlightBookingDetailsId()));
        binding.bookingDate.setText(booking.getBookedOn());
        binding.invoiceDate.setText(booking.getInsertedOn());
        binding.bookingstatus.setText(booking.getBookingStatus());
        binding.flightBookingType.setText(booking.getFlightBookType());
        // The three counts are joined into one line. For example, 2 adults, 1 child and no infants
        // show as "2 Adult 1 Child 0 Infant".
        binding.passengerCount.setText(booking.getAdult() + " Adult " + booking.getChild() + " Child " + booking.getInfant() + " Infant");
        binding.mobileNumber.setText(booking.getMobileNo());
        binding.email.setText(booking.getEmail());
        binding.address.setText(booking.getAddress());
        binding.istiketing.setText(booking.getIsTicketing());
        binding.totalSurcharge.setText(String.valueOf(booking.getTotalBaseFare()));
        binding.totalCollectionAmount.setText(String.valueOf(booking.getTotalTax()));
        binding.amount.setText(String.valueOf(booking.getTotalAmount()));
        // The listeners are replaced on every bind, so a recycled card always reports the booking
        // it currently shows.
        binding.cancelTicket.setOnClickListener(v -> listener.onCancel(booking));
        binding.invoice.setOnClickListener(v -> listener.onInvoice(booking));
        binding.pnrdetails.setOnClickListener(v -> listener.onPnr(booking));
    }

    @Override
    public int getItemCount() {
        return bookings == null ? 0 : bookings.size();
    }

    public void updateList(List<BookedFlightData> bookings) {
        // No diff is computed; every visible row is rebound.
        this.bookings = bookings;
        notifyDataSetChanged();
    }

    public class BookedFlightViewHolder extends RecyclerView.ViewHolder {
        BookedFlightItemBinding binding;

        public BookedFlightViewHolder(BookedFlightItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
