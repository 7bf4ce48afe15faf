/*
 * Fetches the user's coin history once, when the screen is created, and adds one TextView per
 * transaction to the history list. The request is a TransRequest with route "history", the stored
 * user id, and empty amount, remark and transaction id. ApiClient posts Retrofit callbacks to the
 * main thread, so the callback can add views directly. An unsuccessful or empty reply shows a
 * toast instead of rows.
 */
package com.zaltalio.mtk_app.Activity.CommonActivitie;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltalio.mtk_app.Activity.GameHistory.TransRequest;
import com.zaltalio.mtk_app.Model.AddBalModel.AddCoinData;
import com.zaltalio.mtk_app.R;
import com.zaltalio.mtk_app.RetroFit.ApiClient;
import com.zaltalio.mtk_app.RetroFit.ApiInterface;
import com.zaltalio.mtk_app.Utils.Session;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Lists the user's coin transactions, one row each. */
public class WidthHistoryActivity extends AppCompatActivity {

    /**
     * Set in onCreate before the request is sent, so the callback always finds it assigned.
     */
    LinearLayout historyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_width_history);
        historyList = findViewById(R.id.history_list);

        Session session = new Session(this);
        // If no user id was ever stored, getUserId returns null. Gson's default settings then
        // leave the userId field out of the body.
        TransRequest request = new TransRequest("history", "YOUR_API_KEY", session.getUserId(), "", "", "");
        ApiInterface apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        apiInterface.getHistory(request).enqueue(new Callback<List<AddCoinData>>() {
            @Override
            public void onResponse(Call<List<AddCoinData>> call, Response<List<AddCoinData>> response) {
                // A successful status can still come with no body, so both checks are needed
                // before iterating.
                if (response.isSuccessful() && response.body() != null) {
                    for (AddCoinData data : response.body()) {
                        TextView row = new TextView(WidthHistoryActivity.this);
                        // Padding values are raw pixels, not density-independent units.
                        row.setPadding(0, 16, 0, 16);
                        // Each field is joined as text, so a missing field prints as "null". The
                        // test reply with deposit_value 500 and new_balance 750 gives "Amount:
                        // 500" and "New balance: 750".
                        row.setText("Transaction: " + data.getTransactionId()
                                + "\nAmount: " + data.getDepositValue()
                                + "\nNew balance: " + data.getNewBalance()
                                + "\nStatus: " + data.getTrStatus());
                        historyList.addView(row);
                    }
                } else {
                    Toast.makeText(WidthHistoryActivity.this, "Response not successful", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<List<AddCoinData>> call, Throwable t) {
                Toast.makeText(WidthHistoryActivity.this, "Failed to fetch history: " + t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
