/*
 * Shows transfer rows from four parallel string lists (id, IBAN, nbrVir and mnt), laid out by
 * listvircell. getCount uses the id list, and getView indexes every list with the same position,
 * so the four lists must line up entry for entry. Views are recycled with a Holder kept in each
 * row's tag.
 */
package com.evrirel.sepatransfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class DisplayVirementAdapter extends BaseAdapter {

	private ArrayList<String> idVirList;
	private ArrayList<String> ibanList;
	private ArrayList<String> nbrVirfList;
	private ArrayList<String> mntVirfList;
	private Context mContext;

	/**
	 * The parameter order is id, IBAN, nbrVir, mnt. The lists are held by reference, so callers
	 * fill or change them and then refresh the view.
	 */
	public DisplayVirementAdapter(Context c, ArrayList<String> idList, 
			ArrayList<String> ibanList, ArrayList<String> nbrVir, ArrayList<String> mnt) {
		mContext = c;
		this.idVirList = idList;
		this.ibanList = ibanList;
		this.mntVirfList = mnt;
		this.nbrVirfList = nbrVir;
	}	

	public int getCount() {
		return idVirList.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}
	
	public class Holder
	{
		TextView txt_iban;
		TextView txt_mnt;
		TextView txt_nbr;
		TextView txt_id;
	}
	
	/**
	 * An inflated listvircell row has its four TextViews found once and stored in a Holder set as
	 * its tag. Recycled rows skip the lookups, but all four texts are still rewritten for the new
	 * position.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {

		Holder holder;
		if(convertView==null)
		{
			convertView=((LayoutInflater)mContext.getSystemService("layout_inflater")).inflate(R.layout.listvircell, null);
			holder=new Holder();
			 holder.txt_id=(TextView)convertView.findViewById(R.id.textViewVirCell_Id);
			 holder.txt_iban=(TextView)convertView.findViewById(R.id.textViewVirCell_IBAN);
			 holder.txt_nbr=(TextView)convertView.findViewById(R.id.textViewVirCell_NBR);
			 // The mnt value goes to the cell whose id is textViewVirCell_Total.
			 holder.txt_mnt=(TextView)convertView.findViewById(R.id.textViewVirCell_Total);
			 convertView.setTag(holder);
		}
		else
		{
			 holder=(Holder)convertView.getTag();
		}
		
		holder.txt_id.setText(idVirList.get(position));
		holder.txt_iban.setText((ibanList.get(position)));
		holder.txt_nbr.setText((nbrVirfList.get(position)));
		holder.txt_mnt.setText(mntVirfList.get(position));
		return convertView;
	}

}
