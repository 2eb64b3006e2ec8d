/*
 * Binds a list of string maps to sub-category rows, each showing a name rendered from HTML and an
 * image loaded by Picasso. The list is held by reference, so the count and the bound values always
 * reflect its current contents.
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

public class RecyclerViewAdapterJobcategory extends RecyclerView.Adapter<RecyclerViewHoldersjobscategory> {

    private Context context;
    ArrayList<HashMap<String,String>> data;
    ProfileSessionManager profsession;

    public RecyclerViewAdapterJobcategory(Context context, ArrayList<HashMap<String, String>> data) {
        this.context = context;
        this.data = data;
        profsession=new ProfileSessionManager(this.context);
    }

    @Override
    public RecyclerViewHoldersjobscategory onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent is not passed, so the row's root layout parameters from XML are not applied;
        // RecyclerView gives the row its default parameters instead.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rowsjobcategory, null);
        return new RecyclerViewHoldersjobscategory(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHoldersjobscategory holder, int position) {
        // Html.fromHtml turns markup and entities in the name, such as "&amp;", into displayed
        // text.
        holder.txtcatname.setText(Html.fromHtml(data.get(position).get(Helper.Key_sub_category_name)));

        // Picasso shows loadingimage while fetching and noimage if the load fails. Unlike the home
        // list, the URL is not trimmed or guarded, so a missing image key is not caught here.
        Picasso.with(context).load(data.get(position).get(Helper.Key_subcategory_image))
                .error(R.drawable.noimage)
                .placeholder(R.drawable.loadingimage)
                .into(holder.catimage);

   }

    @Override
    public int getItemCount() {
        return this.data.size();
    }


}
