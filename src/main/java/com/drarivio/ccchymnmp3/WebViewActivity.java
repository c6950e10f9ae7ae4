package com.drarivio.ccchymnmp3;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.drarivio.ccchymnsmp3.R;

/**
 * Shows the page named by the "downloadUrl" extra, such as a lyric page from the assets.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl(getIntent().getStringExtra("downloadUrl"));
    }
}
