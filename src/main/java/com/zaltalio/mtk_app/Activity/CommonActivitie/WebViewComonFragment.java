/*
 * Inflates a WebView from the layout and, only when Session's content switch equals "HWWORK",
 * loads the stored how-it-works HTML into it. Any other switch value, including one never stored,
 * leaves the page blank.
 */
package com.zaltalio.mtk_app.Activity.CommonActivitie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.zaltalio.mtk_app.R;
import com.zaltalio.mtk_app.Utils.Session;

/** Shows a text from the settings as a page; Session's content switch says which one. */
public class WebViewComonFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast assumes the layout's root is the WebView itself. The view is not attached here
        // because onCreateView must return it for the fragment to add.
        WebView webView = (WebView) inflater.inflate(R.layout.fragment_web_view_comon, container, false);
        Session session = new Session(requireContext());
        // The constant goes first so a switch that was never stored reads as null and compares
        // false instead of throwing.
        if ("HWWORK".equals(session.getContentSwitch())) {
            webView.loadDataWithBaseURL(null, session.getHowitwork(), "text/html", "UTF-8", null);
        }
        return webView;
    }
}
