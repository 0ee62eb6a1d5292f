/*
 * Shows the player's pet and handles adopting and feeding it. A static LifeGame is set by
 * getInstance. onCreateView fills the image, name and hunger views from stored values and prepares
 * the adoption dialog. A null "pet_name" is treated as having no pet, and both buttons branch on
 * that value.
 */
package com.quadalin.life;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

public class PetFragment extends Fragment {
    static LifeGame game;
    DialogFragment dialog_pet_get;
    @InjectView(R.id.pet_hungry) TextView pet_hungry;
    @InjectView(R.id.pet_pname) TextView pet_pname;
    @InjectView(R.id.pet_pb_hungry) ProgressBar pet_pb_hungry;
    @InjectView(R.id.pet_img) ImageView pet_img;

    public static PetFragment getInstance(LifeGame g){
        game = g;

        return new PetFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pet, container, false);
        ButterKnife.inject(this, v);

        // Type 1 shows the dog icon and 2 the cat icon; any other value leaves the image set by
        // the layout.
        int type =  game.getInt("pet_type");

        if(type == 1){
            pet_img .setImageDrawable(getResources().getDrawable(R.drawable.ic_dog));
        }
        if(type == 2){
            pet_img .setImageDrawable(getResources().getDrawable(R.drawable.ic_cat));
        }
        pet_pname.setText(game.getString("pet_name"));

        // The same "pet_hungry" value is shown as a percent and as the progress bar position.
        pet_hungry.setText(game.getInt("pet_hungry") + "%");
        pet_pb_hungry.setProgress(game.getInt("pet_hungry"));

        // Built on every view creation and shown only by pet_get.
        dialog_pet_get = DialogPetGet.getInstance(game);

        return v;
    }

    @OnClick(R.id.pet_get) public void pet_get(View v){
        // With no stored pet name the adoption dialog opens; otherwise status code 3 reports that
        // a pet is already owned.
        if(game.getString("pet_name") == null){
            dialog_pet_get.show(getFragmentManager(), "pet_get");
        }else {
            game.setStatus(getString(R.string.pet_have), 3);
        }
    }

    @OnClick(R.id.pet_feed) public void pet_feed(View v){
        if(game.getString("pet_name") != null){
            // Feeding costs 10; if paid, a random amount from rand(10, 15) goes to setPetFeed, and
            // 1 is passed to setKindness.
            if(game.pay(10)){
                game.setPetFeed(game.rand(10, 15));
                game.setKindness(1);
            }
        }else {
            game.setStatus(getString(R.string.pet_not_have), 3);
        }
    }

}
