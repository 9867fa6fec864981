/*
 * Shows one row per operation with its id, IBAN and amount, each read from its own parallel string
 * list at the row position. New rows are inflated from the operation cell layout, and their three
 * text views are stored in a holder set as the view's tag. Recycled rows fetch that holder back
 * and only have their texts replaced.
 */
package com.evrirel.sepatransfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class OperationAdapter extends BaseAdapter {

    private Context context;
    /**
     * getCount reads this list's size, so ibans and amounts need at least as many entries as ids
     * or getView fails with IndexOutOfBoundsException.
     */
    private ArrayList<String> ids;
    private ArrayList<String> ibans;
    private ArrayList<String> amounts;

    public OperationAdapter(final Context context, final ArrayList<String> ids, final ArrayList<String> ibans, final ArrayList<String> amounts) {

        this.context = context;
        this.ids = ids;
        this.ibans = ibans;
        this.amounts = amounts;

    }

    @Override
    public int getCount() {

        return this.ids.size();

    }

    @Override
    public Object getItem(final int position) {

        return null;

    }

    @Override
    public long getItemId(final int position) {

        return 0;

    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {

        OperationViewHolder holder = null;
        View vi;

        if(convertView == null)
        {
            final LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vi = inflater.inflate(R.layout.listoperationcell, null);

            holder = new OperationViewHolder();
            holder.idView = (TextView)vi.findViewById(R.id.textViewOpCell_Id);
            holder.ibanView = (TextView)vi.findViewById(R.id.textViewOpCell_IBAN);
            holder.amountView = (TextView)vi.findViewById(R.id.textViewOpCell_Mnt);
            vi.setTag(holder);

        }
        else {

            vi = convertView;
            // The tag was set when this row was first inflated here, so the cast holds for views
            // this adapter built.
            holder = (OperationViewHolder) vi.getTag();

        }

        // All three texts are rewritten on every call, so a reused row shows only the current
        // position's data.
        holder.idView.setText(this.ids.get(position));
        holder.ibanView.setText(this.ibans.get(position));
        holder.amountView.setText(this.amounts.get(position));

        return vi;
    }

    public class OperationViewHolder {

        TextView idView;
        TextView ibanView;
        TextView amountView;

    }

}
