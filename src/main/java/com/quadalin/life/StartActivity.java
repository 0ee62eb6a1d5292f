/*
 * Starting screen: it sets up the default font, then either shows the sign-up form or goes
 * straight to GameActivity, depending on whether a nickname is stored. onSignup checks the
 * nickname field, saves the nickname and the chosen sex in LifeGame, and opens GameActivity.
 * attachBaseContext wraps the context so the Calligraphy font settings apply to this activity's
 * views.
 */
package com.quadalin.life;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class StartActivity extends ActionBarActivity {
    LifeGame game;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Configured before any layout is inflated, so inflated text views pick up the Roboto
        // Light default.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-Light.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());

        // The game is built from this context, with null as its second argument.
        game = new LifeGame(this, null);

        // A stored nickname means sign-up has already happened.
        if(game.getString(game.KEY_NICKNAME) == null){
            setContentView(R.layout.activity_start);
        }else {
            // This activity has no layout here, so it is finished and back leaves the app.
            startActivity(new Intent(getBaseContext(), GameActivity.class));
            overridePendingTransition(R.anim.open_next, R.anim.close_main);
            finish();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrapper is applied when the context is attached, before onCreate runs.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public void onSignup(View v){

        EditText nn = (EditText)findViewById(R.id.enickname);
        RadioGroup rg = (RadioGroup)findViewById(R.id.rb_sex);

        // A blank or spaces-only entry shows the required-field error and resets the hint.
        if(nn.getText().toString().trim().equals("")){
            nn.setError(getString(R.string.field_required));
            nn.setHint(getString(R.string.placeholder_firstname));
        }else {
            // The trimmed length must be at least 3, so "ab" is rejected and " abc " is accepted
            // as "abc".
            if(nn.getText().toString().trim().length() < 3){
                nn.setError(getString(R.string.field_nickname_min));
            }else {
                nn.setError(null);

                String nickname = nn.getText().toString().trim();

                // Sex is the checked button's position plus one, so the first button gives 1 and
                // the second 2. If nothing is checked, the id -1 finds no view, indexOfChild
                // returns -1, and sex becomes 0.
                int sex = rg.indexOfChild(findViewById(rg.getCheckedRadioButtonId()))+1;

                // Both values are saved before GameActivity starts, so the next launch skips this
                // form.
                game.setString(game.KEY_NICKNAME, nickname);
                game.setInt(game.KEY_SEX, sex);

                // This path does not call finish, unlike onCreate, so this activity stays on the
                // back stack.
                startActivity(new Intent(getBaseContext(), GameActivity.class));
                overridePendingTransition(R.anim.open_next, R.anim.close_main);
            }
        }
    }
}
