/*
 * Binds a list of string maps to home category rows, each with an HTML-rendered category name and
 * an image fetched by Picasso. The image step is guarded so that a bad entry shows a fallback
 * picture and does not crash the bind.
 */
package com.valvotra.ntes.spotyourtrain.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvotra.ntes.spotyourtrain.R;
import com.valvotra.ntes.spotyourtrain.webserrvice.Helper;
import com.valvotra.ntes.spotyourtrain.webserrvice.ProfileSessionManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class RecyclerViewAdapterhomelist extends RecyclerView.Adapter<RecyclerViewHoldersHomelist> {

    private Context context;
    ArrayList<HashMap<String,String>> data;
    ProfileSessionManager profsession;

    public RecyclerViewAdapterhomelist(Context context, ArrayList<HashMap<String, String>> data) {
        this.context = context;
        this.data = data;
        profsession=new ProfileSessionManager(this.context);
    }

    @Override
    public RecyclerViewHoldersHomelist onCreateViewHolder(ViewGroup parent, int viewType) {

        // Without a parent passed to inflate, the XML root's layout parameters are dropped, and
        // the row uses RecyclerView defaults.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rowshomelist, null);
        return new RecyclerViewHoldersHomelist(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHoldersHomelist holder, int position) {
        // The category name may hold HTML markup or entities, which fromHtml renders as displayed
        // text.
        holder.txtjobtype.setText(Html.fromHtml(data.get(position).get(Helper.Key_category_name)));

        // A missing image key makes get() return null, so trim() throws. The catch logs it and
        // shows noimage in place of the recycled row's earlier image.
        try {
            Picasso.with(context).load(data.get(position).get(Helper.Key_category_image).trim())
                    .error(R.drawable.noimage)
                    .placeholder(R.drawable.loadingimage)
                    .into(holder.catimage);
        }
        catch (Exception ex){
            ex.printStackTrace();
            // Cancelling first stops an earlier load for this recycled ImageView from later
            // replacing the fallback picture.
            Picasso.with(context).cancelRequest(holder.catimage);
            holder.catimage.setImageResource(R.drawable.noimage);
        }

   }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so changes to it show up after the
        // adapter is notified.
        return this.data.size();
    }


}
