/*
 * Adapts three parallel string lists (operation id, IBAN and mnt) to rows inflated from
 * listoperationcell. The row count comes from the id list, and each row reads the same index from
 * all three lists, so the lists must stay aligned and be at least as long as the id list.
 */
package com.evrirel.sepatransfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class DisplayOperationAdapter extends BaseAdapter {

	private ArrayList<String> idVirList;
	private ArrayList<String> ibanList;
	private ArrayList<String> nbrVirfList;
	private ArrayList<String> mntVirfList;
	private Context mContext;

	/**
	 * The lists are held by reference in the same order as the parameters, with the mnt list
	 * filling the third column.
	 */
	public DisplayOperationAdapter(Context c, ArrayList<String> idList, 
			ArrayList<String> ibanList, ArrayList<String> mnt) {
		mContext = c;
		this.idVirList = idList;
		this.ibanList = ibanList;
		this.mntVirfList = mnt;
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
		TextView txt_id;
	}
	
	/**
	 * The three TextViews are looked up once per inflated row and cached in a Holder set as its
	 * tag. On a recycled row all three texts are rewritten, so no value from an earlier position
	 * remains.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {

		Holder holder;
		if(convertView==null)
		{
			convertView=((LayoutInflater)mContext.getSystemService("layout_inflater")).inflate(R.layout.listoperationcell, null);
			holder=new Holder();
			 holder.txt_id=(TextView)convertView.findViewById(R.id.textViewOpCell_Id);
			 holder.txt_iban=(TextView)convertView.findViewById(R.id.textViewOpCell_IBAN);
			 holder.txt_mnt=(TextView)convertView.findViewById(R.id.textViewOpCell_Mnt);
			 convertView.setTag(holder);
		}
		else
		{
			 holder=(Holder)convertView.getTag();
		}
		
		holder.txt_id.setText(idVirList.get(position));
		holder.txt_iban.setText((ibanList.get(position)));
		holder.txt_mnt.setText(mntVirfList.get(position));
		return convertView;
	}

}
