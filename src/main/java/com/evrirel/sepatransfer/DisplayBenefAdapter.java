/*
 * Binds four parallel string lists (id, name, IBAN and BIC) to rows of a list view, filling each
 * row inflated from listbenefcell. getCount uses the size of the id list, and getView reads the
 * same position from all four lists, so they must stay aligned and be at least as long as the id
 * list. Row views are recycled through a Holder stored as each view's tag.
 */
package com.evrirel.sepatransfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class DisplayBenefAdapter extends BaseAdapter {

    private ArrayList<String> idlist;
    private ArrayList<String> namelist;
    private ArrayList<String> ibanlist;
    private ArrayList<String> biclist;
    private Context mContext;

    /**
     * Keeps references to the caller's lists rather than copies, so later changes the caller makes
     * to them show after the list view refreshes.
     */
    public DisplayBenefAdapter(Context c, ArrayList<String> idList, ArrayList<String> namelist,
                               ArrayList<String> ibanlist, ArrayList<String> biclist) {
        mContext = c;
        this.idlist = idList;
        this.namelist = namelist;
        this.ibanlist = ibanlist;
        this.biclist = biclist;
    }

    public int getCount() {
        return idlist.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }
    public class Holder
    {
        TextView txt_id;
        TextView txt_iban;
        TextView txt_bic;
        TextView txt_name;
    }
    /**
     * A new row is inflated and its four TextViews are looked up once, then cached in a Holder set
     * as the tag. A recycled row reuses that Holder and skips the lookups. All four texts are set
     * on every call because a recycled row still shows the values of its previous position.
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder;
        if(convertView==null) {
            convertView=((LayoutInflater)mContext.getSystemService("layout_inflater")).inflate(R.layout.listbenefcell, null);
            holder=new Holder();
            holder.txt_id=(TextView)convertView.findViewById(R.id.txt_idbenef);
            holder.txt_name=(TextView)convertView.findViewById(R.id.txt_nombenef);
            holder.txt_iban=(TextView)convertView.findViewById(R.id.txt_ibanbenef);
            holder.txt_bic=(TextView)convertView.findViewById(R.id.txt_bicbenef);

            convertView.setTag(holder);
        }
        else
        {
            holder=(Holder)convertView.getTag();
        }

        holder.txt_id.setText(idlist.get(position));
        holder.txt_name.setText((namelist.get(position)));
        holder.txt_iban.setText((ibanlist.get(position)));
        holder.txt_bic.setText((biclist.get(position)));

        return convertView;
    }

}
