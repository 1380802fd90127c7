/*
 * Full-screen activity showing a fixed web page in a WebView whose client keeps navigation inside
 * the view. Links in the market scheme are handed to an app that can open them, if there is one.
 * All other URLs load in the same WebView.
 */
package com.alralio.english4spanishkids;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class LanguageViewWeb extends Activity {
	
	private WebView mWebView;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Log.d("KIDSAPP","entrooooo aqui");
		
		// Removing the title must come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.webviews);
		
		String url = "http://www.moreapps.example/apps/more.php?actual=1&tipo=4093";
		
		mWebView = findViewById(R.id.webView1);
        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new English4SpanishKidsWebViewClient());
	}
	
	private class English4SpanishKidsWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
		   if (url.startsWith("market://")) {
			   Intent market_intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			   try {
			       startActivity(market_intent);
			   } catch (ActivityNotFoundException e) {
			       // No store app: the page stays as it is.
			   }

		   } else {
		       view.loadUrl(url);
		   }
		   // Returning true tells the WebView that the client has handled every URL itself.
		   return true;
		}
	}
}
