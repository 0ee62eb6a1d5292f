/*
 * Buys a pet for 1299 and records its name and kind in the shared LifeGame. The positive button
 * reads the trimmed name and the chosen radio button. Only if pay succeeds does it store the name,
 * type and a hunger value of 100, raise kindness, and refresh the pet page's name, picture, hunger
 * text and hunger bar through the activity. The dialog closes whether or not the purchase went
 * through.
 */
package com.quadalin.life;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

public class DialogPetGet extends DialogFragment {

    public interface EditNameDialogListener {
        void onFinishEditDialog(String inputText);
    }

    /**
     * Set by getInstance before the dialog is shown.
     */
    static LifeGame gameState;

    public DialogPetGet() {
    }

    public static DialogPetGet getInstance(LifeGame game) {
        gameState = game;
        return new DialogPetGet();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        final View dialogview = inflater.inflate(R.layout.dialog_fragment_pet_get, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(getString(R.string.pet_get));
        builder.setView(dialogview);

        builder.setPositiveButton(getString(R.string.buy),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        EditText input = (EditText) dialogview.findViewById(R.id.pet_name);
                        // Trimmed, so a name made only of spaces is stored as an empty string.
                        String pet_name = input.getText().toString().trim();

                        int type;
                        RadioGroup rg = (RadioGroup) dialogview.findViewById(R.id.pet_type);
                        // The type is the checked button's position plus one: the first button
                        // gives 1 and the second gives 2. With nothing checked the lookup returns
                        // no view, its index is -1, and type becomes 0.
                        type = rg.indexOfChild(dialogview.findViewById(rg.getCheckedRadioButtonId())) + 1;

                        // Nothing is stored unless pay accepts the 1299 price; a failed payment
                        // leaves the previous pet data untouched.
                        if (gameState.pay(1299))
                        {
                            gameState.setString("pet_name", pet_name);
                            gameState.setInt("pet_type", type);
                            gameState.setKindness(5);

                            TextView name = (TextView) getActivity().findViewById(R.id.pet_pname);
                            if ( name != null) {
                                name.setText(gameState.getString("pet_name"));
                            }

                            ImageView pet_img = (ImageView) getActivity().findViewById(R.id.pet_img);
                            if ( pet_img != null) {

                                // Type 1 shows the dog image and type 2 the cat image; any other
                                // type leaves the picture unchanged.
                                if (type == 1) {
                                    pet_img.setImageDrawable(getResources().getDrawable(R.drawable.ic_dog));
                                } if (type == 2) {
                                    pet_img.setImageDrawable(getResources().getDrawable(R.drawable.ic_cat));
                                }
                            }

                            // обновить все
                            gameState.setInt("pet_hungry", 100);
                            TextView hung = (TextView) getActivity().findViewById(R.id.pet_hungry);
                            hung.setText("100%");
                            ProgressBar hungry_pb = (ProgressBar) getActivity().findViewById(R.id.pet_pb_hungry);
                            hungry_pb.setProgress(100);

                        }


                        dialog.cancel();
                    }
                }
        );

        builder.setNegativeButton(getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }
                );

        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }
}
