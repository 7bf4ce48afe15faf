package com.zaltalio.mtk_app.Activity.CommonActivitie;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zaltalio.mtk_app.Activity.GameHistory.TransRequest;
import com.zaltalio.mtk_app.Model.Profile.ProfileData;
import com.zaltalio.mtk_app.Model.WitdhModel.WitdhdrawModel;
import com.zaltalio.mtk_app.R;
import com.zaltalio.mtk_app.RetroFit.ApiClient;
import com.zaltalio.mtk_app.RetroFit.ApiInterface;
import com.zaltalio.mtk_app.Utils.ProfileDataHelper;
import com.zaltalio.mtk_app.Utils.Session;
import com.zaltalio.mtk_app.Utils.TransactionIdGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCoinUpiActivity extends AppCompatActivity {

    TextView title;
    Session session;
    /**
     * Set by pay to the formatted amount, or to null when validation fails, and read later by
     * onActivityResult, so the server gets the same value that was passed to the UPI app.
     */
    String amount;
    LinearLayout upi_gateway;
    LinearLayout whatsapp;
    LinearLayout how_it_works;
    RadioGroup radioAppChoice;
    EditText edtamt;
    TextView wallet, doso, panchso, hazar, dohazarnew, panchHajar, dushazar, bishazar, pachees;
    /**
     * Used both as the UPI transaction note and as the remark in the deposit request.
     */
    String remark = "Payment Deposited Using Android Upi";

    TextView submit;
    /**
     * Request code that onActivityResult checks, so results from any other launched activity are
     * ignored.
     */
    static final int UPI_PAYMENT = 1;



    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the layout draw edge to edge behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.activity_deposit_money);
        // The content view has to be set before initl, because initl looks up every view by id.
        initl();




    }

    private void initl() {
        session = new Session(this);
        edtamt = findViewById(R.id.amount);
        upi_gateway = findViewById(R.id.upi_gateway);
        radioAppChoice = findViewById(R.id.radioAppChoice);
        submit = findViewById(R.id.submit);
        wallet = findViewById(R.id.wallet);
        doso = findViewById(R.id.doso);
        panchso = findViewById(R.id.panchso);
        hazar = findViewById(R.id.hazar);
        dohazarnew = findViewById(R.id.dohazarnew);
        panchHajar = findViewById(R.id.panchHajar);
        dushazar = findViewById(R.id.dushazar);
        bishazar = findViewById(R.id.bishazar);
        pachees = findViewById(R.id.pachees);
        whatsapp = findViewById(R.id.whatsapp);
        how_it_works = findViewById(R.id.how_it_works);

        // Opens the group invite link built from the id kept in Session; if no app can handle the
        // link, the catch shows a toast instead of crashing.
        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://chat.whatsapp.com/" + session.getWhatsapGrp()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(AddCoinUpiActivity.this, "WhatsApp is not installed on your device.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        how_it_works.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment is created with no arguments, so the content choice is left in
                // Session before the fragment is shown.
                session.setContentSwitch("HWWORK");
                loadFragment(new WebViewComonFragment());

            }
        });

        // Each preset chip only overwrites the amount field; pay still validates it, so a preset
        // below the server-set minimum is rejected there.
        doso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtamt.setText("200");

            }
        });
        panchso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtamt.setText("500");

            }
        });
        hazar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtamt.setText("1000");

            }
        });
        dohazarnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtamt.setText("2000");

            }
        });
        panchHajar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtamt.setText("5000");

            }
        });
        dushazar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtamt.setText("10000");

            }
        });
        bishazar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtamt.setText("20000");

            }
        });
        pachees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtamt.setText("250000");

            }
        });

        title = findViewById(R.id.title);
        title.setText("Deposit Fund By UPI");


        // Runs asynchronously, and the wallet text is filled in whenever the profile call returns.
        getProfile();
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pay();
            }
        });


    }

    private void pay() {
        // A new reference is generated on every tap, so each retry sends a different tr value.
        String ref_id = TransactionIdGenerator.generateTransactionId();

        // The payee UPI id and display name come from Session, not from user input.
        String upi_idt =session.getUpiid();

        String name =session.getUname();

        String edtAmount = edtamt.getText().toString().trim();

        // Cleared first, so a failed validation leaves no stale amount from an earlier attempt for
        // onActivityResult to send.
        amount = null;
        if (edtAmount.isEmpty()) {
            edtamt.setError("Amount is required.");
        }else if(Integer.parseInt(edtAmount)<Integer.parseInt(session.getMinimumdeposit())){
            edtamt.setError("Minimum deposit required is: "+session.getMinimumdeposit());
        }
        else {
            // For example, "500" becomes "500.00", the two-decimal form sent in the am parameter
            // and later to the server.
            amount = edtAmount + ".00"; // Format the amount with two decimal places
        }

        // The field error alone is easy to miss, so a toast is also shown and no payment app is
        // launched.
        if (amount == null) {
            Toast.makeText(this, "Invalid amount. Please try again.", Toast.LENGTH_SHORT).show();
            return;
        }

        Uri uri = Uri.parse("upi://pay").buildUpon()
                .appendQueryParameter("pa", upi_idt)
                .appendQueryParameter("pn", name)
                .appendQueryParameter("tr", ref_id)
                .appendQueryParameter("tn", remark)
                .appendQueryParameter("am", amount)
                .appendQueryParameter("cu", "INR")
                .build();
        try {
            // Any app that handles the upi scheme can answer, and its result comes back through
            // onActivityResult with UPI_PAYMENT.
            startActivityForResult(new Intent(Intent.ACTION_VIEW, uri), UPI_PAYMENT);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No UPI app found. Please install one to continue.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != UPI_PAYMENT) {
            return;
        }
        // The UPI app answers with a response such as "txnId=..&responseCode=00&Status=SUCCESS".
        String response = data == null ? null : data.getStringExtra("response");
        if (response != null) {
            for (String part : response.split("&")) {
                // The limit of 2 keeps any '=' inside a value, and parts without '=' are skipped;
                // both name and value are compared ignoring case, so "status=success" also counts.
                String[] pair = part.split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("Status") && pair[1].equalsIgnoreCase("SUCCESS")) {
                    // Returns right after, so only one request is sent and the failure toast below
                    // is not shown.
                    sendDepRequest(amount, remark);
                    return;
                }
            }
        }
        // Reached on a null response, a null data intent, or any status other than SUCCESS, such
        // as FAILURE.
        Toast.makeText(this, "Payment failed or cancelled. Nothing was credited.", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
    /**
     * Writes the coin balance from the fetched profile into the wallet view; on failure it shows
     * the helper's error text.
     */
    public void getProfile() {

        ProfileDataHelper.getProfileData(this, session.getUserId(), new ProfileDataHelper.ProfileDataCallback() {
            @Override
            public void onSuccess(ProfileData profileData) {
                wallet.setText(profileData.getCoin());


            }

            @Override
            public void onFailure(String errorMessage) {
                Toast.makeText(AddCoinUpiActivity.this, errorMessage, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Replaces whatever is in fragment_container_dep and adds the change to the back stack, so
     * Back returns to the deposit form.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container_dep, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }


    /**
     * Posts the deposit to the backend as a TransRequest with type "pluscoin", the user id, the
     * amount string such as "500.00" and the remark; the last argument is empty.
     */
    private void sendDepRequest(String depositAmount, String remark ) {



        TransRequest request = new TransRequest("pluscoin", "YOUR_API_KEY", session.getUserId(), depositAmount,remark,"");

        ApiInterface apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        Call<WitdhdrawModel> call = apiInterface.sendWithdrawal(request);


        // Retrofit's enqueue runs the call in the background and on Android delivers the callbacks
        // on the main thread, so the toasts and startActivity calls below run there.
        call.enqueue(new Callback<WitdhdrawModel>() {
            @Override
            public void onResponse(Call<WitdhdrawModel> call, Response<WitdhdrawModel> response) {
                if (response.isSuccessful() && response.body() != null) {

                    // Only a body status of "success", in any letter case, opens
                    // WidthHistoryActivity and finishes this screen; any other status shows
                    // response.message(), the HTTP status message.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        startActivity(new Intent(AddCoinUpiActivity.this, WidthHistoryActivity.class));
                        finish();
                    } else {
                        Toast.makeText(AddCoinUpiActivity.this, response.message(), Toast.LENGTH_LONG).show();
                    }

                } else {
                    // Both non-2xx codes and empty bodies end up here.
                    Toast.makeText(AddCoinUpiActivity.this, "Response not successful", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<WitdhdrawModel> call, Throwable t) {
                // Network errors and body-conversion failures arrive here with the Throwable's
                // message.
                Toast.makeText(AddCoinUpiActivity.this, "Failed to fetch market data: " + t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
