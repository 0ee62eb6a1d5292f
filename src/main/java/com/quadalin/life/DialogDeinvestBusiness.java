/*
 * Withdraws a sum from the business bank back to the player's money. The positive button reads the
 * amount and checks it against "bs_bank_company" in the shared LifeGame. It then moves the sum
 * from the bank to the player with earn and refreshes the bank label if the activity has one. A
 * sum larger than the bank only posts a status message.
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

public class DialogDeinvestBusiness extends DialogFragment {

    public interface EditNameDialogListener {
        void onFinishEditDialog(String inputText);
    }

    /**
     * Set by getInstance; BusinessFragment creates this dialog with the same game it holds.
     */
    static LifeGame gameState;

    public DialogDeinvestBusiness() {
    }

    public static DialogDeinvestBusiness getInstance(LifeGame game) {
        gameState = game;
        return new DialogDeinvestBusiness();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        final View dialogview = inflater.inflate(R.layout.dialog_fragment_deinvest_business, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(getString(R.string.bs_deinvest));
        builder.setView(dialogview);

        builder.setPositiveButton(getString(R.string.bs_yes_deinvest),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        EditText input = (EditText) dialogview.findViewById(R.id.bs_sum_deinvest);
                        String str = input.getText().toString();

                        // An empty field counts as 0, which passes the check and changes nothing.
                        // A sum too large for int counts as the largest int, which no bank holds.
                        int deinv = LifeGame.parseAmount(str);


                            // Equality passes, so the whole balance can be withdrawn, leaving 0.
                            if (gameState.getInt("bs_bank_company") >= deinv){

                                // For example, a bank of 500 and a withdrawal of 200 store 300 and
                                // earn 200, and the label reads "300$".
                                int ndeinv = gameState.getInt("bs_bank_company") - deinv;
                                gameState.setInt("bs_bank_company", ndeinv);
                                gameState.earn(deinv);
                                // The label is looked up on the activity rather than the dialog
                                // view, so when the activity has no such view the update is
                                // skipped.
                                TextView tv = (TextView) getActivity().findViewById(R.id.bs_bank_company);
                                if (tv != null) {
                                    tv.setText(ndeinv + "$");
                                }
                            } else{
                                gameState.setStatus(getString(R.string.bs_bank_no_money), 2);
                            }
                        // The dialog closes whether or not the withdrawal happened.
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
