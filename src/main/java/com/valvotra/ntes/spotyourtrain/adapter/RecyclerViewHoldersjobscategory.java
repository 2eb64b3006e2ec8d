/*
 * Holds the name text view and image view of one sub-category row, found once for reuse during
 * binding. The click handler shows a toast with the row's position.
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

public class RecyclerViewHoldersjobscategory extends RecyclerView.ViewHolder implements View.OnClickListener{

    public TextView txtcatname;
    ImageView catimage;

    public RecyclerViewHoldersjobscategory(View itemView) {
        super(itemView);
        // The name view is looked up under the txtjobtype id, the same id the home list row uses,
        // so the rowsjobcategory layout must define it.
        this.txtcatname = itemView.findViewById(R.id.txtjobtype);
        this.catimage = itemView.findViewById(R.id.catimage);
    }

    @Override
    public void onClick(View view) {
        // getPosition reports the holder's adapter position at the moment of the click.
        Toast.makeText(view.getContext(), "Clicked Country Position = " + getPosition(), Toast.LENGTH_SHORT).show();
    }
    private void changeFragment(Fragment targetFragment,FragmentActivity cont) {
        // Swaps the target fragment into container_body and adds the change to the back stack, so
        // Back returns to the earlier content.
        cont.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container_body, targetFragment, "fragment")
                .setTransitionStyle(4099)
                .addToBackStack(null)
                .commit();
    }

}
