/*
 * Lets the player type a numeric cheat code and applies one of two one-time rewards. The positive
 * button parses the text to an int, turns it back into a decimal string, Base64-encodes it and
 * matches the result against two fixed encodings. A match selects a cheat whose "cheat_*" flag in
 * the shared LifeGame allows it once. Any other input ends at the wrong-code message, and the
 * dialog closes in every case.
 */
package com.quadalin.life;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

public class DialogCheat extends DialogFragment {

    public interface EditNameDialogListener {
         void onFinishEditDialog(String inputText);
    }

    /**
     * Set by getInstance, which must run before the dialog is shown.
     */
    static LifeGame gameState;

    public DialogCheat() {
    }

    public static DialogCheat getInstance(LifeGame game) {
        gameState = game;
        return new DialogCheat();
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        final View dialogview = inflater.inflate(R.layout.dialog_fragment_cheat, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(getString(R.string.enter_cheat));
        builder.setView(dialogview);

        builder.setPositiveButton(getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        EditText input = (EditText) dialogview.findViewById(R.id.cheat_code);
                        String str = input.getText().toString();

                        // An empty field counts as 0, and so does non-digit text or a number too
                        // large for int, so all of them end at the wrong-code message.
                        int nm = 0;
                        if (!str.isEmpty()) {
                            try {
                                nm = Integer.parseInt(str);
                            } catch (NumberFormatException e) {
                                nm = 0;
                            }
                        }

                        // Going back through String.valueOf normalizes the input: "007" parses to
                        // 7 and is encoded as "7", so leading zeros do not change the match.
                        String snm = String.valueOf(nm);
                        // Base64.DEFAULT ends its output with a newline; trim removes it so the
                        // result can equal the constants.
                        snm = Base64.encodeToString(snm.getBytes(), Base64.DEFAULT).trim();

                        // -1 is the no-match value and falls through to the default branch below.
                        int cheatId = -1;
                        switch (snm){
                            case "MTA5MjM4NjY=":
                                cheatId = 1;
                                break;
                            case "NTY0Njc1MDE=":
                                cheatId = 0;
                                break;
                        }

                        switch (cheatId) {

                            case 0:

                                // A flag of 0 means this cheat has not been used; setting it to 1
                                // before the reward sends later entries to the used-before
                                // message.
                                if(gameState.getInt("cheat_money") == 0) {
                                    gameState.setInt("cheat_money", 1);
                                    gameState.earn(1000);

                                } else{
                                    gameState.setStatus(getString(R.string.cheat_used_before), 2);
                                }


                                break;

                            case 1 :

                                // Same once-only rule with its own flag, so each of the two cheats
                                // can be used once, independently.
                                if(gameState.getInt("cheat_fat") == 0) {
                                    gameState.setInt("cheat_fat", 1);
                                    gameState.setStatus(getString(R.string.lite_fat), 1);
                                    gameState.setFat(-100);
                                } else{
                                    gameState.setStatus(getString(R.string.cheat_used_before), 2);
                                }

                                break;

                            default:
                                gameState.setStatus(getString(R.string.wrong_cheat), 2);
                                break;
                        }
                            // The dialog closes after any branch, including the wrong-code one.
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
