/*
 * Moves a sum of the player's money into the business bank. The positive button reads the amount
 * and asks the shared LifeGame to pay it. Only when pay returns true is the sum added to
 * "bs_bank_company" and the bank label shown by the activity refreshed.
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

public class DialogInvestBusiness extends DialogFragment {

    public interface EditNameDialogListener {
        void onFinishEditDialog(String inputText);
    }

    /**
     * Set by getInstance; must be assigned before onCreateDialog runs.
     */
    static LifeGame gameState;

    public DialogInvestBusiness() {
    }

    public static DialogInvestBusiness getInstance(LifeGame game) {
        gameState = game;
        return new DialogInvestBusiness();
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        final View dialogview = inflater.inflate(R.layout.dialog_fragment_invest_business, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(getString(R.string.bs_invest));
        builder.setView(dialogview);

        builder.setPositiveButton(getString(R.string.bs_yes_invest),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        EditText input = (EditText) dialogview.findViewById(R.id.bs_sum_invest);
                        String str = input.getText().toString();

                        // A sum too large for int counts as the largest int, which pay refuses.
                        int inv = LifeGame.parseAmount(str);


                        // pay decides whether the sum goes through; on false the bank is left as
                        // it was and the dialog simply closes.
                        if (gameState.pay(inv)){

                                // For example, a bank of 300 and an investment of 150 store 450,
                                // and the label reads "450$".
                                int ninv = gameState.getInt("bs_bank_company") + inv;
                                gameState.setInt("bs_bank_company", ninv);
                                // Looked up through the activity, so a missing label is skipped
                                // rather than updated.
                                TextView tv = (TextView) getActivity().findViewById(R.id.bs_bank_company);
                                if (tv != null) {
                                    tv.setText(ninv + "$");
                                }

                        }

                        // Closing follows either outcome of pay.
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
