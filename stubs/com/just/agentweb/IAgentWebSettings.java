// Stands in for AgentWeb (com.just.agentweb), a WebView wrapper no registry serves:
// what sets up the WebSettings of the WebView an AgentWeb shows.
package com.just.agentweb;

import android.webkit.WebView;

public interface IAgentWebSettings {
    IAgentWebSettings toSetting(WebView webView);
}
