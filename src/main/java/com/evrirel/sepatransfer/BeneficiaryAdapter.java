/*
 * Feeds a list view with one row per beneficiary, taken from four parallel string lists indexed by
 * row position. getView inflates the cell layout only when no row can be reused, caches its four
 * text views in a holder stored as the view's tag, and on recycled rows fetches that holder back
 * to rewrite the texts.
 */
package com.evrirel.sepatransfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class BeneficiaryAdapter extends BaseAdapter {

    private Context context;
    /**
     * This list's size sets the row count, so names, ibanAlt and bics must each hold at least as
     * many entries, or getView throws IndexOutOfBoundsException.
     */
    private ArrayList<String> ibans;
    private ArrayList<String> names;
    private ArrayList<String> ibanAlt;
    private ArrayList<String> bics;

    /**
     * The given lists are kept by reference rather than copied, so later changes to them appear
     * when the list is redrawn.
     */
    public BeneficiaryAdapter(final Context context, final ArrayList<String> ibans, final ArrayList<String> names, final ArrayList<String> ibanAlt,  final ArrayList<String> bics) {

        this.context = context;
        this.ibans = ibans;
        this.names = names;
        this.ibanAlt = ibanAlt;
        this.bics = bics;

    }

    @Override
    public int getCount() {

        return this.ibans.size();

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

        BeneficiaryViewHolder holder = null;
        View vi;

        // A null convertView means no row is available for reuse, so a new cell is built; a
        // recycled view already carries its holder in its tag.
        if(convertView == null)
        {
            final LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vi = inflater.inflate(R.layout.listbenefcell, null);

            holder = new BeneficiaryViewHolder();
            holder.ibanView = (TextView)vi.findViewById(R.id.txt_idbenef);
            holder.nameView = (TextView)vi.findViewById(R.id.txt_nombenef);
            holder.ibanAltView = (TextView)vi.findViewById(R.id.txt_ibanbenef);
            holder.bicView = (TextView)vi.findViewById(R.id.txt_bicbenef);
            vi.setTag(holder);

        }
        else {

            vi = convertView;
            holder = (BeneficiaryViewHolder) vi.getTag();

        }

        // Every text is overwritten on each call, so a recycled row never keeps values from the
        // position it showed before.
        holder.ibanView.setText(this.ibans.get(position));
        holder.nameView.setText(this.names.get(position));
        holder.ibanAltView.setText(this.ibanAlt.get(position));
        holder.bicView.setText(this.bics.get(position));

        return vi;
    }

    /**
     * Holds the cell's text views so findViewById runs only when a row is first inflated.
     */
    public class BeneficiaryViewHolder {

        TextView ibanView;
        TextView nameView;
        TextView ibanAltView;
        TextView bicView;

    }

}
