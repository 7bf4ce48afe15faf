/*
 * Launch screen that fetches the server settings, copies them into Session, and only then decides
 * where to go. If no user id is stored, it shows the registration form. Otherwise it opens the
 * game. Registration sends the trimmed form fields, stores the returned user details in Session,
 * and opens the game too. Nothing is shown until the settings reply arrives, and a failed settings
 * call only shows a toast.
 */
package com.zaltalio.mtk_app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltalio.mtk_app.Activity.SevenUpDown.SevenUpDown;
import com.zaltalio.mtk_app.Model.Register.RegisterData;
import com.zaltalio.mtk_app.Model.Register.RegisterRequest;
import com.zaltalio.mtk_app.Model.SettingsModel.SettingsData;
import com.zaltalio.mtk_app.Model.SettingsModel.SettingsRequest;
import com.zaltalio.mtk_app.RetroFit.ApiClient;
import com.zaltalio.mtk_app.RetroFit.ApiInterface;
import com.zaltalio.mtk_app.Utils.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: loads the server settings into Session, registers a new user when Session has
 * none, then opens the game.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Shared by both callbacks and register(). Because it is backed by SharedPreferences, values
     * written here are visible to the game screen's own Session.
     */
    Session session;
    ApiInterface apiInterface;
    EditText name, mobile, password, mpin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new Session(this);
        apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);

        // The settings are fetched on every launch and overwrite the stored values before the user
        // check runs.
        apiInterface.getSettings(new SettingsRequest("settings", "YOUR_API_KEY")).enqueue(new Callback<SettingsData>() {
            @Override
            public void onResponse(Call<SettingsData> call, Response<SettingsData> response) {
                if (response.isSuccessful() && response.body() != null) {
                    SettingsData settings = response.body();
                    session.setUpiid(settings.getUpiid());
                    session.setMinimumdeposit(settings.getMinimumdeposit());
                    session.setWhatsapGrp(settings.getWhatsapGrp());
                    session.setHowitwork(settings.getHowitwork());
                    // Only null counts as no user. A stored empty string still goes to the game.
                    if (session.getUserId() == null) {
                        showRegistration();
                    } else {
                        openGame();
                    }
                } else {
                    Toast.makeText(MainActivity.this, "Response not successful", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<SettingsData> call, Throwable t) {
                Toast.makeText(MainActivity.this, "Failed to load settings: " + t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void showRegistration() {
        // This is the only place the content view is set, so a returning user never sees the form.
        setContentView(R.layout.activity_main);
        name = findViewById(R.id.name);
        mobile = findViewById(R.id.mobile);
        password = findViewById(R.id.password);
        mpin = findViewById(R.id.mpin);
        findViewById(R.id.register).setOnClickListener(v -> register());
    }

    private void register() {
        // Fields are checked in order: name, mobile, password, mpin. The check returns at the
        // first blank one, so at most one error shows per tap. Text that is only spaces counts as
        // blank.
        for (EditText field : new EditText[]{name, mobile, password, mpin}) {
            if (field.getText().toString().trim().isEmpty()) {
                field.setError(field.getHint() + " is required.");
                return;
            }
        }
        // Name and mobile are trimmed, while password and mpin are sent exactly as typed.
        RegisterRequest request = new RegisterRequest("register", "YOUR_API_KEY",
                name.getText().toString().trim(), mobile.getText().toString().trim(),
                password.getText().toString(), "", mpin.getText().toString(), "");
        apiInterface.register(request).enqueue(new Callback<RegisterData>() {
            @Override
            public void onResponse(Call<RegisterData> call, Response<RegisterData> response) {
                // A reply without a userId is treated as failure, so nothing is written to
                // Session.
                if (response.isSuccessful() && response.body() != null && response.body().getUserId() != null) {
                    RegisterData user = response.body();
                    // The user details are written before openGame, so the game screen can read
                    // them when it starts.
                    session.setUserId(user.getUserId());
                    session.setAuthToken(user.getAuthToken());
                    session.setUname(user.getName());
                    session.setMob(user.getMob());
                    openGame();
                } else {
                    Toast.makeText(MainActivity.this, "Registration failed", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<RegisterData> call, Throwable t) {
                Toast.makeText(MainActivity.this, "Registration failed: " + t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void openGame() {
        startActivity(new Intent(this, SevenUpDown.class));
        // Finishing removes the launcher from the back stack, so going back from the game does not
        // return to it.
        finish();
    }
}
