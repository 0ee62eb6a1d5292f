/*
 * Sells gym days at a per-day price. A key listener recomputes the shown price from the day count
 * as the player types. The positive button charges the shared LifeGame for the days, adds them to
 * "gym_subscription" on success, and refreshes the counter label on the activity.
 */
package com.quadalin.life;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class DialogSubscription extends DialogFragment {

    public interface EditNameDialogListener {
        void onFinishEditDialog(String inputText);
    }

    /**
     * Set by getInstance before the dialog is shown.
     */
    static LifeGame gameState;

    public DialogSubscription() {
    }

    public static DialogSubscription getInstance(LifeGame game) {
        gameState = game;
        return new DialogSubscription();
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        final View dialogview = inflater.inflate(R.layout.dialog_fragment_subscription, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(getString(R.string.gym_buy_subscription));
        builder.setView(dialogview);

        // Listening on the dialog catches key events; returning false leaves each event
        // unconsumed, so the text field still receives it.
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event){
                // Refresh the shown price on every key event
                        EditText input = (EditText) dialogview.findViewById(R.id.count_day_subscription);
                        String str = input.getText().toString();

                        int days = LifeGame.parseAmount(str);

                        // The price is 7 per day. For example, 30 days costs 210. A count too
                        // large for int counts as the largest int.
                        long price = days * 7L;

                        // Unlike the activity lookup in the positive button, this label is part of
                        // the dialog's own view.
                        TextView tv = (TextView) dialogview.findViewById(R.id.gym_sub_price);
                        tv.setText(price + "$");

                return false;
            }
        });

        builder.setPositiveButton(getString(R.string.buy),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        EditText input = (EditText) dialogview.findViewById(R.id.count_day_subscription);
                        String str = input.getText().toString();

                        // The count is parsed again here rather than reused from the key listener,
                        // so the charge matches the text at the moment of the tap.
                        int days = LifeGame.parseAmount(str);

                        // Days are added only when payment succeeds. The counter label below is
                        // refreshed either way. A price past the int range asks for the largest
                        // int, which pay refuses.
                        if (gameState.pay((int) Math.min(days * 7L, Integer.MAX_VALUE))) {
                            // For example, a stored 10 days and a purchase of 30 leave 40.
                            gameState.setInt("gym_subscription", gameState.getInt("gym_subscription") + days);
                        }

                        // Looked up on the activity, so the update is skipped when the activity
                        // has no such view.
                        TextView tv = (TextView) getActivity().findViewById(R.id.gym_subscription);
                        if ( tv != null){
                            tv.setText(String.valueOf(gameState.getInt("gym_subscription")));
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
