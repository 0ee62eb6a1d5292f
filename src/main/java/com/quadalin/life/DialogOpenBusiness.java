/*
 * Asks for a business name and, on the buy button, charges a flat 5000 through the game held in
 * the static field, then stores the trimmed name and shows it on the business page. getInstance
 * has to run before the dialog is shown, so that the button handler has a game to charge.
 * Cancelling, or a refused payment, leaves the game unchanged.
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
import android.widget.TextView;

/**
 * Opens the player's business under the name typed in.
 */
public class DialogOpenBusiness extends DialogFragment {

    /**
     * Static, so a fragment that is rebuilt through the empty constructor still reaches the game
     * last passed to getInstance.
     */
    static LifeGame gameState;

    /**
     * Android recreates fragments through a public no-argument constructor, so the game is handed
     * over by getInstance instead.
     */
    public DialogOpenBusiness() {
    }

    public static DialogOpenBusiness getInstance(LifeGame game) {
        gameState = game;
        return new DialogOpenBusiness();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        final View dialogview = inflater.inflate(R.layout.dialog_fragment_open_business, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(getString(R.string.bs_open));
        builder.setView(dialogview);

        builder.setPositiveButton(getString(R.string.buy),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        EditText input = (EditText) dialogview.findViewById(R.id.bs_new_name);
                        // The name is trimmed before it is stored, so " Acme " is saved and shown
                        // as "Acme".
                        String bs_name = input.getText().toString().trim();

                        // Opening a business costs a flat 5000. If pay fails, nothing changes.
                        if (gameState.pay(5000)) {
                            // Reached only after pay succeeds, so a player short of 5000 keeps no
                            // business name.
                            gameState.setString("bs_name", bs_name);

                            TextView name = (TextView) getActivity().findViewById(R.id.bs_name);
                            // This is null when the current layout has no such label; the name is
                            // stored either way.
                            if (name != null) {
                                name.setText(bs_name);
                            }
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
}
