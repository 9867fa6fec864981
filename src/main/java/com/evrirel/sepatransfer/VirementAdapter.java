/*
 * Lists transfer groups, one row per entry of parallel string lists giving id, IBAN, transfer
 * count and total. Row views are inflated from the transfer cell layout on first use, and their
 * four text views are cached in a holder kept in the tag. Recycled rows reuse that holder and just
 * get new texts. getCount follows the ids list, so the other three lists must be at least that
 * long.
 */
package com.evrirel.sepatransfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class VirementAdapter extends BaseAdapter {

        private Context context;
        private ArrayList<String> ids;
        private ArrayList<String> ibans;
        private ArrayList<String> totals;
        private ArrayList<String> counts;

        /**
         * Counts come before totals in the parameters, the reverse of the field order. A caller
         * that swaps them gets totals shown in the count column and counts in the total column.
         */
        public VirementAdapter(final Context context, final ArrayList<String> ids, final ArrayList<String> ibans, final ArrayList<String> counts, final ArrayList<String> totals) {

            this.context = context;
            this.ids = ids;
            this.ibans = ibans;
            this.totals = totals;
            this.counts = counts;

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

            VirementViewHolder holder = null;
            View vi;

            // Only without a view to recycle is a fresh cell inflated, with a null parent, so the
            // returned root is not yet attached to the list.
            if(convertView == null)
            {
                final LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                vi = inflater.inflate(R.layout.listvircell, null);

                holder = new VirementViewHolder();
                holder.idView = (TextView)vi.findViewById(R.id.textViewVirCell_Id);
                holder.ibanView = (TextView)vi.findViewById(R.id.textViewVirCell_IBAN);
                holder.countView = (TextView)vi.findViewById(R.id.textViewVirCell_NBR);
                holder.totalView = (TextView)vi.findViewById(R.id.textViewVirCell_Total);
                vi.setTag(holder);

            }
            else {

                vi = convertView;
                holder = (VirementViewHolder) vi.getTag();

            }

            // All four texts are reset on each call, so a reused row shows only this position's
            // data.
            holder.idView.setText(this.ids.get(position));
            holder.ibanView.setText(this.ibans.get(position));
            holder.countView.setText(this.counts.get(position));
            holder.totalView.setText(this.totals.get(position));

            return vi;
        }

        /**
         * Cached text views spare a findViewById lookup each time a recycled row is bound again.
         */
        public class VirementViewHolder {

            TextView idView;
            TextView ibanView;
            TextView countView;
            TextView totalView;

        }

}
