/*
 * Holds the name text view and image view of one home list row, found once so that binding does
 * not search the view tree again. The click handler shows a toast with the row's position.
 */
package com.valvotra.ntes.spotyourtrain.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.valvotra.ntes.spotyourtrain.R;

public class RecyclerViewHoldersHomelist extends RecyclerView.ViewHolder implements View.OnClickListener{

    public TextView txtjobtype;
    ImageView catimage;

    public RecyclerViewHoldersHomelist(View itemView) {
        super(itemView);
        // The view ids must exist in the rowshomelist layout; if one is missing, findViewById
        // returns null and binding that view fails.
        this.txtjobtype = itemView.findViewById(R.id.txtjobtype);
        this.catimage = itemView.findViewById(R.id.catimage);

    }

    @Override
    public void onClick(View view) {
        // getPosition gives the holder's adapter position at the time of the click, for example 2
        // for the third row.
        Toast.makeText(view.getContext(), "Clicked Country Position = " + getPosition(), Toast.LENGTH_SHORT).show();
    }
    private void changeFragment(Fragment targetFragment,FragmentActivity cont) {
        // Replaces whatever is in container_body with the target and adds the change to the back
        // stack, so Back restores the previous fragment.
        cont.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container_body, targetFragment, "fragment")
                .setTransitionStyle(4099)
                .addToBackStack(null)
                .commit();
    }

}
